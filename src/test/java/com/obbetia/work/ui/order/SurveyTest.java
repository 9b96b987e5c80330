/*
 * Tests order lookup and the survey house main page, and holds the static navigation helpers the
 * other survey tests reuse. lookUp builds the main screen and searches an order code. detail takes
 * the screen that search opens. houseMainPage goes on through start survey and manual survey, and
 * waits until the page's tab list has three entries. The helpers do not log in, so each caller
 * runs SurveyTestSupport.login first. The tests read results from Backend records, the cache,
 * toasts, dialogs and the home lists.
 */
package com.obbetia.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.order.activity.HouseMainPageActivity;
import com.obbetia.work.ui.order.activity.MainHouseBaseInfoActivity;
import com.obbetia.work.ui.order.activity.OrderDetailActivity;
import com.obbetia.work.ui.order.activity.OrderStateActivity;
import com.obbetia.work.ui.order.activity.SelectSurverTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    /** S2: the survey role's "关联订单" tab looks the order code up. */
    static MainActivity lookUp(String orderId) {
        // Each call builds a new MainActivity, so each helper call starts its navigation from the
        // home screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is found by its visible text inside ll_main_tabs rather than by id.
        TestUtil.withText(main.findViewById(R.id.ll_main_tabs), "关联订单").performClick();
        // The null check comes before isShown because the tab's layout may not be inflated yet.
        TestUtil.waitFor(() -> main.findViewById(R.id.et_order_num) != null && main.findViewById(R.id.et_order_num).isShown());
        ((EditText) main.findViewById(R.id.et_order_num)).setText(orderId);
        // No wait follows the tap; callers wait for the outcome themselves, through TestUtil.next
        // or a toast.
        main.findViewById(R.id.tv_submit).performClick();
        return main;
    }

    /** S2: the order detail that the looked-up code opens. */
    static OrderDetailActivity detail(String orderId) {
        // Relies on the search tap in lookUp having started the order detail.
        return TestUtil.next(lookUp(orderId));
    }

    /** S2 -> S5: the order detail's "start survey", manual survey, the house main page. */
    static HouseMainPageActivity houseMainPage(String orderId) {
        OrderDetailActivity detail = detail(orderId);
        detail.findViewById(R.id.tv_survey).performClick();
        SelectSurverTypeActivity select = TestUtil.next(detail);
        // The manual survey entry; the drone test taps rl_drones_survey instead.
        select.findViewById(R.id.rl_artifical_survey).performClick();
        HouseMainPageActivity main = TestUtil.next(select);
        androidx.recyclerview.widget.RecyclerView tabs = main.findViewById(R.id.recyclerView);
        // Three tab entries mark the page as loaded; addAndDeleteSecondaryHouse grows this count
        // to 4 and 5.
        TestUtil.waitFor(() -> tabs.getAdapter().getItemCount() == 3);
        return main;
    }

    // S2: an unknown code is refused; the order detail shows the order the survey code named, and opens the order state.
    @Test
    public void orderDetailShowsOrder() {
        SurveyTestSupport.login("role_survey");
        MainActivity none = lookUp("ORD-9999");
        TestUtil.waitForToast("未找到该记录");
        // An unknown code must start no activity, so only the toast answers it.
        assertNull(shadowOf(none).getNextStartedActivity());
        OrderDetailActivity detail = detail("ORD-5001");
        View root = detail.getWindow().getDecorView();
        // The order name is polled because the detail fills it after its request returns; the
        // address is then read once.
        TestUtil.waitFor(() -> TestUtil.texts(root).contains("赵六屋顶电站"));
        assertTrue(TestUtil.texts(root).contains("山东省济南市历城区港沟街道6号"));
        detail.findViewById(R.id.tv_state).performClick();
        assertEquals(OrderStateActivity.class, TestUtil.next(detail).getClass());
    }

    // S5: manual survey is recorded, the house main page lists the survey parts, submitting closes the survey screens
    // and moves the order from 待建项目 to 在建项目.
    @Test
    public void surveySubmitClosesScreens() {
        SurveyTestSupport.login("role_survey");
        HouseMainPageActivity main = houseMainPage("ORD-1001");
        // Just opening the page through manual survey has already stored a changedSurveyType
        // record and cached order_sr_guid, for example SR-ORD-1001 for ORD-1001.
        assertTrue(Backend.items("changedSurveyType").get(0).toString().contains("ORD-1001"));
        assertEquals("SR-ORD-1001", BaseApplication.getACache().getAsString("order_sr_guid"));
        // The taps made inside houseMainPage were recent, so the clock moves past the fast-click
        // window before submit.
        TestUtil.pastFastClickWindow();
        main.findViewById(R.id.tv_submit).performClick();
        TestUtil.showingDialogWith("提交成功");
        // The screen finishes only after the success dialog, so the main looper clock is moved 3
        // seconds ahead before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(main.isFinishing());
        // The takan record's example field is stored as the string false.
        assertEquals("false", Backend.items("takan").get(0).get("example").getAsString());
        View home = TestUtil.root(Robolectric.buildActivity(MainActivity.class).setup().get());
        // ORD-1002 shows on the first list and ORD-1001 is gone from it; ORD-1001 then appears
        // under the other tab.
        TestUtil.waitForText(home, "ORD-1002");
        assertFalse(TestUtil.texts(home).contains("ORD-1001"));
        TestUtil.withText(home, "在建项目").performClick();
        TestUtil.waitForText(home, "ORD-1001");
    }

    // S5: a closed order refuses the survey submission with the code's notice.
    @Test
    public void closedOrderStopsSurvey() {
        SurveyTestSupport.login("role_survey");
        // ORD-1002 is the closed order here, so submitting shows the closed notice instead of
        // success.
        HouseMainPageActivity main = houseMainPage("ORD-1002");
        TestUtil.pastFastClickWindow();
        main.findViewById(R.id.tv_submit).performClick();
        TestUtil.showingDialogWith("当前订单已关闭，请停止踏勘");
    }

    // S5: each tap on the add tab adds a secondary house, whose base info opens blank; in delete mode one is removed again after confirming.
    @Test
    public void addAndDeleteSecondaryHouse() {
        SurveyTestSupport.login("role_survey");
        HouseMainPageActivity main = houseMainPage("ORD-5001");
        View root = main.getWindow().getDecorView();
        RecyclerView tabs = main.findViewById(R.id.recyclerView);
        // Child 0 is the add tab; each tap adds one entry, taking the count from 3 to 4 and then
        // to 5.
        tabs.getChildAt(0).performClick();
        TestUtil.waitFor(() -> tabs.getAdapter().getItemCount() == 4);
        tabs.getChildAt(0).performClick();
        TestUtil.waitFor(() -> tabs.getAdapter().getItemCount() == 5);
        // Each added house stores one fuwu record, so two taps give two.
        assertEquals(2, Backend.items("fuwu").size());
        // Index 3 is past the three starting entries, so it is one of the two added houses.
        tabs.getChildAt(3).performClick();
        ((ViewGroup) main.findViewById(R.id.rl_content)).getChildAt(2).findViewById(R.id.ll_house_zhu_basic_info).performClick();
        MainHouseBaseInfoActivity house = TestUtil.next(main);
        RecyclerView structure = house.findViewById(R.id.housetyperecyclerView);
        // The structure grid has three cells; the first is chosen by default and the floor field
        // is empty, so the base info opens blank.
        TestUtil.waitFor(() -> structure.getChildCount() == 3);
        TestUtil.waitFor(() -> true);
        assertTrue(SurveyTestSupport.chosen(structure, 0));
        assertEquals("", TestUtil.textOf(house, R.id.et_input_floor));
        // tv_delete_item sits on the main page, which is still alive under the base info screen,
        // and switches the tabs into delete mode.
        main.findViewById(R.id.tv_delete_item).performClick();
        TestUtil.waitFor(() -> tabs.getChildCount() == 5);
        // Deletes the last tab; the removal only happens after the confirm dialog's OK, and then
        // one tab and one fuwu record are gone.
        tabs.getChildAt(4).findViewById(R.id.iv_delete).performClick();
        TestUtil.showingDialog().findViewById(R.id.tv_ok).performClick();
        TestUtil.waitFor(() -> tabs.getAdapter().getItemCount() == 4);
        assertEquals(1, Backend.items("fuwu").size());
    }
}
