package com.obbetia.work.ui.powerstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amap.api.maps2d.model.LatLng;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.operation.Ops;
import com.obbetia.work.ui.operation.activity.StationInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class PowerStationTest {
    // O9: the stations tab lists stations; a station opens its detail with its day curve, info, warnings (none closed), the
    // inverter chosen and its survey pictures; the GPS fix is sent
    @Test
    public void stationListDetailAndGps() {
        Ops.login("role_operation");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        TestUtil.clickAfterGuard(main.findViewById(R.id.ll_main_tabs), "电站");
        TestUtil.waitForText(root, "全部(2)");
        assertEquals("故障(1)", TestUtil.texts(root).get(2));
        TestUtil.clickAfterGuard(TestUtil.row(root, "浙江省杭州市余杭区东村1号"));
        StationInfoActivity info = TestUtil.next(main);
        View iroot = info.getWindow().getDecorView();
        TestUtil.waitForText(iroot, "3.1kW"); // overview
        LineChart curve = info.findViewById(R.id.line_chart);
        TestUtil.waitFor(() -> curve.getData() != null && curve.getData().getEntryCount() == 3);
        TestUtil.clickAfterGuard(iroot, "告警");
        TestUtil.waitForText(iroot, "逆变器通讯中断");
        TestUtil.clickAfterGuard(info.findViewById(R.id.tv_time_out));
        TestUtil.waitFor(() -> !TestUtil.texts(iroot).contains("逆变器通讯中断"));
        TestUtil.clickAfterGuard(iroot, "电站信息");
        TestUtil.waitForText(iroot, "东村代理");
        assertFalse(TestUtil.texts(iroot).contains("赵家屋顶电站"));
        TestUtil.clickAfterGuard(iroot, "逆变器");
        TestUtil.waitForText(iroot, "NB-A0001");
        TestUtil.clickAfterGuard(info.findViewById(R.id.tv_nb_screen));
        TestUtil.clickAfterGuard(TestUtil.showingDialog().getWindow().getDecorView(), "西侧逆变器");
        TestUtil.waitForText(iroot, "NB-B0002");
        TestUtil.clickAfterGuard(iroot, "勘测并网信息");
        TestUtil.waitForText(iroot, "踏勘草图");

        TestUtil.clickAfterGuard(info.findViewById(R.id.tv_navigation));
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("latLngInfo", new LatLng(30.25, 120.16)));
        TestUtil.waitForToast("修正成功");
        JsonObject gps = Backend.items("gps").get(0);
        assertEquals("O1", gps.get("orderGuid").getAsString());
        assertEquals("30.25", gps.get("xaxis").getAsString());
        assertEquals("120.16", gps.get("yaxis").getAsString());
    }
}
