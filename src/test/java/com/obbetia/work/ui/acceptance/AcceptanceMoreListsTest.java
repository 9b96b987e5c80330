package com.obbetia.work.ui.acceptance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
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

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** C1: 交付验收 of the operation home: pending orders, the 整改待验收 filter, the finished tab and its search. */
    @Test
    public void operationAcceptanceTabsAndFilter() {
        Acc.login("role_operation");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Acc.click(main, R.id.rl_acceptance);
        Activity ops = TestUtil.next(main);
        View pending = Acc.row(root(ops), "用户姓名：吴一");
        assertEquals("开始验收", ((TextView) pending.findViewById(R.id.tv_start)).getText().toString());
        assertFalse(TestUtil.texts(root(ops)).contains("用户姓名：郑二"));
        Acc.click(TestUtil.withText(root(ops), "全部待验收"));
        Dialog d = ShadowDialog.getLatestDialog();
        Acc.click(TestUtil.withText(d.getWindow().getDecorView(), "整改待验收"));
        View rectify = Acc.row(root(ops), "用户姓名：郑二");
        assertEquals("整改验收", ((TextView) rectify.findViewById(R.id.tv_start)).getText().toString());
        assertFalse(TestUtil.texts(root(ops)).contains("用户姓名：吴一"));
        Acc.click(TestUtil.withText(root(ops), "已完成"));
        Acc.shows(root(ops), "用户姓名：陈四");
        Acc.click(TestUtil.withText(root(ops), "搜索"));
        Activity s = TestUtil.next(ops);
        search(s, "陈四");
        Acc.shows(s, "用户姓名：陈四");
        assertFalse(TestUtil.texts(root(s)).contains("用户姓名：吴一"));
    }

    /** C1: the overdue acceptance row of the operation home opens the overdue list, which holds only overdue orders. */
    @Test
    public void overdueAcceptanceFromOperationHome() {
        Backend.items("overdueOrderList").get(0).addProperty("haOverdueNum", 2);
        Backend.items("overdueOrderList").get(0).add("haOverdueResDTO", JsonParser.parseString("{\"householdName\":\"郑二\",\"status\":7}"));
        Acc.login("role_operation");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Acc.click(Acc.row(root(main), "用户姓名：郑二").findViewById(R.id.tv_more_order));
        Activity overdue = TestUtil.next(main);
        assertEquals(AcceptanceOperationTimeOutActivity.class, overdue.getClass());
        Acc.shows(overdue, "用户姓名：冯三");
        Acc.shows(overdue, "用户姓名：郑二");
        assertFalse(TestUtil.texts(root(overdue)).contains("用户姓名：吴一"));
    }

    /** C1: "my" of the acceptance role opens the finished acceptance orders. */
    @Test
    public void finishedOrdersFromMy() {
        Acc.login("role_acceptance");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Acc.click(TestUtil.withText(main.findViewById(R.id.ll_main_tabs), "我的"));
        View my = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get().getView();
        Acc.click(my.findViewById(R.id.tv_end_order));
        Activity done = TestUtil.next(main);
        assertEquals(AcceptanceCompleteOrderActivity.class, done.getClass());
        Acc.shows(done, "用户姓名：刘十");
        Acc.shows(done, "验收单号：YS20240410");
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

    private static void search(Activity a, String text) {
        EditText et = a.findViewById(R.id.et_search_order);
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestUtil.waitFor(() -> true);
    }

    /** C1: the searches: received orders by name (one character is not searched), quit acceptance agents by name. */
    @Test
    public void searchesFilterByName() {
        Acc.login("role_acceptance");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Acc.click(TestUtil.withText(root(main), "已领取"));
        Acc.shows(root(main), "用户姓名：赵六");
        Acc.click(shown(root(main), R.id.tv_search_order));
        Activity s = TestUtil.next(main);
        search(s, "王");
        assertFalse(TestUtil.texts(root(s)).contains("用户姓名：王五"));
        search(s, "王五");
        Acc.shows(s, "用户姓名：王五");
        assertFalse(TestUtil.texts(root(s)).contains("用户姓名：赵六"));

        Acc.login("role_acceptance_quit");
        MainActivity quit = Robolectric.buildActivity(MainActivity.class).setup().get();
        Acc.shows(root(quit), "章丘退商代理");
        Acc.click(quit, R.id.iv_more);
        Activity q = TestUtil.next(quit);
        search(q, "章丘退商代理");
        Acc.shows(q, "章丘退商代理");
        assertFalse(TestUtil.texts(root(q)).contains("历城退商代理"));
    }
}
