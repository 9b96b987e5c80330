/*
 * Covers device handling on work order WO3: confirming an in-time material receipt, and entering
 * reserve devices row by row with dependent type, brand, specification and model pickers. It also
 * reads the handle records that link to the receipt detail and the device change. Screens are
 * opened through WorkOrderHandleTest.open and TestUtil.next, and results are checked both on
 * screen and in Backend's records. The private pick helper wraps the open-a-list-dialog-and-choose
 * step that the device rows repeat.
 */
package com.obbetia.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.operation.activity.DeviceChangeActivity;
import com.obbetia.work.ui.operation.activity.DeviceInTimeActivity;
import com.obbetia.work.ui.operation.activity.DeviceInputActivity;
import com.obbetia.work.ui.operation.activity.DeviceLookActivity;
import com.obbetia.work.ui.operation.activity.HandleInfoActivity;
import com.obbetia.work.ui.operation.activity.HandleSolutionActivity;
import com.obbetia.work.ui.operation.activity.MaterialReceiveDetailActivity;
import com.obbetia.work.ui.operation.activity.TimeoutOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    /** Picks name in the list dialog that the click opens. */
    private static void pick(View click, String name) {
        TestUtil.clickAfterGuard(click);
        // A one-slot array lets the lambda below store the dialog view it found, since a lambda
        // cannot assign a local variable.
        View[] d = new View[1];
        // Each poll fetches the showing dialog again and keeps it only when name is among its
        // texts, so the click that follows uses the dialog the wait saw.
        TestUtil.waitFor(() -> TestUtil.texts(d[0] = TestUtil.showingDialog().getWindow().getDecorView()).contains(name));
        TestUtil.clickAfterGuard(d[0], name);
    }

    // O6: a solved order with a pending material receipt (status 1): the in-time receipt lists its materials and its
    // confirmation is stored (the button is gone on reopening); reserve devices entered row by row show on the look screen
    // and again after the solution screen reopens from its draft
    @Test
    public void inTimeReceiptAndReserveDevices() {
        Ops.login("role_operation");
        HandleSolutionActivity solution = WorkOrderHandleTest.open(HandleSolutionActivity.class, "WO3");
        TestUtil.clickAfterGuard(solution, R.id.rb_yes);
        TestUtil.clickAfterGuard(solution, R.id.tv_settled_solution);
        View choices = TestUtil.showingDialog().getWindow().getDecorView();
        // With rb_yes chosen, the solution list must not offer remote restart. The test then picks
        // device replacement, which makes tv_settled_device visible.
        assertFalse(TestUtil.texts(choices).contains("远程重启"));
        TestUtil.clickAfterGuard(choices, "更换设备");
        TestUtil.waitFor(() -> solution.findViewById(R.id.tv_settled_device).isShown());

        TestUtil.clickAfterGuard(solution, R.id.tv_settled_device);
        // tv_ss_look opens the in-time receipt screen; tv_cb_look further down opens reserve
        // device entry.
        TestUtil.clickAfterGuard(TestUtil.showingDialog().findViewById(R.id.tv_ss_look));
        DeviceInTimeActivity inTime = TestUtil.next(solution);
        TestUtil.waitForText(TestUtil.root(inTime), "型号：\nWiFi-Kit");
        TestUtil.clickAfterGuard(inTime, R.id.tv_commit);
        // Confirming closes the screen at once, and the stored receipt then reads isConfirm 1.
        assertTrue(inTime.isFinishing());
        TestUtil.waitForToast("确认成功");
        assertEquals("1", Backend.items("materialReceiveStatus").get(0).get("isConfirm").getAsString());
        TestUtil.clickAfterGuard(solution, R.id.tv_settled_device);
        TestUtil.clickAfterGuard(TestUtil.showingDialog().findViewById(R.id.tv_ss_look));
        DeviceInTimeActivity again = TestUtil.next(solution);
        TestUtil.waitForText(TestUtil.root(again), "型号：\nWiFi-Kit");
        TestUtil.waitFor(() -> again.findViewById(R.id.ll_commit).getVisibility() == View.GONE);

        TestUtil.clickAfterGuard(solution, R.id.tv_settled_device);
        TestUtil.clickAfterGuard(TestUtil.showingDialog().findViewById(R.id.tv_cb_look));
        DeviceInputActivity input = TestUtil.next(solution);
        TestUtil.waitForText(TestUtil.root(input), "储备物料录入");
        TestUtil.clickAfterGuard(input, R.id.tv_add_device);
        View row = ((androidx.recyclerview.widget.RecyclerView) input.findViewById(R.id.rv_add_device)).getChildAt(0);
        TestUtil.clickAfterGuard(row.findViewById(R.id.tv_device_brand_model));
        // A model cannot be chosen before a brand, so this click only gives the brand-first toast.
        TestUtil.waitForToast("请先选择品牌");
        pick(row.findViewById(R.id.tv_device_type), "逆变器");
        pick(row.findViewById(R.id.tv_device_brand), "固德威");
        TestUtil.clickAfterGuard(input, R.id.tv_add_device); // a second row of another type asks for its own brands
        View row2 = ((androidx.recyclerview.widget.RecyclerView) input.findViewById(R.id.rv_add_device)).getChildAt(1);
        pick(row2.findViewById(R.id.tv_device_type), "采集器");
        TestUtil.clickAfterGuard(row2.findViewById(R.id.tv_device_brand));
        // The collector type offers no brands, so its brand picker gives a toast instead of a
        // dialog. This second row is deleted before commit.
        TestUtil.waitForToast("暂无品牌可选");
        pick(row.findViewById(R.id.tv_device_specification), "10kW");
        pick(row.findViewById(R.id.tv_device_brand_model), "GW10K");
        TestUtil.clickAfterGuard(row2.findViewById(R.id.iv_delete_device));
        TestUtil.clickAfterGuard(input, R.id.tv_commit);
        // With no quantity typed, the commit is refused for a zero count.
        TestUtil.waitForToast("数量不能为0");
        // After row2 is deleted, the first et_device_num inside the list is the one on the
        // remaining row.
        EditText num = input.findViewById(R.id.rv_add_device).findViewById(R.id.et_device_num);
        num.requestFocus();
        // An eleven-digit count must trip the stock-limit toast. Then 2 is typed, and it later
        // shows as the quantity on the look screen.
        num.setText("99999999999");
        TestUtil.waitForToast("超出可用库存数量，请您重新输入");
        num.setText("2");
        TestUtil.clickAfterGuard(input, R.id.tv_commit);
        assertTrue(input.isFinishing());
        // A filled entry turns the button label into the padded view text, spaces included.
        assertEquals("  查看  ", ((TextView) solution.findViewById(R.id.tv_settled_device)).getText().toString());

        TestUtil.clickAfterGuard(solution, R.id.tv_settled_device);
        TestUtil.clickAfterGuard(TestUtil.showingDialog().findViewById(R.id.tv_cb_look));
        DeviceLookActivity look = TestUtil.next(solution);
        TestUtil.waitForText(TestUtil.root(look), "型号：\nGW10K");
        assertTrue(TestUtil.texts(TestUtil.root(look)).contains("数量：\n2"));

        // Opening WO3 again must restore the entry from its draft, which shows as the same label.
        HandleSolutionActivity reopened = WorkOrderHandleTest.open(HandleSolutionActivity.class, "WO3");
        TestUtil.waitFor(() -> "  查看  ".contentEquals(((TextView) reopened.findViewById(R.id.tv_settled_device)).getText()));
    }

    // O6: the handle records of an order: the spare-part receipt detail shows its SKUs and logistics, the device change its devices
    @Test
    public void receiptDetailAndDeviceChange() {
        Ops.login("role_operation");
        TimeoutOrderDetailActivity detail = WorkOrderHandleTest.open(TimeoutOrderDetailActivity.class, "WO3");
        TestUtil.waitForText(TestUtil.root(detail), "网络信号弱"); // 待解决: the reason confirmed shows
        TestUtil.clickAfterGuard(detail, R.id.tv_save);
        HandleInfoActivity info = TestUtil.next(detail);
        // HandleInfoActivity lists the record with the replacement solution, and its receipt link
        // opens the spare-part detail.
        TestUtil.waitForText(TestUtil.root(info), "解决方案：更换设备");
        TestUtil.clickAfterGuard(info.findViewById(R.id.tv_commit_bj_detail));
        MaterialReceiveDetailActivity receipt = TestUtil.next(info);
        TestUtil.waitForText(TestUtil.root(receipt), "型号：\nGW10K");
        // The detail must show the logistics number and the delivery note as well as the model.
        assertTrue(TestUtil.texts(TestUtil.root(receipt)).contains("SF1234567890"));
        assertTrue(TestUtil.texts(TestUtil.root(receipt)).contains("加急配送"));

        // The change-device link sits in the same row as the solution text, so the row is found by
        // that text first.
        View changeRow = TestUtil.row(TestUtil.root(info), "解决方案：更换设备");
        TestUtil.clickAfterGuard(changeRow.findViewById(R.id.ll_change_device));
        DeviceChangeActivity change = TestUtil.next(info);
        TestUtil.waitForText(TestUtil.root(change), "型号：\nDDSU666");
    }
}
