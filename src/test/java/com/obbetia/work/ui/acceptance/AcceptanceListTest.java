/*
 * Robolectric tests that drive the acceptance screens against the Backend's stores. Each test logs
 * in with a role through Acc.login, builds an activity, then clicks rows found by their text and
 * follows each newly opened activity with TestUtil.next. Assertions check both the shown texts and
 * the stores, so every step is seen on screen and in the data.
 */
package com.obbetia.work.ui.acceptance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AcceptanceListTest {

    /**
     * True when any item in the named store has a guid equal to the given one; used to see which
     * store an order sits in after an action.
     */
    private static boolean has(String store, String guid) {
        return Backend.items(store).stream().anyMatch(i -> guid.equals(i.get("guid").getAsString()));
    }

    /** C1: the to-receive tree province > city > district > agent > orders, with counts from the lists; receiving moves the order to the received tab and out of the agent's count. */
    @Test
    public void receiveAnOrderThroughTheAreaTree() {
        Acc.login("role_acceptance");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // Waiting for the month's total makes sure the area tree has loaded before its rows are
        // looked up.
        TestUtil.waitForText(root, "本月总任务量：9单");
        TestUtil.clickAfterGuard(TestUtil.row(root, "山东省"));
        TestUtil.clickAfterGuard(TestUtil.row(root, "济南市"));
        TestUtil.clickAfterGuard(TestUtil.row(root, "历城区"));
        // The district click opens the agents screen as a new activity, which TestUtil.next
        // returns.
        Activity agents = TestUtil.next(main);
        View agent = TestUtil.row(agents.getWindow().getDecorView(), "济南光伏服务公司");
        // Two orders wait before receiving; after one is received the reopened agents screen must
        // show 1 (2 − 1).
        assertEquals("待领取：2单", ((android.widget.TextView) agent.findViewById(R.id.tv_order_num_wait)).getText().toString());
        TestUtil.clickAfterGuard(agent);
        Activity orders = TestUtil.next(agents);
        View list = orders.getWindow().getDecorView();
        View zhang = TestUtil.row(list, "用户姓名：张三");
        assertEquals("领取", ((android.widget.TextView) zhang.findViewById(R.id.tv_start)).getText().toString());
        TestUtil.clickAfterGuard(zhang.findViewById(R.id.tv_start));
        TestUtil.waitForToast("领取成功，若未在24小时内验收将失效");
        // The row leaves the list only after the receive call returns, so the test polls; the
        // other household's row stays.
        TestUtil.waitFor(() -> !TestUtil.texts(list).contains("用户姓名：张三"));
        assertTrue(TestUtil.texts(list).contains("用户姓名：李四"));
        // Receiving moves ACC-U1 from the acceptUnreceive store into the accept store.
        assertTrue(has("accept", "ACC-U1"));
        assertFalse(has("acceptUnreceive", "ACC-U1"));
        // Reopening the agents screen reloads its counts, which a screen already shown would not
        // reflect.
        TestUtil.waitForText(TestUtil.reopen(agents), "待领取：1单");

        // The tab is on the main activity's window; there the received order's button reads 开始验收
        // instead of 领取.
        TestUtil.clickAfterGuard(root, "已领取");
        View received = TestUtil.row(root, "用户姓名：张三");
        assertEquals("开始验收", ((android.widget.TextView) received.findViewById(R.id.tv_start)).getText().toString());
    }

    /** C1: the acceptance type choice needs a pick; quit acceptance stores its role and opens the quit home, each agent with its open and finished orders counted. */
    @Test
    public void chooseQuitAcceptance() {
        Acc.login(null);
        Activity select = Robolectric.buildActivity(com.obbetia.work.ui.acceptance.activity.AcceptanceSelectActivity.class).setup().get();
        // Pressing next with no type chosen only shows the toast and opens nothing.
        TestUtil.clickAfterGuard(select, R.id.tv_next);
        TestUtil.waitForToast("请选择验收类型");
        TestUtil.clickAfterGuard(select, R.id.ll_acceptance_quit_select);
        TestUtil.clickAfterGuard(select, R.id.tv_next);
        // The chosen role is written to the cache under USER_ROLE before the main screen opens.
        assertEquals("role_acceptance_quit", com.obbetia.work.app.BaseApplication.getACache().getAsString("USER_ROLE"));
        Activity main = TestUtil.next(select);
        TestUtil.waitForText(main, "退商验收");
        TestUtil.waitForText(main, "历城退商代理");
        // The agent must appear exactly once, so it is not listed twice.
        assertEquals(1, java.util.Collections.frequency(TestUtil.texts(TestUtil.root(main)), "历城退商代理"));
        View agent = TestUtil.row(TestUtil.root(main), "历城退商代理");
        assertEquals("待完成验收：2单", ((android.widget.TextView) agent.findViewById(R.id.tv_not_complete_num)).getText().toString());
        assertEquals("已完成验收：1单", ((android.widget.TextView) agent.findViewById(R.id.tv_complete_num)).getText().toString());
    }

    /** C3: a confirmation photo whose upload fails (no network) leaves its row, which shows only the add cell again. */
    @Test
    public void failedConfirmationPhotoUploadLeavesTheRow() {
        Acc.login("role_acceptance");
        android.content.Intent i = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.obbetia.work.ui.acceptance.activity.AuditConfirmationActivity.class).putExtra("orderGuid", "ORD-R2");
        Activity confirm = Robolectric.buildActivity(com.obbetia.work.ui.acceptance.activity.AuditConfirmationActivity.class, i).setup().get();
        View row = TestUtil.row(confirm.getWindow().getDecorView(), "1、并网柜未接地(-10)");
        TestUtil.pickPhoto("confirm.png");
        // The click and its toast both run offline, so the photo upload fails.
        TestUtil.offline(() -> {
            TestUtil.clickAfterGuard(row.findViewById(R.id.iv_photo_add));
            TestUtil.waitForToast("网络连接失败");
        });
        TestUtil.waitFor(() -> true);
        // The row is looked up again because the list may have rebound its views after the
        // failure.
        View again = TestUtil.row(confirm.getWindow().getDecorView(), "1、并网柜未接地(-10)");
        // One child means only the add cell is left; the failed photo was not kept.
        assertEquals(1, ((android.view.ViewGroup) again.findViewById(R.id.recycler_view)).getChildCount());
    }
}
