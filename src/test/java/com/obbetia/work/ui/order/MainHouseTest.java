/*
 * Drives the house main page and the main-house base info form through the screens a surveyor
 * uses, then checks what the backend stored and what the screens show on coming back. mainHouseTab
 * and openBaseInfo are the shared steps: the first opens the page for an order, chooses the
 * main-house tab and waits for its panel, and the second opens the base info form from that panel.
 * The first test is the path to a full submit: an empty submit, then each missing panorama in
 * turn, then the reload. The second test covers which tab stays chosen once a secondary house is
 * deleted.
 */
package com.obbetia.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.order.activity.HouseMainPageActivity;
import com.obbetia.work.ui.order.activity.MainHouseBaseInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainHouseTest {

    /** The house main page with the main-house tab (position 2) chosen, its panel showing. */
    static HouseMainPageActivity mainHouseTab(String orderId) {
        // The tab list starts with three children, so index 2 is the last of them, the main-house
        // tab.
        HouseMainPageActivity main = SurveyTest.houseMainPage(orderId);
        RecyclerView tabs = main.findViewById(R.id.recyclerView);
        tabs.getChildAt(2).performClick();
        // The panel is filled in after the tab click, so clicking its rows before this wait could
        // hit views not shown yet.
        TestUtil.waitFor(() -> main.findViewById(R.id.ll_house_zhu_basic_info).isShown());
        return main;
    }

    static MainHouseBaseInfoActivity openBaseInfo(HouseMainPageActivity main) {
        main.findViewById(R.id.ll_house_zhu_basic_info).performClick();
        return TestUtil.next(main);
    }

    // S7: main house base info needs both panoramas; the choices, floor and photos are stored under the house and come back.
    @Test
    public void mainHouseBaseInfoSubmitsAndReloads() {
        SurveyTestSupport.login("role_survey");
        SurveyTestSupport.gpsFix();
        HouseMainPageActivity main = mainHouseTab("ORD-5001");
        main.findViewById(R.id.ll_house_top_basic_info).performClick();
        // Before any base info is stored, the roof row starts no screen, so nothing is queued
        // here.
        assertNull(shadowOf(main).getNextStartedActivity()); // the roof rows wait for the base info
        MainHouseBaseInfoActivity form = openBaseInfo(main);
        // An empty submit is refused first for the entry panorama; the house panorama is only
        // asked for once the entry one is there.
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请拍摄入户全景图", ShadowToast.getTextOfLatestToast());

        RecyclerView structure = form.findViewById(R.id.housetyperecyclerView);
        // Structure choices arrive after the form opens; waiting for all three keeps getChildAt(2)
        // from returning null.
        TestUtil.waitFor(() -> structure.getChildCount() == 3);
        structure.getChildAt(2).performClick();
        RecyclerView roof = form.findViewById(R.id.houseTopTypeRecyclerView);
        roof.getChildAt(1).performClick();
        ((EditText) form.findViewById(R.id.et_input_floor)).setText("2");
        SurveyTestSupport.shoot(form.findViewById(R.id.cw_panorama).findViewById(R.id.rv_pics), "entry");
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请拍摄房屋全景图照片", ShadowToast.getTextOfLatestToast());
        SurveyTestSupport.shoot(form.findViewById(R.id.quanjing_recyclerView), "house");
        // The form polls the location on a timer; two seconds of looper time let the first fix
        // from gpsFix land before submit, which is where the stored xaxis of 36.65 comes from.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the screen's first location poll
        form.findViewById(R.id.tv_submit).performClick();
        TestUtil.waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(36.65, Backend.items("mainHouseBaseInfo").get(0).get("xaxis").getAsDouble(), 0.001);

        HouseMainPageActivity reopened = mainHouseTab("ORD-5001");
        // The tab's row reads 已完成 only once the reopened page has loaded the stored base info.
        TestUtil.waitFor(() -> TestUtil.texts(reopened.findViewById(R.id.ll_house_zhu_basic_info)).contains("已完成"));
        MainHouseBaseInfoActivity again = openBaseInfo(reopened);
        TestUtil.waitFor(() -> "2".equals(((EditText) again.findViewById(R.id.et_input_floor)).getText().toString()));
        RecyclerView structure2 = again.findViewById(R.id.housetyperecyclerView);
        assertTrue(SurveyTestSupport.chosen(structure2, 2));
        assertTrue(SurveyTestSupport.chosen(again.findViewById(R.id.houseTopTypeRecyclerView), 1));
        RecyclerView entry = again.findViewById(R.id.cw_panorama).findViewById(R.id.rv_pics);
        // Each photo grid holds the one photo taken plus its add cell, hence 2 items in each.
        assertEquals(2, entry.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.quanjing_recyclerView)).getAdapter().getItemCount());
    }

    // S5: deleting the chosen secondary house chooses the main house, which stays chosen when the page comes back from a sub-screen.
    @Test
    public void deletedHouseTabLeavesMainHouseChosen() {
        SurveyTestSupport.login("role_survey");
        // The page is built through a controller so it can be paused and resumed later, using the
        // intent that houseMainPage opened it with.
        ActivityController<HouseMainPageActivity> c = Robolectric.buildActivity(HouseMainPageActivity.class,
                SurveyTest.houseMainPage("ORD-5001").getIntent()).setup();
        HouseMainPageActivity main = c.get();
        RecyclerView tabs = main.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> tabs.getChildCount() == 3);
        tabs.getChildAt(0).performClick();
        // Clicking tab 0 adds a secondary house as a fourth tab, which index 3 then chooses.
        TestUtil.waitFor(() -> tabs.getChildCount() == 4);
        tabs.getChildAt(3).performClick();
        // Delete mode shows each tab's delete icon; the wait makes sure the icon is visible before
        // it is clicked.
        main.findViewById(R.id.tv_delete_item).performClick();
        TestUtil.waitFor(() -> tabs.getChildAt(3).findViewById(R.id.iv_delete).isShown());
        tabs.getChildAt(3).findViewById(R.id.iv_delete).performClick();
        TestUtil.showingDialog().findViewById(R.id.tv_ok).performClick();
        TestUtil.waitFor(() -> tabs.getAdapter().getItemCount() == 3);
        // Pause then resume is what the page gets when returning from a sub-screen; the main house
        // must stay chosen through it.
        c.pause().resume(); // back from a sub-screen
        TestUtil.waitFor(() -> {
            // The panel view may not exist until the main-house tab is chosen again, so null
            // counts as not shown yet.
            View house = main.findViewById(R.id.ll_house_zhu_basic_info);
            return house != null && house.isShown();
        });
    }
}
