/*
 * Robolectric tests for the 我的 tab and the screens it opens: role switching and logout, agent
 * binding by scanned code, the construction sign-in refused without location, order lists by tab
 * and page, and settlement tabs. Helpers open the tab for a role and find that tab's own fragment
 * view, since other tabs reuse the same ids. Other helpers open an item from its grid, feed a code
 * through the scanner activity's static field, and wait for a dialog or pager page by its content.
 * scan must follow a tap that started the scanner for a result, because it takes the next
 * started-for-result intent.
 */
package com.obbetia.work.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.login.LoginTest;
import com.obbetia.work.ui.login.activity.LoginActivity;
import com.obbetia.work.ui.main.MainScreenTest;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.main.activity.SelectRoleActivity;
import com.obbetia.work.ui.my.activity.AddSubAccountActivity;
import com.obbetia.work.ui.my.activity.CompleteInformationActivity;
import com.obbetia.work.ui.my.activity.SettlementActivity;
import com.obbetia.work.ui.order.activity.MyOrderListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyTest {

    /** The main screen of a role with the "my" tab shown. */
    public static MainActivity my(String role) {
        // Waits until the setting text is both present and shown, so the tab's fragment has its
        // view before callers use it.
        MainActivity main = MainScreenTest.main(role);
        TestUtil.withText(main.findViewById(R.id.ll_main_tabs), "我的").performClick();
        TestUtil.waitFor(() -> main.findViewById(R.id.tv_setting) != null && main.findViewById(R.id.tv_setting).isShown());
        return main;
    }

    /** The "my" tab's view (the other tabs have views with the same ids). */
    public static View myView(MainActivity main) {
        // Picks the MyFragment among the attached fragments. get() throws NoSuchElementException
        // if none is attached, so open the tab with my first.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.obbetia.work.ui.my.fragment.MyFragment).findFirst().get().getView();
    }

    static <T extends Activity> T openItem(MainActivity main, String item) {
        // Taps the grid item by its text inside the 我的 tab's list, then returns the activity that
        // tap started.
        TestUtil.withText(myView(main).findViewById(R.id.recyclerView), item).performClick();
        return TestUtil.next(main);
    }

    /** Lets the scanner stand-in read code and hands its result back to the screen that asked. */
    static void scan(Activity a, String code) {
        TestUtil.grantDevicePermissions();
        // Takes the pending start-for-result request, so the scanner is built with the same intent
        // and its result goes back to a.
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        CaptureActivity.scannedCode = code;
        TestUtil.returnResult(a, Robolectric.buildActivity(CaptureActivity.class, req.intent).setup().get());
        // The static code is cleared afterwards so that it does not carry over into a later scan.
        CaptureActivity.scannedCode = null;
    }

    /** The showing dialog that shows text (a loading dialog may be the latest one). */
    public static Dialog dialogWith(String text) {
        // A one-slot array carries the match out of the lambda, because captured locals must be
        // effectively final. The assignment inside anyMatch is never null there, so the first
        // showing dialog with the text wins.
        Dialog[] d = new Dialog[1];
        TestUtil.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(x -> x.isShowing() && TestUtil.texts(x.getWindow().getDecorView()).contains(text))
                .anyMatch(x -> (d[0] = x) != null));
        return d[0];
    }

    // A11: profile, the role's shortcuts and grid, and log out back to login.
    @Test
    public void profileShortcutsAndLogOut() {
        MainActivity main = my("role_survey"); // 切换角色 from survey to construction
        // Switching role goes through the role screen: choose the work role, press next, then
        // return to the 我的 tab.
        main.findViewById(R.id.tv_change).performClick();
        SelectRoleActivity s = TestUtil.next(main);
        TestUtil.click(s, R.id.ll_work);
        TestUtil.click(s, R.id.tv_next);
        TestUtil.clickAfterGuard(main.findViewById(R.id.ll_main_tabs), "我的");
        View root = myView(main);
        assertTrue(TestUtil.texts(root).containsAll(java.util.List.of("张工", "在验订单", "完工订单", "变更单", "绑定代理商", "我的代理商", "我的订单", "代理商列表", "扫码", "结算管理", "修改密码", "退出登录")));
        // A second main screen for the logistics role shows its own grid and hides the bind-agent
        // entry.
        MainActivity logistics = my("role_logistics");
        assertTrue(TestUtil.texts(myView(logistics).findViewById(R.id.recyclerView)).containsAll(java.util.List.of("订单", "发货单", "信息审核", "关联仓库")));
        assertFalse(logistics.findViewById(R.id.tv_bind_agent).isShown());

        main.findViewById(R.id.tv_loginout).performClick();
        // Logout asks for confirmation in the latest dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        Intent next = LoginTest.started(main);
        assertEquals(LoginActivity.class, LoginTest.classOf(next));
        // Afterwards the login flag is gone from the cache and the policy flag reads "true".
        assertNull(BaseApplication.getACache().getAsString("loginFlag"));
        assertEquals("true", BaseApplication.getACache().getAsString("is_first_show_policy"));
    }

    // A13: an unknown agent code is refused; scan an agent's code, bind it, and it shows in the agent list.
    @Test
    public void scanBindAgentThenListShowsIt() {
        MainActivity main = my("role_work");
        AddSubAccountActivity add = openItem(main, "扫码");
        // Permissions are granted before the scan button is tapped.
        TestUtil.grantDevicePermissions();
        TestUtil.click(add, R.id.tv_login);
        // An unknown code shows a not-found dialog and then a toast.
        scan(add, "AC-404");
        dialogWith("未查询到代理商信息").dismiss();
        assertEquals("未找到该记录", ShadowToast.getTextOfLatestToast());
        TestUtil.click(add, R.id.tv_login);
        scan(add, "https://example.com/agent?id=AC 404"); // a web address is looked up like any code
        dialogWith("未查询到代理商信息").dismiss();
        TestUtil.click(add, R.id.tv_login);
        scan(add, "AC-2");
        Dialog popup = dialogWith("章丘光伏代理公司");
        assertTrue(TestUtil.texts(popup.getWindow().getDecorView()).containsAll(java.util.List.of("联系人：", "孙代理", "代理商：", "章丘光伏代理公司", "负责团队：", "二队")));
        popup.findViewById(R.id.tv_ok).performClick();
        // A confirmed binding finishes the screen and shows a success toast.
        TestUtil.waitFor(add::isFinishing);
        assertEquals("关联成功", ShadowToast.getTextOfLatestToast());

        CompleteInformationActivity agents = openItem(main, "代理商列表");
        RecyclerView list = agents.findViewById(R.id.recycler_view);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(TestUtil.texts(list).contains("章丘光伏代理公司"));
        assertFalse(TestUtil.texts(list).contains("二队")); // a row's teams open under the down arrow's tap
        // The row is found by agent name and tapped to open its teams.
        TestUtil.row(list, "章丘光伏代理公司").performClick();
        assertTrue(TestUtil.texts(list).contains("二队"));
    }

    // A13: a construction sign-in code needs a GPS fix; without one the code's own message shows.
    @Test
    public void signInCodeWithoutLocationIsRefused() {
        // The static address is set to null so that no location result is available in this test.
        com.amap.api.location.AMapLocationClient.address = null;
        AddSubAccountActivity add = Robolectric.buildActivity(AddSubAccountActivity.class).setup().get();
        TestUtil.grantDevicePermissions();
        TestUtil.click(add, R.id.tv_login);
        // A JSON code with type 1 leads to the 施工签到 dialog.
        scan(add, "{\"type\":1,\"content\":\"ORD-1001\",\"mUserId\":\"U9\"}");
        dialogWith("施工签到").findViewById(R.id.tv_ok).performClick();
        assertEquals("GPS定位失败，请您关闭后重开手机网络开关或手机位置信息开关，重新获取GPS定位信息", ShadowToast.getTextOfLatestToast());
        // No insured-status record that holds the order code is written.
        assertTrue(Backend.items("workInsuredStatus").stream().noneMatch(o -> o.toString().contains("ORD-1001")));
    }

    // A14: my orders - orders under check (type 4) paged by 10; 完工订单 opens on its tab with the finished orders (type 5).
    @Test
    public void myOrdersByTabAndPage() {
        // Eleven type-4 orders fill one page of 10 and one more row; a single type-5 order is for
        // the finished tab.
        for (int i = 1; i <= 11; i++) {
            Backend.seed("order", "{\"orderGuid\":\"CK-" + i + "\",\"type\":4,\"stationName\":\"在验电站" + i + "\",\"designInstalled\":10000}");
        }
        Backend.seed("order", "{\"orderGuid\":\"END-1\",\"type\":5,\"stationName\":\"完工电站\",\"designInstalled\":10000}");
        MainActivity main = my("role_work");
        main.findViewById(R.id.tv_verify_order).performClick();
        MyOrderListActivity orders = TestUtil.next(main);
        ViewPager pager = orders.findViewById(R.id.viewPager);
        assertEquals("完工订单", pager.getAdapter().getPageTitle(1).toString());
        View page = pagerPage(orders, 0);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        TestUtil.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) page.findViewById(R.id.smart_refresh)).autoLoadMore();
        // The expected count is read from the store, which may hold more type-4 orders than the
        // eleven seeded.
        long checking = Backend.items("order").stream().filter(o -> o.has("type") && o.get("type").getAsInt() == 4).count();
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == checking);

        // The finished-order entry opens the same activity with its second tab selected.
        TestUtil.clickAfterGuard(myView(main).findViewById(R.id.tv_end_order));
        MyOrderListActivity endOrders = TestUtil.next(main);
        assertTrue(TestUtil.withText(endOrders.findViewById(R.id.tabLayout), "完工订单").isSelected());
        RecyclerView ended = pagerPage(endOrders, 1).findViewById(R.id.recycler_view);
        long finished = Backend.items("order").stream().filter(o -> o.has("type") && o.get("type").getAsInt() == 5).count();
        TestUtil.waitFor(() -> ended.getAdapter() != null && ended.getAdapter().getItemCount() == finished);
        assertTrue(TestUtil.texts(ended).contains("完工电站10.000千瓦光伏发电系统"));
        // The seeded finished row shows its state, contacts and date.
        assertTrue(TestUtil.texts(TestUtil.row(ended, "ORD-5001")).containsAll(java.util.List.of("已完工", "李施工  13800000002", "王代理  13800000001", "2023-12-01")));
    }

    private static View pagerPage(MyOrderListActivity a, int index) {
        View[] v = new View[1];
        // Waits for the pager fragment whose position argument equals index and whose view already
        // exists; the one-slot array carries that view out.
        TestUtil.waitFor(() -> a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("position", -1) == index && f.getView() != null)
                .anyMatch(f -> (v[0] = f.getView()) != null));
        return v[0];
    }

    // A15: settlement from "my": the settle manager's four stage tabs, then the cash deposit tab.
    @Test
    public void settlementTabs() {
        SettlementActivity s = openItem(my("role_work"), "结算管理");
        TestUtil.waitFor(() -> s.findViewById(R.id.viewPager) != null);
        ViewPager pager = s.findViewById(R.id.viewPager);
        // Four stage tabs, each with a count in its title.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("代开发票(5)", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("已结算(10)", pager.getAdapter().getPageTitle(3).toString());
        ((android.widget.RadioButton) s.findViewById(R.id.rb_cash_deposite)).setChecked(true);
        // Checking the cash-deposit radio button hides the pager and shows the CashDepositFragment
        // in its place.
        TestUtil.waitFor(() -> !pager.isShown());
        assertTrue(s.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.obbetia.work.ui.my.fragment.CashDepositFragment && f.getView() != null && f.getView().isShown()));
    }
}
