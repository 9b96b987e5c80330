/*
 * Tests the operation role's power station list and station detail screen. The first test walks
 * the whole detail screen. It picks dates through TimePickerView's static pickDate and counts the
 * chart entries each answer gives. It switches tabs, turns the overdue filter on, and returns a
 * map location to check the position sent to Backend. The second test destroys the detail while a
 * curve request is pending and checks that no error toast follows. pickDate is shared static
 * state, so tearDown clears it after each test.
 */
package com.obbetia.work.ui.powerstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps2d.model.LatLng;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.operation.Ops;
import com.obbetia.work.ui.operation.activity.StationInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class PowerStationTest {
    @After
    public void tearDown() {
        // pickDate is static, so leaving it set would carry a chosen date into any later test.
        TimePickerView.pickDate = null;
    }

    // O9: the stations tab lists stations; a station opens its detail with the curve of the day and the bars of the month and year
    // picked, info, warnings (none closed), the inverter chosen and its survey pictures; the GPS fix is sent
    @Test
    public void stationListDetailAndGps() {
        Ops.login("role_operation");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        TestUtil.clickAfterGuard(main.findViewById(R.id.ll_main_tabs), "电站");
        TestUtil.waitForText(root, "全部(2)");
        // The fault count is the third text on the screen, right after the all-stations count.
        assertEquals("故障(1)", TestUtil.texts(root).get(2));
        assertTrue(TestUtil.texts(root).containsAll(java.util.List.of("今日发电：", "实时功率：", "等效小时：")));
        TestUtil.clickAfterGuard(TestUtil.row(root, "浙江省杭州市余杭区东村1号"));
        StationInfoActivity info = TestUtil.next(main);
        View iroot = info.getWindow().getDecorView();
        TestUtil.waitForText(iroot, "3.1kW"); // overview
        assertTrue(TestUtil.texts(iroot).containsAll(java.util.List.of("实时功率：", "日发电量/等效小时：", "累计发电量：")));
        LineChart curve = info.findViewById(R.id.line_chart);
        View over = (View) curve.getParent();
        BarChart bars = over.findViewById(R.id.bar_chart);
        // Each pair is a day of May 2024 and the curve entries expected for it (GregorianCalendar
        // months start at 0, so 4 is May); {1, 3} means 2024-05-01 with three points.
        for (int[] day : new int[][]{{1, 3}, {2, 2}}) { // 2024-05-01 has three points, 2024-05-02 two
            TimePickerView.pickDate = new GregorianCalendar(2024, 4, day[0]).getTime();
            TestUtil.clickAfterGuard(over.findViewById(R.id.tv_time));
            TestUtil.clickAfterGuard(TestUtil.showingDialog().getWindow().getDecorView(), "确定");
            // The chart data is checked for null first, because the chart is empty until the
            // answer arrives.
            TestUtil.waitFor(() -> curve.getData() != null && curve.getData().getEntryCount() == day[1]);
        }
        // The first pass uses the date last picked, 2024-05-02, for the month bars (2 entries);
        // the year switch tapped at the end of that pass makes the second pass show 2024 (3
        // entries).
        for (int count : new int[]{2, 3}) { // 2024-05 has two days, 2024 three months
            TestUtil.clickAfterGuard(over.findViewById(R.id.tv_time_bar_chart));
            TestUtil.clickAfterGuard(TestUtil.showingDialog().getWindow().getDecorView(), "确定");
            TestUtil.waitFor(() -> bars.getData() != null && bars.getData().getEntryCount() == count);
            TestUtil.clickAfterGuard(over, "年");
        }
        TestUtil.clickAfterGuard(iroot, "告警");
        TestUtil.waitForText(iroot, "逆变器通讯中断");
        TestUtil.clickAfterGuard(iroot, "工单记录");
        TestUtil.waitForText(iroot, "工单号：GD0001");
        assertTrue(TestUtil.texts(iroot).containsAll(java.util.List.of("已超时（1）", "是否超时：响应超时", "超时天数：2天")));
        TestUtil.clickAfterGuard(info, R.id.tv_time_out); // overdue only, then the records tab anew shows all again
        // With the overdue filter on, GD0003 drops out of the list.
        TestUtil.waitFor(() -> !TestUtil.texts(iroot).contains("工单号：GD0003"));
        TestUtil.clickAfterGuard(iroot, "告警信息");
        // Coming back to the records tab clears the filter, so GD0003 shows again.
        TestUtil.clickAfterGuard(iroot, "工单记录");
        TestUtil.waitForText(iroot, "工单号：GD0003");
        TestUtil.clickAfterGuard(iroot, "告警信息");
        TestUtil.waitForText(iroot, "逆变器通讯中断");
        // The same tv_time_out filter also acts on the warnings, hiding the one warning.
        TestUtil.clickAfterGuard(info, R.id.tv_time_out);
        TestUtil.waitFor(() -> !TestUtil.texts(iroot).contains("逆变器通讯中断"));
        TestUtil.clickAfterGuard(iroot, "电站信息");
        TestUtil.waitForText(iroot, "东村代理");
        assertTrue(TestUtil.texts(iroot).containsAll(java.util.List.of("朝向角：180", "屋顶基础类型：水泥配重基础", "运维一队", "运维团队：")));
        // The station info shows this station's data only, not the name of the other listed
        // station.
        assertFalse(TestUtil.texts(iroot).contains("赵家屋顶电站"));
        TestUtil.clickAfterGuard(iroot, "逆变器");
        TestUtil.waitForText(iroot, "NB-A0001");
        java.util.List<String> inv = TestUtil.texts(iroot);
        assertTrue(inv.containsAll(java.util.List.of("逆变器SN：", "A相电压：", "逆变器品牌：", "组件规格：", "倾角：")));
        // Each value follows its label in the text list, so the text after the MPPT1 label is its
        // voltage.
        assertEquals("410.2V", inv.get(inv.indexOf("MPPT1电压：") + 1));
        assertEquals("选择逆变器", TestUtil.textOf(info, R.id.tv_nb_screen));
        TestUtil.clickAfterGuard(info, R.id.tv_nb_screen);
        // Choosing the second inverter in the dialog loads NB-B0002.
        TestUtil.clickAfterGuard(TestUtil.showingDialog().getWindow().getDecorView(), "西侧逆变器");
        TestUtil.waitForText(iroot, "NB-B0002");
        TestUtil.clickAfterGuard(iroot, "勘测并网信息");
        TestUtil.waitForText(iroot, "踏勘草图");
        TestUtil.clickAfterGuard(iroot, "逆变器"); // shown again: the first inverter reloads, the label names no other one
        TestUtil.waitForText(iroot, "NB-A0001");
        assertEquals("选择逆变器", TestUtil.textOf(info, R.id.tv_nb_screen));
        TestUtil.clickAfterGuard(iroot, "勘测并网信息");

        TestUtil.clickAfterGuard(info, R.id.tv_navigation);
        // The navigation tap starts an activity for result; the test answers it directly with a
        // LatLng, as a map picker would.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("latLngInfo", new LatLng(30.25, 120.16)));
        TestUtil.waitForToast("修正成功");
        JsonObject gps = Backend.items("gps").get(0);
        assertEquals("O1", gps.get("orderGuid").getAsString());
        // xaxis carries the latitude, 30.25, and yaxis the longitude, 120.16.
        assertEquals("30.25", gps.get("xaxis").getAsString());
        assertEquals("120.16", gps.get("yaxis").getAsString());
    }

    // O9: the station detail closed while the curve of a day picked is asked for: its late answer touches no view (no error shows)
    @Test
    public void stationDetailClosedBeforeCurveAnswers() {
        Ops.login("role_operation");
        // The detail is opened straight from an intent with psGuid PS1, without the list screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StationInfoActivity.class).putExtra("psGuid", "PS1");
        ActivityController<StationInfoActivity> c = Robolectric.buildActivity(StationInfoActivity.class, intent).setup();
        TimePickerView.pickDate = new GregorianCalendar(2024, 4, 1).getTime();
        TestUtil.clickAfterGuard(c.get(), R.id.tv_time);
        // The OK button is found before the looper clock moves, so the tap can follow right away.
        View ok = TestUtil.withText(TestUtil.showingDialog().getWindow().getDecorView(), "确定");
        // Moves the looper clock 1.1 s ahead so the OK tap is spaced from the earlier tv_time tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ok.performClick();
        // The screen is torn down right after the curve request goes out.
        c.pause().stop().destroy();
        long end = System.currentTimeMillis() + 1500;
        // The wait runs on wall-clock time, not the looper clock, giving the late answer 1.5 real
        // seconds to arrive after the screen is gone.
        TestUtil.waitFor(() -> System.currentTimeMillis() > end);
        assertFalse(ShadowToast.showedToast("请求错误，请重试"));
    }
}
