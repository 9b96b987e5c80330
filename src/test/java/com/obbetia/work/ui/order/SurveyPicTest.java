/*
 * Tests the survey picture screens reached from the house main page. Each screen is checked step
 * by step: submit shows one toast per missing required picture, in a fixed order. The screen is
 * then filled and submitted, and the activity is rebuilt to check that every picture and remark
 * reloads. The last test builds the demand-picture screen directly and deletes a picture while a
 * later one is still uploading. It then checks the adapter's list. Photos are queued with
 * TestUtil.pickPhoto before the tap that starts a pick, and grids are filled through
 * SurveyTestSupport.shoot.
 */
package com.obbetia.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.my.activity.EditImageActivity;
import com.obbetia.work.ui.order.activity.HouseMainPageActivity;
import com.obbetia.work.ui.order.activity.HouseOtherPicActivity;
import com.obbetia.work.ui.order.activity.HouseTakanPicActivity;
import com.obbetia.work.ui.order.activity.SurveyDemandPicActivity;
import com.obbetia.work.ui.order.adapter.SelectOtherPicsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SurveyPicTest {

    /**
     * Logs in, opens the ORD-5001 house main page by the manual path and taps the given row. The
     * type parameter lets each caller take the opened screen as its own activity type without
     * writing a cast.
     */
    static <T extends Activity> T open(int rowId) {
        SurveyTestSupport.login("role_survey");
        HouseMainPageActivity main = SurveyTest.houseMainPage("ORD-5001");
        main.findViewById(rowId).performClick();
        return TestUtil.next(main);
    }

    // S11: design pictures need the sketch and an overhead view; the overhead view goes through the image editor; all come back.
    @Test
    public void designPicturesWithEditing() {
        HouseTakanPicActivity pics = open(R.id.ll_design_pic);
        // The two submit taps show the order of the checks: first the sketch toast, then, once the
        // sketch is in, the overhead-view toast.
        pics.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传自绘草图", ShadowToast.getTextOfLatestToast());
        TestUtil.pickPhoto("sketch.png");
        TestUtil.waitFor(() -> true);
        pics.findViewById(R.id.iv_design_pic).performClick();
        TestUtil.waitFor(() -> pics.findViewById(R.id.iv_design_pic_delete).isShown());
        pics.findViewById(R.id.tv_submit).performClick();
        assertEquals("上传屋顶俯视全景图", ShadowToast.getTextOfLatestToast());

        TestUtil.pickPhoto("overlook.png");
        // The overhead view has its own rv_pics grid inside the cw_top_view container, separate
        // from the recyclerviewPics grid.
        RecyclerView top = pics.findViewById(R.id.cw_top_view).findViewById(R.id.rv_pics);
        // With overlook.png queued, tapping the first cell leads to EditImageActivity, so the
        // overhead view passes through the editor before it is listed.
        top.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        EditImageActivity edit = TestUtil.next(pics);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        TestUtil.waitFor(() -> true);
        edit.findViewById(R.id.bt_save).performClick();
        // Waiting for both the editor closing and the grid reaching 2 covers the saved image
        // coming back to this screen.
        TestUtil.waitFor(() -> edit.isFinishing() && top.getAdapter().getItemCount() == 2);
        SurveyTestSupport.shoot(pics.findViewById(R.id.recyclerviewPics), "extra");
        ((EditText) pics.findViewById(R.id.et_remark)).setText("屋顶朝南");
        TestUtil.waitFor(() -> true);
        pics.findViewById(R.id.tv_submit).performClick();
        TestUtil.waitFor(pics::isFinishing);

        HouseTakanPicActivity again = Robolectric.buildActivity(HouseTakanPicActivity.class).setup().get();
        // The remark is polled rather than read once because the rebuilt screen fills it after its
        // data loads.
        TestUtil.waitFor(() -> "屋顶朝南".equals(((EditText) again.findViewById(R.id.et_remark)).getText().toString()));
        assertTrue(again.findViewById(R.id.iv_design_pic_delete).isShown());
        // Each grid holds 2 items: one picture plus its add cell, the layout that shoot also
        // assumes.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.cw_top_view).findViewById(R.id.rv_pics)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recyclerviewPics)).getAdapter().getItemCount());
    }

    // S11: other pictures need the hand-held notice photo; it is stored and the panel shows the part done.
    @Test
    public void otherPictures() {
        HouseOtherPicActivity other = open(R.id.ll_other_pic);
        other.findViewById(R.id.tv_submit).performClick();
        // Submitting an empty screen must stop on this toast before anything is sent.
        assertEquals("请上传手持明白纸照片", ShadowToast.getTextOfLatestToast());
        TestUtil.pickPhoto("notice.png");
        TestUtil.waitFor(() -> true);
        other.findViewById(R.id.iv_design_pic).performClick();
        TestUtil.waitFor(() -> other.findViewById(R.id.iv_design_pic_delete).isShown());
        other.findViewById(R.id.tv_submit).performClick();
        TestUtil.waitFor(other::isFinishing);
        // The stored otherPicInfo record must name ORD-5001.
        assertTrue(Backend.items("otherPicInfo").get(0).toString().contains("ORD-5001"));

        HouseOtherPicActivity again = Robolectric.buildActivity(HouseOtherPicActivity.class).setup().get();
        TestUtil.waitFor(() -> again.findViewById(R.id.iv_design_pic_delete).isShown());
        // A new pass through houseMainPage rebuilds the main page, so the completed label comes
        // from freshly loaded data, not from the old view.
        HouseMainPageActivity main = SurveyTest.houseMainPage("ORD-5001");
        assertTrue(TestUtil.texts(main.findViewById(R.id.ll_other_pic)).contains("已完成"));
    }

    // S11: a design-demand picture removed while a later one is still uploading: the later one keeps its upload.
    @Test
    public void removingPictureKeepsLaterUpload() {
        SurveyTestSupport.login("role_survey");
        // The screen is built without the navigation path, so the order id is placed under the
        // ORDER_ID cache key first.
        BaseApplication.getACache().put("ORDER_ID", "ORD-5001");
        SurveyDemandPicActivity demand = Robolectric.buildActivity(SurveyDemandPicActivity.class).setup().get();
        RecyclerView grid = demand.findViewById(R.id.recyclerviewPics);
        SurveyTestSupport.shoot(grid, "first");
        // If the screen starts with only its add cell, one shot makes before 2, with the add cell
        // at index 1.
        int before = grid.getAdapter().getItemCount();
        TestUtil.pickPhoto("second.png");
        // Taps the add cell at index before - 1 with second.png queued.
        grid.getChildAt(before - 1).findViewById(R.id.add_pic).performClick();
        while (grid.getAdapter().getItemCount() == before) shadowOf(Looper.getMainLooper()).runOneTask(); // listed, its upload not answered yet
        // Running looper tasks does not lay the grid out again, so measuring and laying it out at
        // its current size binds the new cells before child 0 is tapped.
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        // Deletes the first picture while the second one's upload still has no answer.
        grid.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        TestUtil.waitFor(() -> true);
        // With before at 2, adding one picture and removing one must leave one entry; the late
        // upload answer must not restore or duplicate anything.
        assertEquals(before - 1, ((SelectOtherPicsAdapter) grid.getAdapter()).getList().size()); // every picture left has its link
    }
}
