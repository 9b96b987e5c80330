/*
 * Robolectric tests cover the list of what stands around a surveyed house and the form each row
 * opens. openList reaches the list through order ORD-5001's house page and waits for its rows; one
 * test fills and submits the order's meter and reads it back, the other adds three obstacles
 * through the type dialog, reopens one and deletes it. Stored rows are checked in the backend's
 * houseAround list.
 */
package com.obbetia.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.order.activity.AddZAWActivity;
import com.obbetia.work.ui.order.activity.HouseAroundInfoActivity;
import com.obbetia.work.ui.order.activity.HouseMainPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HouseAroundTest {

    /**
     * Returns the list only once its RecyclerView has children, so callers can index rows at once.
     */
    static HouseAroundInfoActivity openList() {
        HouseMainPageActivity main = SurveyTest.houseMainPage("ORD-5001");
        main.findViewById(R.id.ll_house_around_info).performClick();
        HouseAroundInfoActivity list = TestUtil.next(main);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> rows.getChildCount() > 0);
        return list;
    }

    // S8: the order's electricity meter is listed around the house, not added yet; its phase, line, length and need are stored and come back.
    @Test
    public void electricityMeterSubmitsAndReloads() {
        SurveyTestSupport.login("role_survey");
        HouseAroundInfoActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first row is the meter, shown as not yet added before anything is stored.
        assertEquals("[原电表, 未添加]", TestUtil.texts(rows.getChildAt(0)).toString());
        rows.getChildAt(0).performClick();
        AddZAWActivity meter = TestUtil.next(list);
        assertTrue(TestUtil.texts(meter.getWindow().getDecorView()).contains("原电表"));
        java.util.List<String> shown = TestUtil.texts(meter.getWindow().getDecorView());
        // Reading the text just before 需要 ties the need choice to its heading.
        assertEquals("是否需要电表", shown.get(shown.indexOf("需要") - 1)); // the need choice under its heading
        RecyclerView phase = meter.findViewById(R.id.recyclerView_dianbiaco), line = meter.findViewById(R.id.recyclerView_jinhuxian);
        // Both option lists must hold their two items before a child can be clicked.
        TestUtil.waitFor(() -> phase.getChildCount() == 2 && line.getChildCount() == 2);
        // The second option of each list is picked; the reopened form checks index 1 in both.
        phase.getChildAt(1).performClick();
        line.getChildAt(1).performClick();
        ((EditText) meter.findViewById(R.id.et_input_length)).setText("15");
        meter.findViewById(R.id.tv_need).performClick();
        TestUtil.waitFor(() -> true); // ButterKnife takes the next click once the looper idled
        meter.findViewById(R.id.tv_submit).performClick();
        TestUtil.waitFor(meter::isFinishing);
        // Submitting the meter leaves the backend holding one houseAround record.
        assertEquals(1, Backend.items("houseAround").size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the jump guard of the same row
        HouseAroundInfoActivity back = TestUtil.reopen(list);
        // The row now reads 已添加, and clicking it opens the stored meter's form.
        TestUtil.row(TestUtil.root(back), "已添加").performClick();
        assertEquals("[原电表, 已添加]", TestUtil.texts(back.findViewById(R.id.recyclerView)).toString()); // the stored meter, no placeholder beside it
        AddZAWActivity again = TestUtil.next(back);
        TestUtil.waitFor(() -> "15".equals(TestUtil.textOf(again, R.id.et_input_length)));
        // SurveyTestSupport.chosen checks that the same second options are marked again after
        // reloading.
        assertTrue(SurveyTestSupport.chosen(again.findViewById(R.id.recyclerView_dianbiaco), 1));
        assertTrue(SurveyTestSupport.chosen(again.findViewById(R.id.recyclerView_jinhuxian), 1));
        // isNeedMeter 1 on the stored record comes from the tv_need click made before submitting.
        assertEquals(1, Backend.items("houseAround").get(0).get("isNeedMeter").getAsInt());
    }

    // S8: obstacles (a pole, a wire, then a tree with its size, side and photo) are added through the type dialog, each its own row
    // beside the meter; the tree is reopened, then deleted.
    @Test
    public void obstacleAddListDelete() {
        SurveyTestSupport.login("role_survey");
        HouseAroundInfoActivity list = openList();
        for (int pick : new int[]{0, 3, 1}) { // 电线杆 and 电线 submitted as they come, then 树木 filled in below
            list.findViewById(R.id.tv_submit).performClick();
            // Each press of tv_submit on the list shows the obstacle type dialog, taken here as
            // the latest dialog.
            Dialog types = ShadowDialog.getLatestDialog();
            RecyclerView choice = types.findViewById(R.id.recyclerView);
            // The type list is waited for until all five types are shown.
            TestUtil.waitFor(() -> choice.getChildCount() == 5);
            choice.getChildAt(pick).performClick();
            types.findViewById(R.id.tv_look).performClick();
            // After the third pick the loop stops with the tree's form still open, to be filled in
            // below.
            if (pick == 1) break;
            AddZAWActivity other = TestUtil.next(list);
            other.findViewById(R.id.tv_submit).performClick();
            TestUtil.waitFor(other::isFinishing);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the jump guard of the same dialog
        }
        AddZAWActivity form = TestUtil.next(list);
        assertTrue(TestUtil.texts(form.getWindow().getDecorView()).contains("树木"));
        ((EditText) form.findViewById(R.id.et_input_house_juli)).setText("3");
        ((EditText) form.findViewById(R.id.et_zdw_height)).setText("8");
        RecyclerView side = form.findViewById(R.id.recyclerView_location);
        // The side list must hold its four places before the third is picked.
        TestUtil.waitFor(() -> side.getChildCount() == 4);
        side.getChildAt(2).performClick();
        form.findViewById(R.id.tv_remove_yes).performClick();
        TestUtil.waitFor(() -> true);
        // pickPhoto sets up the photo first; clicking iv_main then takes it, and the delete badge
        // shows it was set.
        TestUtil.pickPhoto("tree.png");
        form.findViewById(R.id.iv_main).performClick();
        TestUtil.waitFor(() -> form.findViewById(R.id.iv_main_delete).isShown());
        form.findViewById(R.id.tv_submit).performClick();
        TestUtil.waitFor(form::isFinishing);

        HouseAroundInfoActivity reopened = Robolectric.buildActivity(HouseAroundInfoActivity.class).setup().get();
        RecyclerView rows = reopened.findViewById(R.id.recyclerView);
        // Four rows: the unsaved meter and the three obstacles.
        TestUtil.waitFor(() -> rows.getChildCount() == 4);
        assertEquals("[原电表, 未添加, 电线杆, 已添加, 电线, 已添加, 树木, 已添加]", TestUtil.texts(rows).toString());
        // Row 3 is the tree, the last one added.
        rows.getChildAt(3).performClick();
        AddZAWActivity again = TestUtil.next(reopened);
        TestUtil.waitFor(() -> "8".equals(TestUtil.textOf(again, R.id.et_zdw_height)));
        assertEquals("3", TestUtil.textOf(again, R.id.et_input_house_juli));
        assertTrue(SurveyTestSupport.chosen(again.findViewById(R.id.recyclerView_location), 2));
        assertTrue(again.findViewById(R.id.iv_main_delete).isShown());

        // The title button switches the list to delete mode, showing each row's delete icon.
        reopened.findViewById(R.id.tv_common_title_text_button).performClick();
        assertTrue(rows.getChildAt(3).findViewById(R.id.iv_delete).isShown());
        rows.getChildAt(3).findViewById(R.id.rl_delete).performClick();
        TestUtil.waitFor(() -> rows.getChildCount() == 3);
        // Two records remain, the pole and the wire: the meter was never stored in this test and
        // the tree is gone.
        assertEquals(2, Backend.items("houseAround").size());
    }
}
