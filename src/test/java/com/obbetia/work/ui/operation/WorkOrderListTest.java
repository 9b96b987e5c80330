package com.obbetia.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.operation.activity.MyEndWorkOrderActivity;
import com.obbetia.work.ui.operation.activity.OperationOrderActivity;
import com.obbetia.work.ui.operation.activity.OperationOrderSearchActivity;
import com.obbetia.work.ui.operation.activity.TimeoutOrderActivity;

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
        Ops.shows(root, "赵家屋顶电站");
        assertTrue(TestUtil.texts(root).contains("王家屋顶电站"));
        assertFalse(TestUtil.texts(root).contains("孙家屋顶电站")); // type 2: another tab

        Ops.shows(root, "待接单（1）");
        Ops.click(TestUtil.withText(root, "待接单（1）"));
        TestUtil.waitFor(() -> !TestUtil.texts(root).contains("赵家屋顶电站"));
        Ops.click(Ops.row(root, "王家屋顶电站").findViewById(R.id.tv_operate));
        Ops.toast("接单成功");
        assertEquals("2", OperationHomeTest.item("workOrder", "WO1").get("receiveStatus").getAsString());

        Ops.click(list, R.id.iv_more);
        OperationOrderSearchActivity search = TestUtil.next(list);
        EditText et = search.findViewById(R.id.et_search_order);
        et.setText("赵家屋顶电站");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View sroot = search.getWindow().getDecorView();
        Ops.shows(sroot, "赵家屋顶电站");
        assertFalse(TestUtil.texts(sroot).contains("王家屋顶电站"));
    }

    // O3: ended orders and timed-out orders come from their own lists
    @Test
    public void endedAndTimedOut() {
        Ops.login("role_operation");
        MyEndWorkOrderActivity ended = Robolectric.buildActivity(MyEndWorkOrderActivity.class).setup().get();
        Ops.shows(ended.getWindow().getDecorView(), "周家屋顶电站");
        List<String> shown = TestUtil.texts(ended.getWindow().getDecorView());
        assertFalse(shown.contains("王家屋顶电站"));
        TimeoutOrderActivity late = Robolectric.buildActivity(TimeoutOrderActivity.class).setup().get();
        Ops.shows(late.getWindow().getDecorView(), "王家屋顶电站");
        assertFalse(TestUtil.texts(late.getWindow().getDecorView()).contains("赵家屋顶电站"));
    }
}
