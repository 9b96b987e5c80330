/*
 * Tests the role choice screen and the main screen's bottom tabs. tabs reads each tab label in
 * order, main logs in with a given role and builds MainActivity, and pick opens the role screen
 * and clicks a row and then tv_next. The tests check which activity each role choice starts, the
 * role cached under USER_ROLE, the tabs each role gets, and that switching roles from 我的 replaces
 * the tabs of the open main screen.
 */
package com.obbetia.work.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.acceptance.activity.AcceptanceSelectActivity;
import com.obbetia.work.ui.login.LoginTest;
import com.obbetia.work.ui.logistics.activity.LogisticsVerifyActivity;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.main.activity.SelectRoleActivity;
import com.obbetia.work.ui.operation.activity.BindDevopsCompanyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Each child of ll_main_tabs is cast to TextView; any other child type throws
     * ClassCastException.
     */
    static List<String> tabs(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.ll_main_tabs);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) out.add(((TextView) bar.getChildAt(i)).getText().toString());
        return out;
    }

    public static MainActivity main(String role) {
        TestUtil.logIn("13900000001", null, "张工", null, role);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * pick returns the role screen itself, so callers can read which activity it started.
     */
    static SelectRoleActivity pick(int row) {
        SelectRoleActivity s = Robolectric.buildActivity(SelectRoleActivity.class).setup().get();
        TestUtil.click(s, row);
        TestUtil.click(s, R.id.tv_next);
        return s;
    }

    // A8 + A9: the first role choice is stored and opens the main screen with that role's home tab.
    @Test
    public void chooseSurveyRoleOpensMainWithItsTabs() {
        LoginTest.login("13900000001");
        SelectRoleActivity s = Robolectric.buildActivity(SelectRoleActivity.class).setup().get();
        TestUtil.click(s, R.id.tv_next);
        // Pressing next with no row chosen only toasts.
        assertEquals("请您先选择角色", ShadowToast.getTextOfLatestToast());
        TestUtil.click(s, R.id.ll_taKan);
        TestUtil.click(s, R.id.tv_next);
        // The role is cached before the main screen opens.
        assertEquals("role_survey", BaseApplication.getACache().getAsString("USER_ROLE"));
        MainActivity main = TestUtil.next(s);
        assertEquals(List.of("订单", "关联订单", "消息", "我的"), tabs(main));
    }

    // A8: operation needs a bound, approved maintenance company; logistics an approved application;
    // acceptance goes to its own choice screen.
    @Test
    public void operationLogisticsAndAcceptancePreChecks() {
        LoginTest.login("13900000001");
        assertEquals(BindDevopsCompanyActivity.class, LoginTest.classOf(LoginTest.started(pick(R.id.ll_operation))));
        assertEquals(LogisticsVerifyActivity.class, LoginTest.classOf(LoginTest.started(pick(R.id.ll_logistics))));
        assertEquals(AcceptanceSelectActivity.class, LoginTest.classOf(LoginTest.started(pick(R.id.ll_acceptance))));
        // None of the three pre-check paths caches a role.
        assertTrue(BaseApplication.getACache().getAsString("USER_ROLE") == null);

        // With this bound company present for the logged-in phone, the operation choice goes
        // straight to the main screen.
        Backend.seed("devopsBind", "{\"id\":\"D1\",\"name\":\"晴川运维有限公司\",\"verifyStatus\":2,\"phone\":\"13900000001\"}");
        SelectRoleActivity s = pick(R.id.ll_operation);
        assertEquals(MainActivity.class, LoginTest.classOf(LoginTest.started(s)));
        assertEquals("role_operation", BaseApplication.getACache().getAsString("USER_ROLE"));
    }

    // A9 + A8 switch: "my" opens the role choice; the switch event swaps the home tabs in place.
    @Test
    public void switchRoleFromMyReplacesHomeTabs() {
        MainActivity main = main("role_survey");
        TestUtil.withText(main.findViewById(R.id.ll_main_tabs), "我的").performClick();
        // tv_change exists only once the 我的 page is built, hence the null check.
        TestUtil.waitFor(() -> main.findViewById(R.id.tv_change) != null && main.findViewById(R.id.tv_change).isShown());
        main.findViewById(R.id.tv_change).performClick();
        SelectRoleActivity s = TestUtil.next(main);
        TestUtil.click(s, R.id.ll_work);
        TestUtil.click(s, R.id.tv_next);
        // Waits for the tab count first, since the old role also had four tabs and only the labels
        // change.
        TestUtil.waitFor(() -> tabs(main).size() == 4);
        assertEquals(List.of("订单", "工单", "消息", "我的"), tabs(main));
        // The 切换成功 dialog may not be the latest, so every shown dialog is searched.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> TestUtil.texts(d.getWindow().getDecorView()).contains("切换成功")));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // One second of looper time lets the role screen finish.
        assertTrue(s.isFinishing());
        // "my" follows the new role: the construction items show.
        TestUtil.withText(main.findViewById(R.id.ll_main_tabs), "我的").performClick();
        TestUtil.waitFor(() -> main.findViewById(R.id.tv_setting).isShown());
        // The full text list is the failure message, to show what 我的 held instead.
        assertTrue(TestUtil.texts(com.obbetia.work.ui.my.MyTest.myView(main)).toString(), TestUtil.texts(com.obbetia.work.ui.my.MyTest.myView(main)).contains("结算管理"));
    }

    // A9: a role given only by the intent (none cached) still opens "my".
    @Test
    public void roleOnlyInIntentOpensMy() {
        TestUtil.logIn("13900000001", null, "张工", null, null);
        // No role is cached; USER_ROLE arrives only as an intent extra.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new android.content.Intent().putExtra("USER_ROLE", "role_survey")).setup().get();
        TestUtil.withText(main.findViewById(R.id.ll_main_tabs), "我的").performClick();
        TestUtil.waitFor(() -> main.findViewById(R.id.tv_setting) != null && main.findViewById(R.id.tv_setting).isShown());
    }

    // A9: each role's home tabs.
    @Test
    public void homeTabsByRole() {
        // Tab counts differ by role: four here and for acceptance, three for acceptance_quit and
        // logistics.
        assertEquals(List.of("首页", "电站", "消息", "我的"), tabs(main("role_operation")));
        assertEquals(List.of("验收", "整改", "消息", "我的"), tabs(main("role_acceptance")));
        assertEquals(List.of("退商验收", "消息", "我的"), tabs(main("role_acceptance_quit")));
        assertEquals(List.of("派单", "消息", "我的"), tabs(main("role_logistics")));
    }
}
