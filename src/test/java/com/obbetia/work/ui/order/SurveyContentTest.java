/*
 * Drives the survey content screens through the UI as the survey role. Each test walks from the
 * order screens to one content screen and checks that submit stays blocked until the required item
 * is attached. It then submits, checks the Backend record, and builds a fresh copy of the same
 * activity to see the saved data load back. Navigation comes from SurveyTest's helpers, and login
 * from SurveyTestSupport. The file the next pick returns is set through PictureSelector's static
 * picked list or TestUtil.pickPhoto before the tap that starts the pick.
 */
package com.obbetia.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.order.activity.HouseMainPageActivity;
import com.obbetia.work.ui.order.activity.HouseOtherContentActivity;
import com.obbetia.work.ui.order.activity.OrderDetailActivity;
import com.obbetia.work.ui.order.activity.SelectSurverTypeActivity;
import com.obbetia.work.ui.order.activity.SurveyDemandPicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SurveyContentTest {

    // S12: a video picked from the gallery is uploaded (small files skip compression), submitted, and shown again on reopening.
    @Test
    public void otherContentVideo() throws Exception {
        // Login state is written before any activity is built, because every later screen is
        // opened as the survey role.
        SurveyTestSupport.login("role_survey");
        HouseMainPageActivity main = SurveyTest.houseMainPage("ORD-5001");
        main.findViewById(R.id.ll_other_content).performClick();
        HouseOtherContentActivity content = TestUtil.next(main);
        // Submit is not clickable and the play icon is hidden while nothing is attached; both are
        // checked again after the upload, so the upload is what turns them on.
        assertFalse(content.findViewById(R.id.tv_submit).isClickable());
        assertFalse(content.findViewById(R.id.iv_play).isShown());

        // The file goes in the app cache directory so the screen can open it by absolute path, and
        // its twelve bytes keep it small.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "roof.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // The picked list is static and may hold paths from another test, so it is cleared first
        // and the next pick returns only this path.
        PictureSelector.pickedFiles.clear();
        PictureSelector.pickedFiles.add(video.getAbsolutePath());
        content.findViewById(R.id.ll_upload_video).performClick();
        // The upload row opens a chooser dialog; the latest dialog is that chooser, and its tv_pdf
        // option is the entry tapped to take the queued file.
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.tv_pdf).performClick();
        // The delete icon appearing is the sign that the video is attached to the screen.
        TestUtil.waitFor(() -> content.findViewById(R.id.iv_design_pic_delete).isShown());
        assertTrue(content.findViewById(R.id.tv_submit).isClickable() && content.findViewById(R.id.iv_play).isShown());
        content.findViewById(R.id.tv_submit).performClick();
        // The screen closes first and the success toast is checked after it, in that order.
        TestUtil.waitFor(content::isFinishing);
        TestUtil.waitForToast("操作成功"); // the server's message, in words a user reads
        // The first stored surveyOtherInfo record must carry ORD-5001, tying the submission to the
        // order that was opened.
        assertTrue(Backend.items("surveyOtherInfo").get(0).toString().contains("ORD-5001"));

        // The activity is built with no intent extras, so it can only find the order from the
        // state the earlier screens left behind.
        HouseOtherContentActivity again = Robolectric.buildActivity(HouseOtherContentActivity.class).setup().get();
        // Both conditions are required: the reloaded video is shown and it counts as uploaded, so
        // submit is clickable again.
        TestUtil.waitFor(() -> again.findViewById(R.id.iv_design_pic_delete).isShown() && again.findViewById(R.id.tv_submit).isClickable());
    }

    // S11: the drone survey shows the demand-picture row; its sketch is required, then sketch and pictures come back on reopening.
    @Test
    public void droneDemandPictures() {
        SurveyTestSupport.login("role_survey");
        OrderDetailActivity detail = SurveyTest.detail("ORD-5001");
        detail.findViewById(R.id.tv_survey).performClick();
        SelectSurverTypeActivity select = TestUtil.next(detail);
        // The drone entry is tapped here, where houseMainPage takes the manual one, so this page
        // shows the demand row instead.
        select.findViewById(R.id.rl_drones_survey).performClick();
        HouseMainPageActivity main = TestUtil.next(select);
        // The row is checked for null before isShown because the page may not have inflated it
        // yet.
        TestUtil.waitFor(() -> main.findViewById(R.id.ll_xuqiu) != null && main.findViewById(R.id.ll_xuqiu).isShown());
        assertFalse(main.findViewById(R.id.ll_caotu).isShown());
        main.findViewById(R.id.ll_xuqiu).performClick();
        SurveyDemandPicActivity demand = TestUtil.next(main);

        // Submitting with nothing attached must stop on the sketch toast, which shows the sketch
        // is checked first.
        demand.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传自绘草图", ShadowToast.getTextOfLatestToast());
        // The photo is queued before the tap on iv_design_pic, so that tap's pick returns
        // demand.png.
        TestUtil.pickPhoto("demand.png");
        TestUtil.waitFor(() -> true);
        demand.findViewById(R.id.iv_design_pic).performClick();
        TestUtil.waitFor(() -> demand.findViewById(R.id.iv_design_pic_delete).isShown());
        SurveyTestSupport.shoot(demand.findViewById(R.id.recyclerviewPics), "drone");
        // Moves past the fast-click window so this second submit tap is not dropped as a repeat of
        // the first.
        TestUtil.pastFastClickWindow();
        demand.findViewById(R.id.tv_submit).performClick();
        TestUtil.waitFor(demand::isFinishing);

        SurveyDemandPicActivity again = Robolectric.buildActivity(SurveyDemandPicActivity.class).setup().get();
        TestUtil.waitFor(() -> again.findViewById(R.id.iv_design_pic_delete).isShown());
        // Shoot treats the last grid item as the add cell, so a count of 2 is the one shot picture
        // plus that add cell, meaning the picture came back.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerviewPics)).getAdapter().getItemCount());
    }
}
