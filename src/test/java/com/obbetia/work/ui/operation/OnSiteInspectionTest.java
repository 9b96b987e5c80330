/*
 * Tests on-site inspection of patrol order P1: the roof answer, the meter reading with its photo
 * grid, per-category item checks and the order commit. It also covers damage reports with their
 * list, and customer feedback with its paged history. Each test starts from site(), which logs in
 * and opens the inspection screen. Photos are added through addPhoto, which calls
 * TestUtil.pickPhoto and taps the grid's last tile. Saved data is checked in Backend's records
 * through OperationHomeTest.item or Backend.items. The screen is paused and resumed, and the test
 * then waits for it to show what was saved. tearDown clears the static picked-file list after each
 * test.
 */
package com.obbetia.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.operation.activity.ElectricMeterActivity;
import com.obbetia.work.ui.operation.activity.OnSiteInspectionActivity;
import com.obbetia.work.ui.operation.activity.OnSiteInspectionDetailActivity;
import com.obbetia.work.ui.operation.activity.OperationFeedbackActivity;
import com.obbetia.work.ui.operation.activity.OperationFeedbackHistoryActivity;
import com.obbetia.work.ui.operation.activity.ReportDamageActivity;
import com.obbetia.work.ui.operation.activity.ReportDamageListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OnSiteInspectionTest {
    @After
    public void tearDown() {
        PictureSelector.pickedFiles.clear();
    }

    /**
     * Opens the inspection screen for id P1 with type 1 and returns the controller so callers can
     * pause and resume it. It returns only after the 支架紧固 category text has appeared.
     */
    static ActivityController<OnSiteInspectionActivity> site() {
        Ops.login("role_operation");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OnSiteInspectionActivity.class).putExtra("id", "P1").putExtra("type", 1);
        ActivityController<OnSiteInspectionActivity> c = Robolectric.buildActivity(OnSiteInspectionActivity.class, i).setup();
        TestUtil.waitForText(c.get().getWindow().getDecorView(), "支架紧固");
        return c;
    }

    static void addPhoto(RecyclerView pics, String name) throws Exception {
        TestUtil.pickPhoto(name);
        TestUtil.clickAfterGuard(pics.getChildAt(pics.getChildCount() - 1).findViewById(R.id.iv_photo));
        // The wait only needs more than one child, so it already holds once any photo is shown.
        // Later adds need their own waits, as the meter test has.
        TestUtil.waitFor(() -> pics.getChildCount() > 1);
    }

    // O8: the roof answer changed shows again; the meter item - reading checked against the inverter total, a photo required; submitted, the item shows done, reopening
    // shows the reading, a photo deleted from the full grid brings its add tile back; a category's items submitted, the category shows done; the commit dialog counts the failed item; the order
    // submitted leaves 巡检中
    @Test
    public void itemsSubmittedShowDoneThenOrderCommitted() throws Exception {
        ActivityController<OnSiteInspectionActivity> c = site();
        OnSiteInspectionActivity site = c.get();
        TestUtil.clickAfterGuard(site, R.id.ll_roof);
        TestUtil.clickAfterGuard(TestUtil.showingDialog().getWindow().getDecorView(), "可以上屋顶");
        TestUtil.waitFor(() -> "可以上屋顶".equals(TestUtil.textOf(site, R.id.tv_roof_can)));
        TextView meterState = site.findViewById(R.id.tv_state_generating_capacity);
        // Before any reading, the meter row shows the not-done state.
        assertEquals("未完成", meterState.getText().toString());
        TestUtil.clickAfterGuard(site, R.id.cl_generating_capacity);
        ElectricMeterActivity meter = TestUtil.next(site);
        TextView deviation = meter.findViewById(R.id.tv_nbDegree);
        // The inverter total of 1200 shows before a reading is typed.
        TestUtil.waitFor(() -> deviation.getText().toString().contains("1200度"));
        ((EditText) meter.findViewById(R.id.et_electric_num)).setText("1000");
        // The asserted 20% fits a difference of 200 over the typed 1000; taken over the 1200
        // total, it would be about 17%.
        assertTrue(deviation.getText().toString().endsWith("偏差：20%"));
        ((EditText) meter.findViewById(R.id.et_remark)).setText("表计正常");
        TestUtil.clickAfterGuard(meter, R.id.tv_commit);
        // A reading without a photo is refused.
        TestUtil.waitForToast("请先拍摄电表照片");
        addPhoto(meter.findViewById(R.id.recycler_view), "meter.png");
        TestUtil.clickAfterGuard(meter, R.id.tv_commit);
        TestUtil.waitFor(meter::isFinishing);
        JsonObject p1 = OperationHomeTest.item("patrolOrder", "P1");
        // Commit stores the reading as text and one picture in meterPic.
        assertEquals("1000", p1.get("meterDegree").getAsString());
        assertEquals(1, p1.getAsJsonArray("meterPic").size());

        // Pause then resume gives the screen a lifecycle pass, after which the state text must be
        // empty rather than the not-done text.
        c.pause().resume();
        TestUtil.waitFor(() -> meterState.getText().length() == 0);
        TestUtil.clickAfterGuard(site, R.id.cl_generating_capacity);
        ElectricMeterActivity again = TestUtil.next(site);
        TestUtil.waitFor(() -> "1000".contentEquals(((EditText) again.findViewById(R.id.et_electric_num)).getText()));
        assertEquals("表计正常", ((EditText) again.findViewById(R.id.et_remark)).getText().toString());
        RecyclerView pics = again.findViewById(R.id.recycler_view); // two more fill the three places; deleting one brings the add tile back
        // Reopened with one saved photo, the grid shows two children: the photo and the add tile.
        TestUtil.waitFor(() -> pics.getChildCount() == 2);
        addPhoto(pics, "meter2.png");
        TestUtil.waitFor(() -> pics.getChildCount() == 3);
        addPhoto(pics, "meter3.png");
        // After the third photo, the third child shows a delete icon, so it is a photo and not an
        // add tile.
        TestUtil.waitFor(() -> pics.getChildAt(2).findViewById(R.id.iv_delete_img).getVisibility() == View.VISIBLE);
        // noticedItems is taken before the delete, and shown[0] must be 3 once the first photo is
        // removed.
        int[] shown = TestUtil.noticedItems(pics);
        TestUtil.clickAfterGuard(pics.getChildAt(0).findViewById(R.id.iv_delete_img));
        assertEquals(3, shown[0]);

        View items = site.findViewById(R.id.rv_items);
        // The category row opens its detail screen, where one item gets yes and one gets no.
        TestUtil.clickAfterGuard(TestUtil.row(items, "支架紧固"));
        OnSiteInspectionDetailActivity category = TestUtil.next(site);
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(category), "1、支架紧固：支架螺栓无松动").findViewById(R.id.tv_yes));
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(category), "2、支架紧固：压块无锈蚀").findViewById(R.id.tv_no));
        TestUtil.clickAfterGuard(category, R.id.tv_commit);
        TestUtil.waitForToast("提交成功");
        c.pause().resume();
        // After resume, no row in the list may still read not done.
        TestUtil.waitFor(() -> !TestUtil.texts(items).contains("未完成"));
        TestUtil.clickAfterGuard(site, R.id.tv_commit);
        // The commit dialog must count one failed item, the no given above; its OK button submits.
        TestUtil.clickAfterGuard(TestUtil.showingDialogWith("不合格项：1个").findViewById(R.id.tv_ok));
        TestUtil.waitFor(site::isFinishing);
        // The committed order must be stored with status 3.
        assertEquals("3", OperationHomeTest.item("patrolOrder", "P1").get("status").getAsString());
    }

    // O8: a damage report needs its item, quantity and photo in that order; submitted, it is in the record list with its item's name and time
    @Test
    public void damageReportRequiredFieldsThenList() throws Exception {
        OnSiteInspectionActivity site = site().get();
        TestUtil.clickAfterGuard(site, R.id.tv_loss_reporting);
        ReportDamageActivity report = TestUtil.next(site);
        // Submit checks the item, then the quantity, then the photo, with one toast per missing
        // field, so each field is filled only after its toast.
        TestUtil.clickAfterGuard(report, R.id.tv_submit);
        TestUtil.waitForToast("请先选择报损项");
        TestUtil.clickAfterGuard(report, R.id.tv_reson);
        TestUtil.clickAfterGuard(TestUtil.showingDialog().getWindow().getDecorView(), "支架锈蚀");
        assertEquals("支架锈蚀", ((TextView) report.findViewById(R.id.tv_reson)).getText().toString());
        TestUtil.clickAfterGuard(report, R.id.tv_submit);
        TestUtil.waitForToast("请先输入报损项数量");
        ((EditText) report.findViewById(R.id.et_num)).setText("3");
        TestUtil.clickAfterGuard(report, R.id.tv_submit);
        TestUtil.waitForToast("请先上传报损照片");
        addPhoto(report.findViewById(R.id.recycler_view), "damage.png");
        ((EditText) report.findViewById(R.id.et_remark)).setText("东侧支架锈穿");
        TestUtil.clickAfterGuard(report, R.id.tv_submit);
        TestUtil.waitForToast("提交成功");
        JsonObject saved = Backend.items("damageList").get(0);
        // The chosen damage item is stored as damageType 2 and tied to patrol order P1 by
        // businessId.
        assertEquals(2, saved.get("damageType").getAsInt());
        assertEquals("P1", saved.get("businessId").getAsString());

        // tv_save on the report screen opens the record list.
        TestUtil.clickAfterGuard(report, R.id.tv_save);
        ReportDamageListActivity list = TestUtil.next(report);
        View row = TestUtil.row(list.getWindow().getDecorView(), "东侧支架锈穿");
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("支架锈蚀", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The list shows the stored submitDate exactly as saved.
        assertEquals(saved.get("submitDate").getAsString(), ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
    }

    // O8: customer feedback needs content; its history pages ten at a time, the new ones among them, a video one with its video entry
    @Test
    public void feedbackThenHistoryPaged() throws Exception {
        // Ten earlier feedbacks for P1 fill one page. The day digit is i % 9 + 1, so it stays one
        // digit: i 9 gives 1 and i 10 gives 2.
        for (int i = 1; i <= 10; i++) {
            Backend.seed("patrolFeedbackList", "{\"poId\":\"P1\",\"feedbackContent\":\"旧反馈" + i + "\",\"createTime\":\"2024-05-0" + (i % 9 + 1) + "\"}");
        }
        // This one feedback for P2 must never appear in P1's history.
        Backend.seed("patrolFeedbackList", "{\"poId\":\"P2\",\"feedbackContent\":\"别家反馈\"}");
        OnSiteInspectionActivity site = site().get();
        TestUtil.clickAfterGuard(site, R.id.tv_save);
        OperationFeedbackActivity feedback = TestUtil.next(site);
        TestUtil.clickAfterGuard(feedback, R.id.tv_submit);
        // Submit without content is refused first.
        TestUtil.waitForToast("请输入反馈内容");
        ((EditText) feedback.findViewById(R.id.et_remark)).setText("户主要求清洗组件");
        addPhoto(feedback.findViewById(R.id.pic_recycler), "feedback.png");
        TestUtil.clickAfterGuard(feedback, R.id.tv_submit);
        TestUtil.waitForToast("提交成功");
        TestUtil.clickAfterGuard(site, R.id.tv_save); // a video feedback, named as a camera names it: its uploaded URL ends in ?key=N
        OperationFeedbackActivity video = TestUtil.next(site);
        ((EditText) video.findViewById(R.id.et_remark)).setText("屋面渗水录像");
        File leak = new File(RuntimeEnvironment.getApplication().getCacheDir(), "VID_0713.MP4");
        try (FileOutputStream out = new FileOutputStream(leak)) {
            // 2048 zero bytes make the file non-empty.
            out.write(new byte[2048]);
        }
        // The video path is queued straight in pickedFiles rather than through pickPhoto.
        PictureSelector.pickedFiles.add(leak.getPath());
        TestUtil.clickAfterGuard(video, R.id.iv_video);
        // The chooser's tv_pdf button is pressed, and the play icon must then show.
        TestUtil.clickAfterGuard(TestUtil.showingDialog().findViewById(R.id.tv_pdf));
        TestUtil.waitFor(() -> video.findViewById(R.id.iv_play).isShown());
        TestUtil.clickAfterGuard(video, R.id.tv_submit);
        TestUtil.waitFor(video::isFinishing);

        // History opens from the first feedback screen's tv_save.
        TestUtil.clickAfterGuard(feedback, R.id.tv_save);
        OperationFeedbackHistoryActivity history = TestUtil.next(feedback);
        View root = history.getWindow().getDecorView();
        // The first page holds 旧反馈10 but not the new text feedback, so new entries are reached
        // only by loading more.
        TestUtil.waitForText(root, "内容描述：旧反馈10");
        assertFalse(TestUtil.texts(root).contains("内容描述：户主要求清洗组件"));
        ((SmartRefreshLayout) history.findViewById(R.id.smart_refresh)).autoLoadMore();
        View mine = TestUtil.row(root, "内容描述：户主要求清洗组件"); // with its time and photo
        assertFalse(((TextView) mine.findViewById(R.id.tv_time)).getText().toString().isEmpty());
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        View filmed = TestUtil.row(root, "内容描述：屋面渗水录像"); // the video entry, not a photo grid
        assertEquals(View.VISIBLE, filmed.findViewById(R.id.rl_video).getVisibility());
        assertEquals(View.GONE, filmed.findViewById(R.id.recyclerView).getVisibility());
        // The first seeded entry, 旧反馈1, must also be shown once more is loaded.
        assertTrue(TestUtil.texts(root).contains("内容描述：旧反馈1"));
        assertFalse(TestUtil.texts(root).contains("内容描述：别家反馈"));
    }
}
