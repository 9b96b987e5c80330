/*
 * Robolectric tests drive the operation user's work order lists: the pending list with its chips,
 * receiving an order and the station search, then the ended and timed-out lists and an ended
 * order's detail. Each test logs in first, waits for rows loaded from the test backend and checks
 * stored records through OperationHomeTest.item.
 */
package com.obbetia.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.operation.activity.HandleInfoActivity;
import com.obbetia.work.ui.operation.activity.MyEndWorkOrderActivity;
import com.obbetia.work.ui.operation.activity.OperationOrderActivity;
import com.obbetia.work.ui.operation.activity.OperationOrderSearchActivity;
import com.obbetia.work.ui.operation.activity.TimeoutOrderActivity;
import com.obbetia.work.ui.operation.activity.TimeoutOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderListTest {
    // O3: pending work orders, the "to receive" chip, receiving, and the search by station name
    @Test
    public void listFilterReceiveAndSearch() {
        Ops.login("role_operation");
        OperationOrderActivity list = Robolectric.buildActivity(OperationOrderActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        TestUtil.waitForText(root, "赵家屋顶电站");
        assertTrue(TestUtil.texts(root).contains("王家屋顶电站") && TestUtil.texts(root).contains("建站地址：浙江省杭州市余杭区南村3号"));
        assertFalse(TestUtil.texts(root).contains("孙家屋顶电站")); // type 2: another tab
        assertTrue(TestUtil.texts(root).contains("响应时效要求:1天"));

        // The chip is waited for with its count in the text, since the click below looks it up by
        // that exact text.
        TestUtil.waitForText(root, "待接单（1）");
        TestUtil.clickAfterGuard(root, "待接单（1）");
        // Waiting for the other station to leave the list shows the chip filter has been applied
        // before the rows are checked.
        TestUtil.waitFor(() -> !TestUtil.texts(root).contains("赵家屋顶电站"));
        assertTrue(TestUtil.texts(root).contains("全部（2）")); // the chips count the tab's orders whichever is picked
        TestUtil.clickAfterGuard(TestUtil.row(root, "王家屋顶电站").findViewById(R.id.tv_operate));
        TestUtil.waitForToast("接单成功");
        // receiveStatus 2 on the backend's WO1 record confirms the receive reached the server; the
        // handle record then names the logged-in user's number as receiver.
        assertEquals("2", OperationHomeTest.item("workOrder", "WO1").get("receiveStatus").getAsString());
        TestUtil.waitForText(TestUtil.root(WorkOrderHandleTest.open(HandleInfoActivity.class, "WO1")), "接单人：13800000001");

        // The search page opens from iv_more; searching one name should bring back only that
        // station.
        TestUtil.clickAfterGuard(list, R.id.iv_more);
        OperationOrderSearchActivity search = TestUtil.next(list);
        TestUtil.search(search, "赵家屋顶电站");
        View sroot = search.getWindow().getDecorView();
        TestUtil.waitForText(sroot, "赵家屋顶电站");
        assertFalse(TestUtil.texts(sroot).contains("王家屋顶电站"));
    }

    // O3: ended orders and timed-out orders come from their own lists
    @Test
    public void endedAndTimedOut() {
        Ops.login("role_operation");
        MyEndWorkOrderActivity ended = Robolectric.buildActivity(MyEndWorkOrderActivity.class).setup().get();
        TestUtil.waitForText(ended.getWindow().getDecorView(), "周家屋顶电站");
        List<String> shown = TestUtil.texts(ended.getWindow().getDecorView());
        assertFalse(shown.contains("王家屋顶电站"));
        TestUtil.clickAfterGuard(TestUtil.row(ended.getWindow().getDecorView(), "周家屋顶电站"));
        TimeoutOrderDetailActivity detail = TestUtil.next(ended); // its close time and handling days
        // The close time is waited for, since the detail fills in its fields after it opens.
        TestUtil.waitForText(TestUtil.root(detail), "2024-04-05 17:00");
        assertEquals("4天", TestUtil.textOf(detail, R.id.tv_handle_day));
        // Built without an intent, unlike the patrol pages, the timed-out list needs no type
        // extra.
        TimeoutOrderActivity late = Robolectric.buildActivity(TimeoutOrderActivity.class).setup().get();
        TestUtil.waitForText(late.getWindow().getDecorView(), "王家屋顶电站");
        assertFalse(TestUtil.texts(late.getWindow().getDecorView()).contains("赵家屋顶电站"));
    }
}
