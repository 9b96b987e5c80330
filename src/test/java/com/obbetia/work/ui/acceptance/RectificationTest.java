package com.obbetia.work.ui.acceptance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.acceptance.activity.AcceptanceCheckRectificationActivity;
import com.obbetia.work.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RectificationTest {

    /** The rectification detail (整改详情) of a household's order, opened from the 整改 tab's 运维 or 并网 list. */
    private static Activity detail(int list, String household) {
        Acc.login("role_acceptance");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        TestUtil.clickAfterGuard(root, "整改");
        TestUtil.clickAfterGuard(main, list);
        TestUtil.clickAfterGuard(TestUtil.row(root, "用户姓名：" + household));
        Activity detail = TestUtil.next(main);
        TestUtil.waitForText(detail, "整改详情");
        return detail;
    }

    /** The rectification photos under the row showing rowText, or on the screen with null, the add button last. */
    private static RecyclerView rectifyPics(Activity a, String rowText) {
        View row = rowText == null ? a.getWindow().getDecorView() : TestUtil.row(a.getWindow().getDecorView(), rowText);
        return row.findViewById(R.id.rv_rectify_pic);
    }

    private static int pics(Activity a, String rowText) {
        return rectifyPics(a, rowText).getChildCount();
    }

    /** Picks file and adds it with the add button of rectifyPics until expected show. */
    private static void addPhoto(Activity a, String rowText, String file, int expected) {
        TestUtil.pickPhoto(file);
        TestUtil.clickAfterGuard(rectifyPics(a, rowText).getChildAt(expected - 2).findViewById(R.id.iv_select));
        TestUtil.waitFor(() -> pics(a, rowText) == expected);
    }

    /** The operation role's 交付验收 list, filtered to 整改待验收. */
    private static Activity rectifiedList() {
        Activity ops = Acc.operationList();
        TestUtil.clickAfterGuard(TestUtil.root(ops), "全部待验收");
        TestUtil.clickAfterGuard(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "整改待验收");
        return ops;
    }

    /** From a rectification's acceptance detail, 组件安装 > 组件外观 opens the re-check screen. */
    private static Activity openRecheck(Activity detail) {
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(detail), "组件安装"));
        Activity catalogue = TestUtil.next(detail);
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(catalogue), "组件外观"));
        Activity check = TestUtil.next(catalogue);
        return check;
    }

    /**
     * A list row's 整改验收 opens the rectification's acceptance, its rectified 组件安装 未完成 and 提交 disabled; 组件安装 > 组件外观 opens
     * the re-check screen; each item is judged 合格, the rejected one 不合格 with a photo and remark; the verdicts are submitted
     * and the acceptance handed in.
     */
    private static void recheckFromRow(Activity list, View row, String rejected, String... items) {
        TestUtil.clickAfterGuard(row.findViewById(R.id.tv_start));
        Activity detail = TestUtil.next(list);
        Acc.waitForState(detail, "组件安装", "未完成");
        assertFalse(detail.findViewById(R.id.tv_commit).isSelected());
        Activity check = openRecheck(detail);
        assertEquals(AcceptanceCheckRectificationActivity.class, check.getClass());
        for (String item : items) TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(check), item).findViewById(item.equals(rejected) ? R.id.rb_no : R.id.rb_yes));
        if (rejected != null) {
            addPhoto(check, rejected, "recheck.png", 2);
            ((EditText) TestUtil.row(TestUtil.root(check), rejected).findViewById(R.id.et_remark)).setText("仍有裂纹");
        }
        TestUtil.clickAfterGuard(check, R.id.tv_commit);
        TestUtil.waitForToast("提交成功");
        Activity judged = TestUtil.reopen(detail);
        TestUtil.waitFor(() -> judged.findViewById(R.id.tv_commit).isSelected());
        TestUtil.clickAfterGuard(judged, R.id.tv_commit);
        TestUtil.waitFor(judged::isFinishing);
    }

    /**
     * C5: an order in rectification opens from the 整改 tab; its item gets its rectification photo, is submitted, comes back on
     * reopening and is done in the detail; its returned problem gets a photo and remark that come back; then the order is handed in
     * and leaves 待整改, as does a maintenance (运维) rectification handed in; its acceptance (整改验收) re-checks the item on the
     * re-check screen, and an item judged 不合格 sends it back to 待整改 with that item open again, its acceptance in 整改中 view-only;
     * rectified again, its abnormal item too, and handed in, the item judged 不合格 and the abnormal item wait for verdicts, one judged 合格 stays complete.
     */
    @Test
    public void rectificationPhotoIsSubmitted() throws Exception {
        Activity detail = detail(R.id.tv_bing_wang, "周九");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.clickAfterGuard(TestUtil.root(main), "整改");
        TestUtil.clickAfterGuard(main, R.id.tv_bing_wang);
        View listed = TestUtil.row(TestUtil.root(main), "用户姓名：周九");
        assertEquals("验收单号：YS20240405", ((TextView) listed.findViewById(R.id.tv_order_id)).getText().toString());
        assertEquals("整改指派时间：2024-04-05", ((TextView) listed.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("山东省济南市历城区港沟街道9号", ((TextView) listed.findViewById(R.id.tv_address)).getText().toString());
        TestUtil.clickAfterGuard(TestUtil.row(detail.getWindow().getDecorView(), "组件安装"));
        Activity catalogue = TestUtil.next(detail);
        TestUtil.clickAfterGuard(TestUtil.row(catalogue.getWindow().getDecorView(), "组件外观"));
        Activity content = TestUtil.next(catalogue);
        View item = TestUtil.row(content.getWindow().getDecorView(), "表面破损（－5）");
        assertEquals(1, ((RecyclerView) item.findViewById(R.id.rv_acceptance_pic)).getChildCount());
        assertFalse(TestUtil.texts(item).contains("整改照片"));
        TestUtil.clickAfterGuard(content, R.id.tv_commit);
        TestUtil.waitForToast("整改后的照片不能为空，请先上传");
        addPhoto(content, "表面破损（－5）", "rectify.png", 2);
        TestUtil.clickAfterGuard(content, R.id.tv_commit);
        TestUtil.waitForToast("提交成功");
        Activity again = TestUtil.reopen(content);
        TestUtil.waitFor(() -> pics(again, "表面破损（－5）") == 2);
        Activity detail2 = TestUtil.reopen(detail);
        Acc.waitForState(detail2, "组件安装", "");
        assertFalse(detail2.findViewById(R.id.tv_commit).isSelected());

        TestUtil.clickAfterGuard(detail2, R.id.cl_order_confirm);
        Activity audit = TestUtil.next(detail2);
        View problem = TestUtil.row(audit.getWindow().getDecorView(), "1、并网柜未接地(-10)");
        TestUtil.pickPhoto("ground.png");
        TestUtil.clickAfterGuard(problem.findViewById(R.id.iv_photo_add));
        ((EditText) TestUtil.row(audit.getWindow().getDecorView(), "1、并网柜未接地(-10)").findViewById(R.id.et_remark)).setText("已补接地线");
        TestUtil.clickAfterGuard(audit, R.id.tv_commit);
        TestUtil.waitForToast("提交成功");
        Activity audit2 = TestUtil.reopen(audit);
        View problem2 = TestUtil.row(audit2.getWindow().getDecorView(), "1、并网柜未接地(-10)");
        assertEquals("已补接地线", ((EditText) problem2.findViewById(R.id.et_remark)).getText().toString());
        assertEquals(2, ((RecyclerView) problem2.findViewById(R.id.recycler_view)).getChildCount());
        ((EditText) problem2.findViewById(R.id.et_remark)).setText("已重新接地"); // a remark typed, then a photo added, stays
        TestUtil.pickPhoto("ground2.png");
        TestUtil.clickAfterGuard(problem2.findViewById(R.id.iv_photo_add));
        TestUtil.clickAfterGuard(audit2, R.id.tv_commit);
        TestUtil.waitFor(audit2::isFinishing);
        assertEquals("已重新接地", ((EditText) TestUtil.row(TestUtil.root(TestUtil.reopen(audit)), "1、并网柜未接地(-10)").findViewById(R.id.et_remark)).getText().toString());

        Activity detail3 = TestUtil.reopen(detail);
        TestUtil.waitFor(() -> detail3.findViewById(R.id.tv_commit).isSelected());
        TestUtil.clickAfterGuard(detail3, R.id.tv_commit);
        TestUtil.waitFor(detail3::isFinishing);
        assertEquals(2, Backend.items("rectifyOrder").get(0).get("implementStatus").getAsInt());
        Activity detail4 = TestUtil.reopen(detail);
        TestUtil.waitFor(() -> detail4.findViewById(R.id.cl_bottom).getVisibility() == View.GONE);

        Activity yw = detail(R.id.tv_yun_wei, "冯三");
        TestUtil.waitFor(() -> yw.findViewById(R.id.tv_commit).isSelected());
        TestUtil.clickAfterGuard(yw, R.id.tv_commit);
        TestUtil.waitFor(yw::isFinishing);
        assertEquals(2, Backend.items("ywRectifyOrder").get(0).get("implementStatus").getAsInt());
        Activity ops = rectifiedList();
        assertEquals("整改验收", ((TextView) TestUtil.row(TestUtil.root(ops), "用户姓名：冯三").findViewById(R.id.tv_start)).getText().toString());
        recheckFromRow(ops, TestUtil.row(TestUtil.root(ops), "用户姓名：冯三"), "表面破损", "表面破损");
        Activity ywAgain = detail(R.id.tv_yun_wei, "冯三");
        Acc.waitForState(ywAgain, "组件安装", "未完成");
        TestUtil.clickAfterGuard(TestUtil.root(ops), "整改中");
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(ops), "用户姓名：冯三"));
        Activity viewOnly = TestUtil.next(ops);
        TestUtil.waitFor(() -> viewOnly.findViewById(R.id.cl_bottom).getVisibility() == View.GONE);
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(viewOnly), "组件安装"));
        Activity viewOnlyItems = TestUtil.next(viewOnly);
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(viewOnlyItems), "组件外观"));
        Activity viewOnlyCheck = TestUtil.next(viewOnlyItems); // its items shown without 提交
        TestUtil.waitForText(TestUtil.root(viewOnlyCheck), "表面破损（－25分）");
        assertEquals(View.GONE, viewOnlyCheck.findViewById(R.id.tv_commit).getVisibility());

        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(ywAgain), "组件安装"));
        Activity ywItems = TestUtil.next(ywAgain);
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(ywItems), "组件外观"));
        Activity ywContent = TestUtil.next(ywItems);
        addPhoto(ywContent, "表面破损（－25）", "rectify2.png", pics(ywContent, "表面破损（－25）") + 1);
        TestUtil.clickAfterGuard(ywContent, R.id.tv_commit);
        TestUtil.waitForToast("提交成功");
        TestUtil.clickAfterGuard(ywAgain, R.id.cl_other);
        Activity ywOther = TestUtil.next(ywAgain);
        addPhoto(ywOther, null, "other2.png", 2);
        TestUtil.clickAfterGuard(ywOther, R.id.tv_commit);
        TestUtil.waitFor(ywOther::isFinishing);
        Activity ywDone = TestUtil.reopen(ywAgain);
        TestUtil.waitFor(() -> "".contentEquals(((TextView) ywDone.findViewById(R.id.tv_state_other)).getText()));
        TestUtil.waitFor(() -> ywDone.findViewById(R.id.tv_commit).isSelected());
        TestUtil.clickAfterGuard(ywDone, R.id.tv_commit);
        TestUtil.waitFor(ywDone::isFinishing);
        Activity ops2 = rectifiedList();
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(ops2), "用户姓名：冯三").findViewById(R.id.tv_start));
        Activity second = TestUtil.next(ops2);
        Acc.waitForState(second, "组件安装", "未完成");
        Acc.waitForState(second, "支架安装", "");
        assertEquals("未完成", ((TextView) second.findViewById(R.id.tv_state_other)).getText().toString());
        assertFalse(second.findViewById(R.id.tv_commit).isSelected());
    }

    /**
     * C5: a quit order's rectification handed in (退商) comes back to the quit order list for its rectification's acceptance (整改验收);
     * its items judged 合格 (though 15 + 10 were deducted), it is finished as 整改验收通过 and its rectification 已完工; another one with an
     * item judged 不合格 is finished as 整改验收不通过; a first acceptance's finished row shows its time and result.
     */
    @Test
    public void quitRectificationIsHandedIn() {
        Activity detail = detail(R.id.tv_tui_shang, "褚五");
        TestUtil.waitFor(() -> detail.findViewById(R.id.tv_commit).isSelected());
        TestUtil.clickAfterGuard(detail, R.id.tv_commit);
        TestUtil.waitFor(detail::isFinishing);
        Acc.login("role_acceptance_quit");
        MainActivity quit = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.clickAfterGuard(TestUtil.root(quit), "切换验收单列表");
        TestUtil.clickAfterGuard(TestUtil.root(quit), "全部待验收");
        TestUtil.clickAfterGuard(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "整改待验收");
        View row = TestUtil.row(TestUtil.root(quit), "用户姓名：褚五");
        assertFalse(TestUtil.texts(TestUtil.root(quit)).contains("用户姓名：褚一"));
        assertEquals("整改验收", ((TextView) row.findViewById(R.id.tv_start)).getText().toString());
        recheckFromRow(quit, TestUtil.row(TestUtil.root(quit), "用户姓名：秦六"), "表面破损", "表面破损");
        recheckFromRow(quit, TestUtil.row(TestUtil.root(quit), "用户姓名：褚五"), null, "表面破损", "接线松动");
        TestUtil.clickAfterGuard(TestUtil.root(quit), "已完成");
        TestUtil.clickAfterGuard(TestUtil.root(quit), "切换验收单列表");
        TestUtil.clickAfterGuard(TestUtil.root(quit), "选择完成类型");
        TestUtil.clickAfterGuard(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "整改验收通过");
        TestUtil.waitForText(TestUtil.root(quit), "用户姓名：褚五");
        assertFalse(TestUtil.texts(TestUtil.root(quit)).contains("用户姓名：沈三"));
        TestUtil.clickAfterGuard(TestUtil.root(quit), "整改验收通过");
        TestUtil.clickAfterGuard(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "首次验收通过");
        View first = TestUtil.row(TestUtil.root(quit), "用户姓名：沈三");
        assertFalse(TestUtil.texts(TestUtil.root(quit)).contains("用户姓名：褚五"));
        assertTrue(TestUtil.texts(first).containsAll(List.of("验收时间：2024-04-12", "验收结果：验收合格")));
        assertFalse(first.findViewById(R.id.tv_result_rectify).isShown());
        TestUtil.clickAfterGuard(TestUtil.root(quit), "首次验收通过");
        TestUtil.clickAfterGuard(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "整改验收不通过");
        View failed = TestUtil.row(TestUtil.root(quit), "用户姓名：秦六");
        assertEquals("整改验收结果：验收不合格", ((TextView) failed.findViewById(R.id.tv_result_rectify)).getText().toString());
        assertFalse(TestUtil.texts(TestUtil.root(quit)).contains("用户姓名：褚五"));
        Acc.login("role_acceptance");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.clickAfterGuard(TestUtil.root(main), "整改");
        TestUtil.clickAfterGuard(main, R.id.tv_tui_shang);
        TestUtil.clickAfterGuard(TestUtil.root(main), "已完工");
        TestUtil.waitForText(TestUtil.root(main), "用户姓名：褚五");
    }

    /** C5: the other abnormal items' rectification needs a photo; of two taken, one deleted, the photo and remark are stored, shown again with the item's deduction, and the detail shows them done. */
    @Test
    public void rectifyOtherIsStoredAndShownAgain() throws Exception {
        Activity detail = detail(R.id.tv_bing_wang, "周九");
        assertEquals("未完成", ((TextView) detail.findViewById(R.id.tv_state_other)).getText().toString());
        TestUtil.clickAfterGuard(detail, R.id.cl_other);
        Activity other = TestUtil.next(detail);
        ((EditText) other.findViewById(R.id.et_remark)).setText("已清理杂物");
        TestUtil.clickAfterGuard(other, R.id.tv_commit);
        TestUtil.waitForToast("您还没有上传整改后的照片，请先上传");
        addPhoto(other, null, "other.png", 2);
        addPhoto(other, null, "other2.png", 3);
        TestUtil.clickAfterGuard(rectifyPics(other, null).getChildAt(0).findViewById(R.id.iv_delete));
        assertEquals(2, pics(other, null)); // one photo deleted, the other still shown with the add tile
        TestUtil.clickAfterGuard(other, R.id.tv_commit);
        TestUtil.waitFor(other::isFinishing);
        Activity again = TestUtil.reopen(other);
        TestUtil.waitFor(() -> "已清理杂物".contentEquals(((EditText) again.findViewById(R.id.et_remark)).getText()));
        assertEquals(2, pics(again, null));
        assertTrue(TestUtil.shows(again, "屋顶有杂物（-10）"));
        Activity detail2 = TestUtil.reopen(detail);
        TestUtil.waitFor(() -> "".contentEquals(((TextView) detail2.findViewById(R.id.tv_state_other)).getText()));
    }

    /**
     * C5: a maintenance rectification's re-check (整改验收) of a maintenance-type (4) group item judged 不合格: a remark typed, then
     * a photo added, both stay (the rebind after the upload keeps them); the remark then cleared, the item is sent without it.
     */
    @Test
    public void maintenanceRecheckKeepsTypedRemark() {
        Backend.items("devopsAccept").stream().filter(a -> "DVA-2".equals(a.get("guid").getAsString())).findFirst().get()
                .add("firstList", JsonParser.parseString("[{\"firstAtcId\":\"F1\",\"firstAtcName\":\"组件安装\",\"isComplete\":2}]"));
        Backend.seed("acceptCatalogueDetail", "{\"acceptGuid\":\"DVA-2\",\"firstAtcId\":\"F1\",\"atcId\":\"S1\",\"atcName\":\"组件外观\",\"isComplete\":2,\"status\":7}");
        Backend.seed("contentDetail", "{\"acceptGuid\":\"DVA-2\",\"secondAtcId\":\"S1\",\"threeAtcId\":\"T1\",\"threeAtcName\":\"组件表面\",\"acceptOrderType\":4,\"status\":7,"
                + "\"contentList\":[{\"id\":\"CT-20\",\"contentId\":\"C2\",\"contentName\":\"表面破损\",\"deductScore\":25,\"isPass\":1,\"acceptRemark\":\"组件边框变形\"}]}");
        Activity ops = rectifiedList();
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(ops), "用户姓名：郑二").findViewById(R.id.tv_start));
        Activity detail = TestUtil.next(ops);
        Activity check = openRecheck(detail);
        String item = "表面破损（－25）";
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(check), item).findViewById(R.id.rb_no));
        ((EditText) TestUtil.row(TestUtil.root(check), item).findViewById(R.id.et_remark)).setText("仍有裂纹");
        addPhoto(check, item, "recheck.png", 2);
        EditText remark = TestUtil.row(TestUtil.root(check), item).findViewById(R.id.et_remark);
        assertEquals("仍有裂纹", remark.getText().toString());
        remark.setText("");
        TestUtil.clickAfterGuard(check, R.id.tv_commit);
        TestUtil.waitForToast("提交成功");
        JsonObject sent = Backend.items("contentDetail").stream().filter(r -> "DVA-2".equals(r.get("acceptGuid").getAsString())).findFirst().get()
                .getAsJsonArray("contentList").get(0).getAsJsonObject();
        assertEquals(1, sent.getAsJsonArray("picList").size());
        assertEquals("", sent.has("acceptRemark") ? sent.get("acceptRemark").getAsString() : "");
    }
}
