/*
 * Each test builds a GridConnectionActivity for order ORD-1001 and waits until its agreement row
 * is clickable. It then opens one sub-screen from that activity's rows and submits the empty form,
 * so each required field is named by its toast in turn. Finally it fills the form, checks what the
 * Backend then holds under that screen's key, and reopens the screen to see the saved values
 * again. PictureSelector.pickedFiles and TimePickerView.pickDate are static hooks shared by every
 * test, so tearDown resets both. One scene test switches to its own seeded order ORD-1003.
 */
package com.obbetia.work.ui.grid_connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.GregorianCalendar;

/** G2: the grid connection's agreement, scene, other content (video) and face-sign result screens, opened from GridConnectionActivity. */
@RunWith(RobolectricTestRunner.class)
public class GridScreensTest {
    /**
     * Rebuilt before every test, so no test sees another's screen state.
     */
    private GridConnectionActivity grid;

    @Before
    public void setUp() {
        // Login comes first, as the grid screen loads the order as the logged-in user.
        G.login();
        // The grid screen takes its order from the cached ORDER_ID rather than from an intent, so
        // the cache must be set before the activity is built.
        BaseApplication.getACache().put("ORDER_ID", "ORD-1001");
        grid = Robolectric.buildActivity(GridConnectionActivity.class).setup().get();
        // The agreement row turns clickable only once the order has loaded with a record, so tests
        // click only after loading has finished.
        TestUtil.waitFor(() -> grid.findViewById(R.id.tv_agreement).isClickable());
    }

    @After
    public void tearDown() {
        // A photo a test queued but never picked would otherwise be taken by the next test's first
        // photo click.
        PictureSelector.pickedFiles.clear();
        // A null date lets the next test's picker behave without a preset answer.
        TimePickerView.pickDate = null;
    }

    // G2: the agreement is filled (date, code, photo), saved, and shown again when reopened.
    @Test
    public void agreementSavedAndShownAgain() throws Exception {
        TestUtil.click(grid, R.id.tv_agreement);
        GridAgreementActivity a = TestUtil.next(grid);
        // Nothing is filled yet, so the first check to fail is the signing time.
        TestUtil.click(a, R.id.tv_commit);
        TestUtil.waitForToast("请选择购售电协议签署时间");

        // GregorianCalendar months count from zero, so month 4 is May; this is why the reopened
        // screen must show 2024-05-06.
        TimePickerView.pickDate = new GregorianCalendar(2024, 4, 6).getTime();
        TestUtil.click(a, R.id.tv_agree_time);
        // The picker is the latest dialog shown, and its 确定 button takes the preset pickDate as
        // the chosen time.
        Dialog picker = ShadowDialog.getLatestDialog();
        TestUtil.withText(picker.getWindow().getDecorView(), "确定").performClick();
        TestUtil.type(a, R.id.et_input_sn, "GSD-778");
        // Date and code are now set, so validation moves on to the photo.
        TestUtil.click(a, R.id.tv_commit);
        TestUtil.waitForToast("请先拍摄购售电协议照片");

        TestUtil.pickPhoto("g.png");
        ViewGroup photos = a.findViewById(R.id.recyclerView_inverter);
        // The first cell is the add cell; clicking it takes the photo queued by pickPhoto.
        photos.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        // Two cells means the one photo plus the add cell, which stays after the photo.
        TestUtil.waitFor(() -> photos.getChildCount() == 2);
        TestUtil.click(a, R.id.tv_commit);
        TestUtil.waitForToast("保存成功");
        JsonObject saved = Backend.items("gridProtocol").get(0);
        assertEquals("ORD-1001", saved.get("orderGuid").getAsString());
        // One protocol photo is saved although the list shows two cells, because the add cell is
        // not sent.
        assertEquals(1, saved.getAsJsonArray("protocols").size());

        Activity again = TestUtil.reopen(a);
        // Waiting on the code field gives the reopened screen time to load before its date and
        // photos are checked.
        TestUtil.waitFor(() -> "GSD-778".equals(((TextView) again.findViewById(R.id.et_input_sn)).getText().toString()));
        assertEquals("2024-05-06", ((TextView) again.findViewById(R.id.tv_agree_time)).getText().toString());
        TestUtil.waitFor(() -> ((ViewGroup) again.findViewById(R.id.recyclerView_inverter)).getChildCount() == 2);
    }

    // G2: the face-sign result needs the settlement screenshot; with it the result is submitted.
    @Test
    public void faceResultNeedsSettlementScreenshot() throws Exception {
        TestUtil.click(grid, R.id.tv_face_to_face);
        GridFaceResultActivity f = TestUtil.next(grid);
        // With no screenshot picked, submitting must refuse with the settlement screenshot toast.
        TestUtil.click(f, R.id.tv_submit);
        TestUtil.waitForToast("请上传结算账户面签结果截图");

        TestUtil.pickPhoto("g.png");
        // The add_pic view inside the upload_settle_image block takes the queued photo.
        f.findViewById(R.id.upload_settle_image).findViewById(R.id.add_pic).performClick();
        // The delete icon appears only once the image is set, so it marks the upload as done.
        TestUtil.waitFor(() -> f.findViewById(R.id.upload_settle_image).findViewById(R.id.iv_delete).isShown());
        TestUtil.click(f, R.id.tv_submit);
        TestUtil.waitForToast("提交成功");
        JsonObject saved = Backend.items("faceResultInfo").get(0);
        assertEquals("ORD-1001", saved.get("orderGuid").getAsString());
        // The sent settlementDtPic must name the uploaded image, so it cannot be empty.
        assertFalse(saved.get("settlementDtPic").getAsString().isEmpty());
    }

    // G2: the scene lists the order's distribution boxes; the T-joint photo is required, then saved and shown again.
    @Test
    public void sceneNeedsTJointPhotoThenShownAgain() throws Exception {
        TestUtil.click(grid, R.id.cl_site);
        GridSceneActivity s = TestUtil.next(grid);
        // 配电箱1, the first distribution box, must be listed before any check, so the rows exist to
        // be validated.
        TestUtil.waitForText(s, "配电箱1");
        TestUtil.click(s, R.id.tv_commit);
        TestUtil.waitForToast("请先拍摄并网电缆T接热缩管制作照片");

        TestUtil.pickPhoto("g.png");
        // Before a photo is taken, tPhoto returns the add cell, and clicking its iv_photo takes
        // the queued image.
        G.tPhoto(s).findViewById(R.id.iv_photo).performClick();
        TestUtil.waitFor(() -> G.tPhoto(s).findViewById(R.id.iv_delete_img).isShown());
        TestUtil.click(s, R.id.tv_commit);
        TestUtil.waitForToast("保存成功");
        JsonObject row = Backend.items("gridSceneInfo").get(0).getAsJsonArray("detail").get(0).getAsJsonObject();
        // GSD-1 is the box row's guid, so the save updates the existing row instead of adding a
        // new one.
        assertEquals("GSD-1", row.get("guid").getAsString());
        assertFalse(row.get("pyroPic").getAsString().isEmpty());

        Activity again = TestUtil.reopen(s);
        // tPhoto returns null until the reopened list has a row and a cell, so it is null-checked
        // before use.
        TestUtil.waitFor(() -> G.tPhoto(again) != null && G.tPhoto(again).findViewById(R.id.iv_delete_img).isShown());
    }

    // G2: an order with no scene stored lists the distribution boxes its construction recorded; its hand-in waits for their photos.
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp")
    public void sceneOfAnUnseededOrderListsItsBoxes() throws Exception {
        // Two pdPic entries in the construction data give the scene two boxes, 配电箱1 and 配电箱2.
        Backend.seed("bupPd", "{\"orderGuid\":\"ORD-1003\",\"details\":[{\"pdPic\":\"https://files.example/pd1.png\"},{\"pdPic\":\"https://files.example/pd2.png\"}]}");
        // A record and an agreement are seeded for ORD-1003, so the grid's hand-in can fail only
        // on the scene.
        Backend.seed("gridRecord", "{\"orderGuid\":\"ORD-1003\",\"grGuid\":\"GR-1003\",\"record\":1}");
        Backend.seed("gridProtocol", "{\"orderGuid\":\"ORD-1003\"}");
        BaseApplication.getACache().put("ORDER_ID", "ORD-1003");
        GridConnectionActivity g = Robolectric.buildActivity(GridConnectionActivity.class).setup().get();
        TestUtil.click(g, R.id.cl_site);
        GridSceneActivity s = TestUtil.next(g);
        TestUtil.waitForText(s, "配电箱2");
        // TestUtil.row finds the row holding the text; the h800dp qualifier fixes the screen
        // height this layout check depends on.
        View box2 = TestUtil.row(TestUtil.root(s), "配电箱2"); // the second box starts on screen, below the first box's photos
        TestUtil.waitFor(() -> box2.getHeight() > 0);
        // The row's top must lie inside its parent's height, so the second box is visible without
        // scrolling.
        assertTrue(box2.getTop() < ((View) box2.getParent()).getHeight());
        TestUtil.click(s, R.id.tv_commit);
        TestUtil.waitForToast("请先拍摄并网电缆T接热缩管制作照片");
        TestUtil.click(g, R.id.tv_commit);
        // The grid's submit refuses with a dialog naming the unfinished scene.
        TestUtil.showingDialogWith("请先完成并网现场");
    }

    // G2: other content: a document picked on a phone whose locale writes a decimal comma is uploaded and listed.
    @Test
    public void otherContentDocumentUnderCommaLocale() throws Exception {
        TestUtil.click(grid, R.id.tv_other_content);
        GridOtherContentActivity o = TestUtil.next(grid);
        File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.pdf");
        // 2048 zero bytes give the document a real, non-zero size.
        java.nio.file.Files.write(doc.toPath(), new byte[2048]);
        java.util.Locale before = java.util.Locale.getDefault();
        // Germany's locale writes decimal numbers with a comma; the finally block restores the
        // default even if the handler throws, so later tests keep their locale.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try { // the document picker's answer, under the screen's request code for documents (140)
            o.onActivityResult(140, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(doc)));
        } finally {
            java.util.Locale.setDefault(before);
        }
        TestUtil.waitForText(o, "plan.pdf");
        // two more fill the three allowed; deleting one notices the add tile's return too: two files and the add tile
        for (int i = 0; i < 2; i++) o.onActivityResult(140, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(doc)));
        ViewGroup files = o.findViewById(R.id.file_recycler);
        // With three files the add tile is gone, so the third child must be a file and show its
        // delete icon.
        TestUtil.waitFor(() -> files.getChildCount() == 3 && files.getChildAt(2).findViewById(R.id.iv_delete_img).getVisibility() == View.VISIBLE);
        // noticedItems is taken before the delete so it records only what the delete reports to
        // the list.
        int[] noticed = TestUtil.noticedItems((androidx.recyclerview.widget.RecyclerView) files);
        files.getChildAt(0).findViewById(R.id.iv_delete_img).performClick();
        assertEquals(3, noticed[0]);
    }

    // G2: other content: a video picked from the gallery is uploaded (small, so not re-encoded), submitted with
    // the remark, and shown again on reopening.
    @Test
    public void otherContentVideoUploadedAndShownAgain() throws Exception {
        TestUtil.click(grid, R.id.tv_other_content);
        GridOtherContentActivity o = TestUtil.next(grid);
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[2048]);
        }
        // The queued path is what the gallery pick returns; at 2048 bytes the video is small.
        PictureSelector.pickedFiles.add(video.getPath());
        TestUtil.click(o, R.id.iv_video);
        // The choice dialog's tv_pdf option starts the gallery pick.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pdf).performClick();
        // The play icon shows only once a video is set, so it marks the upload as done.
        TestUtil.waitFor(() -> o.findViewById(R.id.iv_play).isShown());
        TestUtil.type(o, R.id.et_remark, "现场视频");
        TestUtil.click(o, R.id.tv_submit);
        TestUtil.waitFor(o::isFinishing);
        // get(1) reads the second item under gridOtherContentInfo, so the submitted one is
        // expected after an item already held there.
        JsonObject saved = Backend.items("gridOtherContentInfo").get(1);
        assertEquals("ORD-1001", saved.get("orderGuid").getAsString());
        assertFalse(saved.get("videoPath").getAsString().isEmpty());

        Activity again = TestUtil.reopen(o);
        // The play icon on the reopened screen shows that the saved video path was loaded back.
        TestUtil.waitFor(() -> again.findViewById(R.id.iv_play).isShown());
        assertEquals("现场视频", ((TextView) again.findViewById(R.id.et_remark)).getText().toString());
    }
}
