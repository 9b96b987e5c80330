package com.obbetia.work.ui.work;

import static com.obbetia.work.TestUtil.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.work.activity.DesignDetailActivity;
import com.obbetia.work.ui.work.activity.PaperFeedbackActivity;
import com.obbetia.work.ui.work.activity.PaperFeedbackListActivity;
import com.obbetia.work.ui.work.activity.WorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** W9: drawing feedback from the drawings step, its history filtered by state; the design detail. */
@RunWith(RobolectricTestRunner.class)
public class PaperFeedbackTest extends WorkTestBase {

    /** Taps the row of the latest bottom sheet that shows text. */
    private static void sheet(String text) {
        ((View) TestUtil.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).getParent()).performClick();
        TestUtil.waitFor(() -> true);
    }

    /** How many attachments under v show the PDF icon (a PDF's link ends in its file name). */
    private static int pdfs(View v) {
        int n = v.getId() == R.id.iv_pdf && v.isShown() ? 1 : 0;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) n += pdfs(((android.view.ViewGroup) v).getChildAt(i));
        return n;
    }

    /** Picks the feedback type once the screen has its types from the server. */
    private static void pickType(PaperFeedbackActivity f, String type) {
        TestUtil.waitFor(() -> {
            click(f, "请选择");
            return TestUtil.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(type);
        });
        sheet(type);
    }

    /** The feedback screen as the drawings step opens it: "图纸有疑问", then "图纸反馈". */
    private static PaperFeedbackActivity feedbackScreen(WorkActivity w) {
        TestUtil.waitFor(() -> shows(w, "图纸有疑问"));
        click(w, "图纸有疑问");
        sheet("图纸反馈");
        PaperFeedbackActivity f = TestUtil.next(w);
        TestUtil.waitFor(() -> true);
        return f;
    }

    // W9: the design detail lists the order's parts; a feedback with a type, text, a photo and a PDF shows in the history with its type and the order's owner and capacity
    @Test
    public void feedbackSubmittedShowsInHistory() throws Exception {
        WorkActivity w = work(2);
        TestUtil.waitFor(() -> shows(w, "配货单详情"));
        w.findViewById(R.id.rl_detail).performClick();
        DesignDetailActivity detail = TestUtil.next(w);
        TestUtil.waitFor(() -> shows(detail, "光伏组件") && shows(detail, "10块") && shows(detail, "SG5.0RS"));

        PaperFeedbackActivity f = feedbackScreen(w);
        pickType(f, "设计意见");
        assertTrue(shows(f, "设计意见"));
        ((EditText) ((android.view.ViewGroup) f.findViewById(R.id.edittextInputMax)).getChildAt(0)).setText("屋面南侧尺寸与现场不符");
        TestUtil.pickPhoto("feedback.png");
        addCells(f).get(0).performClick();
        sheet("上传照片");
        TestUtil.waitFor(() -> photos(f) == 1);
        File pdf = new File(Environment.getExternalStorageDirectory(), "单线图.pdf");
        try (FileOutputStream o = new FileOutputStream(pdf)) {
            o.write("%PDF-1.4".getBytes());
        }
        org.robolectric.Shadows.shadowOf(f.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addCells(f).get(0).performClick();
        sheet("上传pdf");
        Activity pick = TestUtil.nextForResult(f);
        View row = TestUtil.withText(pick.getWindow().getDecorView(), "单线图.pdf");
        while (row.getParent() != pick.findViewById(R.id.recyclerView)) row = (View) row.getParent();
        row.performClick();
        ComponentLossTest.back(f, pick);
        TestUtil.waitFor(() -> photos(f) == 1 && pdfs(f.getWindow().getDecorView()) == 1);
        TestUtil.offline(() -> click(f, "提交")); // no network: the feedback stays to be sent again
        assertFalse(f.isFinishing());
        click(f, "提交");
        TestUtil.waitFor(() -> Backend.items("designPicFeedbackRecord").size() == 1);
        assertEquals(2, Backend.items("designPicFeedbackRecord").get(0).getAsJsonArray("feedbackPics").size());
        assertEquals(9, Backend.items("designPicFeedbackRecord").get(0).get("type").getAsInt());

        PaperFeedbackActivity again = feedbackScreen(w);
        click(again, "反馈列表");
        PaperFeedbackListActivity history = TestUtil.next(again);
        TestUtil.waitFor(() -> shows(history, "屋面南侧尺寸与现场不符") && shows(history, "处理中"));
        assertTrue(shows(history, "反馈类型：设计意见") && shows(history, "孙业主5500W光伏发电系统"));
        click(history, "处理中");
        TestUtil.waitFor(() -> shows(history, "暂无反馈记录"));
        assertFalse(shows(history, "屋面南侧尺寸与现场不符"));
        click(history, "待处理");
        TestUtil.waitFor(() -> shows(history, "屋面南侧尺寸与现场不符"));
    }

    // W9: a feedback needs its type, then its text
    @Test
    public void feedbackNeedsTypeAndText() {
        PaperFeedbackActivity f = feedbackScreen(work(2));
        click(f, "提交");
        assertEquals("请先选择反馈类型", ShadowToast.getTextOfLatestToast());
        pickType(f, "其他");
        click(f, "提交");
        assertEquals("请先填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(f.isFinishing());
        assertTrue(Backend.items("designPicFeedbackRecord").isEmpty());
    }
}
