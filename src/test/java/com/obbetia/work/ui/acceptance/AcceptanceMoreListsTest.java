package com.obbetia.work.ui.acceptance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.grid_connection.G;
import com.obbetia.work.ui.acceptance.activity.AcceptanceCompleteOrderActivity;
import com.obbetia.work.ui.acceptance.activity.AcceptanceOperationTimeOutActivity;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.my.fragment.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Part C's other lists: the operation role's acceptance tabs and overdue list, the finished orders, the searches. */
@RunWith(RobolectricTestRunner.class)
public class AcceptanceMoreListsTest {

    /** C1: 交付验收 of the operation home: all pending orders, the 整改待验收 filter (an order of it handed in joins the finished tab with its result), the finished tab and its search. */
    @Test
    public void operationAcceptanceTabsAndFilter() {
        Activity ops = Acc.operationList();
        View pending = TestUtil.row(TestUtil.root(ops), "用户姓名：吴一");
        assertEquals("开始验收", ((TextView) pending.findViewById(R.id.tv_start)).getText().toString());
        assertTrue(TestUtil.texts(TestUtil.root(ops)).contains("用户姓名：郑二")); // 全部待验收 holds the rectifications' too
        TestUtil.clickAfterGuard(TestUtil.root(ops), "全部待验收");
        Dialog d = ShadowDialog.getLatestDialog();
        TestUtil.clickAfterGuard(d.getWindow().getDecorView(), "整改待验收");
        View rectify = TestUtil.row(TestUtil.root(ops), "用户姓名：郑二");
        assertEquals("整改验收", ((TextView) rectify.findViewById(R.id.tv_start)).getText().toString());
        assertEquals("山东省济南市历城区唐冶2号", ((TextView) rectify.findViewById(R.id.tv_address_acceptance)).getText().toString());
        assertFalse(TestUtil.texts(TestUtil.root(ops)).contains("用户姓名：吴一"));
        Acc.handInFromRow(ops, rectify);
        TestUtil.clickAfterGuard(TestUtil.root(ops), "已完成");
        TestUtil.waitForText(TestUtil.root(ops), "用户姓名：陈四");
        View handed = TestUtil.row(TestUtil.root(ops), "用户姓名：郑二");
        assertEquals("整改验收结果：验收合格", ((TextView) handed.findViewById(R.id.tv_result_rectify)).getText().toString());
        TestUtil.clickAfterGuard(TestUtil.root(ops), "搜索");
        Activity s = TestUtil.next(ops);
        TestUtil.search(s, "陈四");
        TestUtil.waitForText(s, "用户姓名：陈四");
        assertFalse(TestUtil.texts(TestUtil.root(s)).contains("用户姓名：吴一"));
        TestUtil.search(s, "");
        G.pickArea(s, "山东省", "济南市", "历城区");
        TestUtil.waitForText(s, "用户姓名：陈四"); // 唐冶, in 历城区
        G.pickArea(s, "山东省", "济南市", "历城区", "港沟街道");
        TestUtil.waitFor(() -> !TestUtil.shows(s, "用户姓名：陈四"));
    }

    /** C1: the overdue acceptance row of the operation home opens the overdue list, which holds only overdue orders. */
    @Test
    public void overdueAcceptanceFromOperationHome() {
        Acc.login("role_operation");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(main), "用户姓名：郑二").findViewById(R.id.tv_more_order));
        Activity overdue = TestUtil.next(main);
        assertEquals(AcceptanceOperationTimeOutActivity.class, overdue.getClass());
        TestUtil.waitForText(overdue, "用户姓名：冯三");
        TestUtil.waitForText(overdue, "用户姓名：郑二");
        assertFalse(TestUtil.texts(TestUtil.root(overdue)).contains("用户姓名：吴一"));
    }

    /** C1: "my" of the acceptance role opens the finished acceptance orders. */
    @Test
    public void finishedOrdersFromMy() {
        Acc.login("role_acceptance");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.clickAfterGuard(main.findViewById(R.id.ll_main_tabs), "我的");
        View my = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get().getView();
        TestUtil.clickAfterGuard(my.findViewById(R.id.tv_end_order));
        Activity done = TestUtil.next(main);
        assertEquals(AcceptanceCompleteOrderActivity.class, done.getClass());
        TestUtil.waitForText(done, "用户姓名：刘十");
        TestUtil.waitForText(done, "验收单号：YS20240410");
    }

    /** The shown view with this id (the pages of a ViewPager repeat ids). */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = shown(((ViewGroup) v).getChildAt(i), id);
            if (hit != null) return hit;
        }
        return null;
    }

    /** C1: the searches: received orders by name (one character is not searched), quit acceptance agents by name. */
    @Test
    public void searchesFilterByName() {
        Acc.login("role_acceptance");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.clickAfterGuard(TestUtil.root(main), "已领取");
        TestUtil.waitForText(TestUtil.root(main), "用户姓名：赵六");
        TestUtil.clickAfterGuard(shown(TestUtil.root(main), R.id.tv_search_order));
        Activity s = TestUtil.next(main);
        TestUtil.search(s, "王");
        assertFalse(TestUtil.texts(TestUtil.root(s)).contains("用户姓名：王五"));
        TestUtil.search(s, "王五");
        TestUtil.waitForText(s, "用户姓名：王五");
        assertFalse(TestUtil.texts(TestUtil.root(s)).contains("用户姓名：赵六"));

        Acc.login("role_acceptance_quit");
        MainActivity quit = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.waitForText(TestUtil.root(quit), "章丘退商代理");
        TestUtil.clickAfterGuard(quit, R.id.iv_more);
        Activity q = TestUtil.next(quit);
        TestUtil.search(q, "章丘退商代理");
        TestUtil.waitForText(q, "章丘退商代理");
        assertFalse(TestUtil.texts(TestUtil.root(q)).contains("历城退商代理"));
        TestUtil.search(q, "无此代理"); // a search finding nothing leaves no earlier agent shown
        assertFalse(TestUtil.shows(q, "章丘退商代理"));
        TestUtil.search(q, "");
        G.pickArea(q, "山东省", "济南市", "历城区");
        TestUtil.waitForText(q, "历城退商代理");
        assertFalse(TestUtil.shows(q, "章丘退商代理"));
    }
}
