package com.obbetia.work.ui.work;

import static com.obbetia.work.TestUtil.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.work.activity.InverterBoxActivity;
import com.obbetia.work.ui.work.activity.WorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** W4: the order's inverter boxes (list, box with its series voltages) and the grounding node. */
@RunWith(RobolectricTestRunner.class)
public class InverterBoxTest extends WorkTestBase {

    /** The box as the progress list opens it: the 逆变器 row, then the box's row of the inverter list. */
    private static InverterBoxActivity openBox(WorkActivity w, String box) {
        Activity list = openRow(w, "逆变器");
        InverterBoxActivity a = openRow(list, box);
        TestUtil.waitFor(() -> shows(a, "主屋"));
        return a;
    }

    /** Fills the box as a user does: its count, angles, photos and one series voltage (PV1). */
    static void fillBox(Activity a) {
        TestUtil.type(a, R.id.et_nb_related_num, "18");
        TestUtil.type(a, R.id.et_dip, "25");
        TestUtil.type(a, R.id.et_azimuth, "180");
        for (int k = addCells(a).size() - 1; k >= 0; k--) takePhoto(a, k);
        click(a, "+ 添加组串电压");
        Activity sv = TestUtil.next(a);
        takePhoto(sv, 0);
        TestUtil.type(sv, R.id.et_series_voltage, "380.5");
        TestUtil.type(sv, R.id.et_component_num, "18");
        click(sv, "提交");
        assertTrue(sv.isFinishing());
        TestUtil.returnResult(a, sv);
        TestUtil.waitFor(() -> shows(a, "PV1"));
    }

    // W4: a box with its photos and one series voltage is submitted, shows done in the list and comes back; then grounding
    @Test
    public void boxAndGroundingSubmitAndComeBack() {
        InverterBoxActivity a = openBox(work(6), "逆变器1");
        fillBox(a);
        int taken = photos(a);

        click(a, "提交");
        TestUtil.waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String stored = Backend.items("bupIp").stream().filter(i -> "NBQ-W1".equals(i.get("guid").getAsString())).findFirst().get().toString();
        assertTrue(stored, stored.contains("\"voltage\":\"380.5\"") && stored.contains("\"zjNum\":18"));

        WorkActivity w = work(6);
        Activity list = openRow(w, "逆变器");
        TestUtil.waitFor(() -> "已完成".equals(stateOf(list, "逆变器1")));
        InverterBoxActivity again = openRow(list, "逆变器1");
        TestUtil.waitFor(() -> "25".equals(TestUtil.textOf(again, R.id.et_dip)) && photos(again) == taken);
        assertEquals("180", TestUtil.textOf(again, R.id.et_azimuth));
        assertEquals("25", stateOf(again, "组件倾角")); // the values come back under their labels
        assertEquals("180", stateOf(again, "组件方位角"));
        assertTrue(shows(again, "PV1"));
        assertFalse("the node waits for the second box", "已完成".equals(stateOf(w, "逆变器")));
        InverterBoxActivity two = openBox(work(6), "逆变器2"); // of its two houses, the one linked comes back linked
        TestUtil.row(TestUtil.root(two), "副屋1").performClick();
        fillBox(two);
        click(two, "提交");
        TestUtil.waitFor(two::isFinishing);
        InverterBoxActivity twoAgain = openBox(work(6), "逆变器2");
        TestUtil.waitFor(() -> shows(twoAgain, "PV1"));
        assertTrue(TestUtil.withText(TestUtil.root(twoAgain), "副屋1").isSelected());
        assertFalse(TestUtil.withText(TestUtil.root(twoAgain), "主屋").isSelected());

        Activity g = openRow(work(6), "防雷接地");
        TestUtil.waitFor(() -> addCells(g).size() == 4);
        for (int k = 3; k >= 0; k--) takePhoto(g, k);
        click(g, "提交");
        TestUtil.waitFor(g::isFinishing);
        assertTrue(Backend.items("bupGround").toString().contains(Backend.url() + "files/"));
        WorkActivity w2 = work(6);
        TestUtil.waitFor(() -> "已完成".equals(stateOf(w2, "防雷接地")));
        Activity g2 = openRow(w2, "防雷接地");
        TestUtil.waitFor(() -> photos(g2) == 4);
    }

    // W4: a stored series voltage deleted is sent deleted once, also when a first commit fails (no network) and is sent again
    @Test
    public void deletedSeriesVoltageSentOnceAfterFailedCommit() {
        com.google.gson.JsonObject box = Backend.items("bupIp").stream().filter(i -> "NBQ-W1".equals(i.get("guid").getAsString())).findFirst().get(); // updated in place by the save
        box.add("serials", com.google.gson.JsonParser.parseString("[{\"guid\":\"SV-W1\",\"voltage\":\"370\",\"num\":\"18\",\"status\":1}]"));
        InverterBoxActivity a = openBox(work(6), "逆变器1");
        TestUtil.waitFor(() -> shows(a, "PV1"));
        a.findViewById(R.id.tv_delete).performClick();
        fillBox(a);
        TestUtil.offline(() -> click(a, "提交")); // no network: the commit fails and is sent again
        click(a, "提交");
        TestUtil.waitFor(a::isFinishing);
        com.google.gson.JsonArray sent = box.getAsJsonArray("serials");
        assertEquals(sent.toString(), 2, sent.size()); // the new PV1 and SV-W1, deleted
        assertEquals(3, sent.get(1).getAsJsonObject().get("status").getAsInt());
    }

    // W4: the box is checked field by field: the count first, then the series voltages; a series voltage needs its photo
    @Test
    public void boxAndSeriesVoltageNeedTheirFields() {
        InverterBoxActivity a = openBox(work(6), "逆变器1");
        click(a, "提交");
        assertEquals("请先输入逆变器关联组件数量~", ShadowToast.getTextOfLatestToast());
        TestUtil.type(a, R.id.et_nb_related_num, "18");
        TestUtil.type(a, R.id.et_dip, "25");
        TestUtil.type(a, R.id.et_azimuth, "180");
        for (int k = addCells(a).size() - 1; k >= 0; k--) takePhoto(a, k);
        click(a, "提交");
        assertEquals("请先添加组串电压信息~", ShadowToast.getTextOfLatestToast());

        click(a, "+ 添加组串电压");
        Activity sv = TestUtil.next(a);
        click(sv, "提交");
        assertEquals("请先拍摄组串电压照片", ShadowToast.getTextOfLatestToast());
        assertFalse(sv.isFinishing() || a.isFinishing());
        assertTrue(Backend.items("bupIp").toString().indexOf("zjNum") < 0);
    }
}
