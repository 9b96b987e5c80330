package com.obbetia.work.ui.work;

import static com.obbetia.work.TestUtil.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.order.activity.ChangeOrderActivity;
import com.obbetia.work.ui.work.activity.WorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** W1: the work order screen walks sign-in, drawings, preparation and progress to finishing. */
@RunWith(RobolectricTestRunner.class)
public class WorkFlowTest extends WorkTestBase {

    private static void here() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TestUtil.simulateGpsFix(36.6, 117.1);
    }

    private static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        TestUtil.withText(d.getWindow().getDecorView(), "确定").performClick();
        TestUtil.waitFor(() -> true);
    }

    /** role_work's main screen, its 在建项目 list shown (the seeded order ORD-1003 waits there, with no step recorded yet). */
    private static MainActivity building() {
        TestUtil.logIn("13800000004", "T-W", "周施工", "W-USER", "role_work");
        TestUtil.grantDevicePermissions();
        AMapLocationClient.latitude = 36.6;
        AMapLocationClient.longitude = 117.1;
        AMapLocationClient.address = "河北省石家庄市长安区育才街3号";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.clickAfterGuard(TestUtil.root(main), "在建项目");
        TestUtil.waitForText(main, ORDER);
        return main;
    }

    /** Takes a photo in every add cell of the node's screen and submits it. */
    private static void fillAndSubmit(Activity a) {
        TestUtil.waitFor(() -> !addCells(a).isEmpty());
        for (int k = addCells(a).size() - 1; k >= 0; k--) takePhoto(a, k);
        click(a, "提交");
        TestUtil.waitFor(a::isFinishing);
    }

    // W1: the shipped seed's ORD-1003 opens from 在建项目 at sign-in; sign in with a photo, confirm the drawings, submit the preparation photos (read back on reopening);
    // finishing needs every node but the optional pictures; each node through its screen, then 完成施工 moves the order from 在建项目 to 我的 → 在验订单
    @Test
    public void signInToFinishFromOrderList() {
        here();
        MainActivity main = building();
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(main), "ORD-1003"));
        WorkActivity w = TestUtil.next(main);
        TestUtil.waitFor(() -> shows(w, "王五  13700000003"));
        TestUtil.pickPhoto("sign.png");
        w.findViewById(R.id.iv_camara).performClick();
        TestUtil.waitFor(() -> w.findViewById(R.id.iv_delete).getVisibility() == android.view.View.VISIBLE);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the screen reads the location after 1.7 s
        click(w, "确认签到");
        TestUtil.waitFor(() -> shows(w, "确认图纸"));
        JsonObject sign = Backend.items("toSign").get(0);
        assertTrue(sign.get("signPic").getAsString().startsWith(Backend.url() + "files/"));
        assertEquals("117.1", sign.get("yaxis").getAsString());
        TestUtil.clickAfterGuard(w, R.id.rl_detail); // the order's parts list
        Activity parts = TestUtil.next(w);
        TestUtil.waitFor(() -> shows(parts, "光伏组件") && shows(parts, "2块"));
        w.findViewById(R.id.tv_ensure_paper_question).performClick(); // the designer's number is not the agent's
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_contact_designer).performClick();
        assertEquals("tel:13700000006", shadowOf(w).getNextStartedActivity().getDataString());

        click(w, "确认图纸");
        confirmDialog();
        TestUtil.waitFor(() -> shows(w, "东南侧照片") && !shows(w, "障碍物照片") && !shows(w, "遮挡物照片")); // nothing stored yet: both groups hidden
        assertNotEquals("请求错误，请重试", ShadowToast.getTextOfLatestToast());
        takePhoto(w, 1);
        click(w, "提交");
        confirmDialog();
        TestUtil.waitFor(() -> "开始".equals(stateOf(w, "基础搭建")));
        click(w, "完成施工");
        assertEquals("您还有节点信息未提交，请先完成", ShadowToast.getTextOfLatestToast());
        WorkActivity again = TestUtil.reopen(w);
        TestUtil.waitFor(() -> shows(again, "完成施工"));
        again.findViewById(R.id.tv_prepare_work_3).performClick();
        TestUtil.waitFor(() -> shows(again, "东南侧照片") && photos(again) == 1);

        for (String node : new String[]{"基础搭建", "支架安装", "线缆安装", "防雷接地", "包彩钢照片", "防水照片"}) fillAndSubmit(openRow(w, node));
        Activity safety = openRow(w, "施工安全");
        TestUtil.waitFor(() -> safety.findViewById(R.id.tv_rejected_reason).getVisibility() == android.view.View.GONE); // its record is read
        assertTrue(shows(safety, "灭火器")); // the order's cooperateCompanyType 1 asks for the 灭火器 photos too
        fillAndSubmit(safety);
        Activity c = openRow(w, "组件安装");
        TestUtil.waitFor(() -> "2".equals(TestUtil.textOf(c, R.id.tv_scan_num)));
        InstallComponentTest.scan(c, R.id.iv_scan, "SN-1003-1");
        InstallComponentTest.scan(c, R.id.iv_scan, "SN-1003-2");
        TestUtil.waitFor(() -> "2".equals(TestUtil.textOf(c, R.id.tv_scanned_num)));
        fillAndSubmit(c);
        Activity box = openRow(w, "逆变器"); // the order's one inverter opens directly
        TestUtil.waitFor(() -> shows(box, "主屋"));
        InverterBoxTest.fillBox(box);
        click(box, "提交");
        TestUtil.waitFor(box::isFinishing);
        WorkActivity w2 = TestUtil.reopen(w); // the progress list as it is now: 配电箱 opens once the inverters are in
        TestUtil.waitFor(() -> "已完成".equals(stateOf(w2, "逆变器")));
        Activity pd = openRow(w2, "配电箱");
        click(pd, "添加配电箱");
        ((android.view.View) TestUtil.waitForText(pd, "逆变器1").getParent()).performClick();
        fillAndSubmit(pd);
        for (String store : new String[]{"bupBasic", "componentInstall", "bupIp", "bupSecurity"}) { // the app's default 0 leaves the server's cooperateCompanyType
            assertEquals(store, 1, Backend.items(store).stream().filter(i -> i.toString().contains("ORD-1003")).findFirst().get().get("cooperateCompanyType").getAsInt());
        }

        WorkActivity w3 = TestUtil.reopen(w);
        TestUtil.waitFor(() -> "已完成".equals(stateOf(w3, "配电箱")));
        click(w3, "完成施工");
        TestUtil.pastFastClickWindow(); // the confirm's own fast-click guard
        confirmDialog();
        TestUtil.waitFor(w3::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        MainActivity after = building();
        assertFalse(shows(after, "ORD-1003"));
        TestUtil.withText(after.findViewById(R.id.ll_main_tabs), "我的").performClick();
        TestUtil.clickAfterGuard(after, R.id.tv_verify_order);
        Activity checking = TestUtil.next(after);
        TestUtil.waitForText(checking, "ORD-1003");
        assertTrue(shows(checking, "待验收"));
    }

    // W1: a preparation rectification (整改项目) shows the reviewer's remark and the stored photos; a new photo is stored and comes back;
    // deleting one from the full 东南侧 grid shows its add cell again
    @Test
    public void preparationRectificationComesBack() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChangeOrderActivity.class).putExtra("ORDER_ID", "ORD-W2").putExtra("type", 2);
        Activity a = openRow(Robolectric.buildActivity(ChangeOrderActivity.class, i).setup().get(), "施工准备整改");
        TestUtil.waitFor(() -> shows(a, "东南侧照片看不清屋面") && photos(a) == 3);
        takePhoto(a, 0);
        takePhoto(a, 0); // the 东南侧 grid is full (3): no add cell; deleting one brings it back
        RecyclerView east = a.findViewById(R.id.rv_southeast_photo);
        int[] shown = TestUtil.noticedItems(east);
        east.getChildAt(2).findViewById(R.id.iv_delete_img).performClick();
        assertEquals(3, shown[0]);
        click(a, "提交");
        confirmDialog();
        TestUtil.waitFor(a::isFinishing);
        assertEquals(2, Backend.items("buRealy").stream().filter(b -> "BR-W2".equals(b.get("guid").getAsString())).findFirst().get().getAsJsonArray("eastPics").size());
        Activity again = TestUtil.reopen(a);
        TestUtil.waitFor(() -> photos(again) == 4);
    }

    // W1: an order without a survey sketch shows no sketch entry in the drawings step
    @Test
    public void drawingsWithoutSketchShowNoSketchEntry() {
        Backend.items("paperByOrderGuid").stream().filter(p -> ORDER.equals(p.get("orderGuid").getAsString())).findFirst().get().remove("sketchPic");
        WorkActivity w = work(2);
        TestUtil.waitFor(() -> ((android.view.ViewGroup) w.findViewById(R.id.rv_ele_design)).getChildCount() == 1); // the drawings have come
        assertEquals(0, ((android.view.ViewGroup) w.findViewById(R.id.rv_survey_sketch)).getChildCount());
    }

    // W1: each obstacle row of the preparation step opens its own reference photo
    @Test
    public void obstacleReferenceOpensItsOwnPhoto() {
        Backend.items("buRealy").stream().filter(b -> ORDER.equals(b.get("orderGuid").getAsString())).findFirst().get().add("obsPics", com.google.gson.JsonParser.parseString(
                "[{\"type\":1,\"pic\":\"https://files.pv-vendor.example/obs-1.png\"},{\"type\":2,\"pic\":\"https://files.pv-vendor.example/obs-2.png\"}]"));
        WorkActivity w = work(6);
        w.findViewById(R.id.tv_prepare_work_3).performClick();
        TestUtil.waitFor(() -> shows(w, "树木障碍物照片"));
        w.findViewById(R.id.iv_main_reference).performClick(); // the first row's
        assertEquals("https://files.pv-vendor.example/obs-1.png", shadowOf(w).getNextStartedActivity().getStringExtra("mPic"));
    }

    // W1: signing needs a photo first
    @Test
    public void signInWithoutPhotoIsRefused() {
        WorkActivity w = work(1);
        TestUtil.waitFor(() -> shows(w, "确认签到"));
        click(w, "确认签到");
        assertEquals("请先拍照进行签到哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.items("toSign").isEmpty());
    }
}
