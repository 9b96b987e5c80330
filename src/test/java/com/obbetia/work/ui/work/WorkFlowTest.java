package com.obbetia.work.ui.work;

import static com.obbetia.work.TestUtil.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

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

    /** The seeded order in progress as role_work's 在建项目 list opens it (its seeded point: the node list). */
    private static WorkActivity fromOrderList() {
        TestUtil.logIn("13800000004", "T-W", "周施工", "W-USER", "role_work");
        TestUtil.grantDevicePermissions();
        AMapLocationClient.latitude = 36.6;
        AMapLocationClient.longitude = 117.1;
        AMapLocationClient.address = "山东省济南市历城区工地路9号";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.clickAfterGuard(TestUtil.root(main), "在建项目");
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(main), ORDER));
        WorkActivity w = TestUtil.next(main);
        TestUtil.waitFor(() -> shows(w, "完成施工"));
        return w;
    }

    // W1: an order without a recorded step opens at sign-in; sign in with a photo, confirm the drawings, submit the preparation photos (read back on reopening), reach the node list
    @Test
    public void signInDrawingsPreparationProgress() {
        here();
        WorkActivity w = work(0);
        TestUtil.waitFor(() -> shows(w, "孙业主  13900000009"));
        TestUtil.pickPhoto("sign.png");
        w.findViewById(R.id.iv_camara).performClick();
        TestUtil.waitFor(() -> w.findViewById(R.id.iv_delete).getVisibility() == android.view.View.VISIBLE);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the screen reads the location after 1.7 s
        click(w, "确认签到");
        TestUtil.waitFor(() -> shows(w, "确认图纸"));
        JsonObject sign = Backend.items("toSign").get(0);
        assertTrue(sign.get("signPic").getAsString().startsWith(Backend.url() + "files/"));
        assertEquals("117.1", sign.get("yaxis").getAsString());

        click(w, "确认图纸");
        confirmDialog();
        TestUtil.waitFor(() -> shows(w, "东南侧照片"));
        takePhoto(w, 1);
        click(w, "提交");
        confirmDialog();
        TestUtil.waitFor(() -> shows(w, "完成施工"));
        assertEquals(1, Backend.items("buRealy").get(0).getAsJsonArray("pics").size());
        TestUtil.waitFor(() -> "开始".equals(stateOf(w, "基础搭建")));
        WorkActivity again = work(5);
        again.findViewById(R.id.tv_prepare_work_3).performClick();
        TestUtil.waitFor(() -> shows(again, "东南侧照片") && photos(again) == 1);
    }

    // W1: a preparation rectification (整改项目) shows the reviewer's remark and the stored photos; a new photo is stored and comes back
    @Test
    public void preparationRectificationComesBack() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChangeOrderActivity.class).putExtra("ORDER_ID", "ORD-W2").putExtra("type", 2);
        Activity a = openRow(Robolectric.buildActivity(ChangeOrderActivity.class, i).setup().get(), "施工准备整改");
        TestUtil.waitFor(() -> shows(a, "东南侧照片看不清屋面") && photos(a) == 3);
        takePhoto(a, 0);
        click(a, "提交");
        confirmDialog();
        TestUtil.waitFor(a::isFinishing);
        assertEquals(2, Backend.items("buRealy").stream().filter(b -> "BR-W2".equals(b.get("guid").getAsString())).findFirst().get().getAsJsonArray("eastPics").size());
        Activity again = TestUtil.reopen(a);
        TestUtil.waitFor(() -> photos(again) == 4);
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

    // W1: the order in progress opens from 在建项目; finishing needs every node but the optional pictures done; then the order is finished
    @Test
    public void finishNeedsEveryNode() {
        WorkActivity w = fromOrderList();
        TestUtil.waitFor(() -> shows(w, "完成施工"));
        click(w, "完成施工");
        assertEquals("您还有节点信息未提交，请先完成", ShadowToast.getTextOfLatestToast());
        progress().getAsJsonArray("detailList").forEach(d -> {
            if (!"BUPOTHERS".equals(d.getAsJsonObject().get("code").getAsString())) d.getAsJsonObject().addProperty("status", 1);
        });
        WorkActivity again = work(6);
        TestUtil.waitFor(() -> "已完成".equals(stateOf(again, "基础搭建")));
        click(again, "完成施工");
        confirmDialog();
        TestUtil.waitFor(again::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ORDER, Backend.items("workFinish").get(0).get("orderGuid").getAsString());
    }
}
