/*
 * Tests the spare-part application for work order WO2. It covers the apply screen's required
 * address, the select screen's filters and chosen quantities, and the results handed back to the
 * apply screen and then the solution screen. It also checks the draft restored on reopening. The
 * same test then hands the order in unsolved and follows the handle record to the receipt detail.
 * A second test destroys the apply screen while its address dialog is open. Results pass between
 * screens through TestUtil.returnResult after the child screen finishes, so each finish is
 * asserted before its hand-back.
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
import com.obbetia.work.ui.operation.activity.DevopsMaterialsApplyActivity;
import com.obbetia.work.ui.operation.activity.DevopsMaterialsSelectActivity;
import com.obbetia.work.ui.operation.activity.HandleInfoActivity;
import com.obbetia.work.ui.operation.activity.HandleSolutionActivity;
import com.obbetia.work.ui.operation.activity.MaterialReceiveDetailActivity;
import com.obbetia.work.view.AddressSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DevopsMaterialsTest {
    // O6: spare parts for an unsolved order - the address is required, materials picked on the select screen come back
    // to the apply screen, the application returns to the solution screen and opens again with what was chosen
    @Test
    public void applySelectedMaterials() {
        Ops.login("role_operation");
        HandleSolutionActivity solution = WorkOrderHandleTest.open(HandleSolutionActivity.class, "WO2");
        TestUtil.clickAfterGuard(solution, R.id.tv_spare_parts_apply);
        DevopsMaterialsApplyActivity apply = TestUtil.next(solution);
        TestUtil.clickAfterGuard(apply, R.id.tv_commit);
        TestUtil.waitForToast("请先完善收货地址信息");

        TestUtil.clickAfterGuard(apply, R.id.tv_select);
        DevopsMaterialsSelectActivity select = TestUtil.next(apply);
        TestUtil.clickAfterGuard(select, R.id.tv_type); // a category, then another filter: the category filter again asks for a category
        // A category is chosen in the filter-type dialog so that tv_select opens the category
        // list, where the collector category is picked.
        TestUtil.clickAfterGuard(TestUtil.showingDialog().getWindow().getDecorView(), "设备类别");
        TestUtil.clickAfterGuard(select, R.id.tv_select);
        TestUtil.clickAfterGuard(TestUtil.waitForText(TestUtil.showingDialog().getWindow().getDecorView(), "采集器"));
        TestUtil.clickAfterGuard(select, R.id.tv_type); // searching by device name with the box emptied asks for input
        TestUtil.clickAfterGuard(TestUtil.showingDialog().getWindow().getDecorView(), "设备");
        ((EditText) select.findViewById(R.id.et_input)).setText("采集");
        ((EditText) select.findViewById(R.id.et_input)).setText("");
        TestUtil.clickAfterGuard(select, R.id.tv_search);
        TestUtil.waitForToast("请先输入搜索内容");
        TestUtil.clickAfterGuard(select, R.id.tv_type);
        TestUtil.clickAfterGuard(TestUtil.showingDialog().getWindow().getDecorView(), "设备类别");
        TestUtil.clickAfterGuard(select, R.id.tv_search);
        TestUtil.waitForToast("请先选择设备类别");
        View row = TestUtil.row(select.getWindow().getDecorView(), "SKU：SKU-CJ01");
        // The row is ticked with iv_select and tv_add is pressed once. The apply screen must then
        // show a count containing 2.
        TestUtil.clickAfterGuard(row.findViewById(R.id.iv_select));
        TestUtil.clickAfterGuard(row.findViewById(R.id.tv_add));
        TestUtil.clickAfterGuard(select, R.id.tv_commit);
        assertTrue(select.isFinishing());
        // The finished select screen's result is handed to apply explicitly before apply's rows
        // are read.
        TestUtil.returnResult(apply, select);
        View applyRoot = apply.getWindow().getDecorView();
        View chosen = TestUtil.row(applyRoot, "SKU：SKU-CJ01");
        assertTrue(((TextView) chosen.findViewById(R.id.tv_num)).getText().toString().contains("2"));
        // SKU-NB01 must not appear, so only the ticked row is carried over.
        assertTrue(!TestUtil.texts(applyRoot).contains("SKU：SKU-NB01"));

        TestUtil.clickAfterGuard(apply, R.id.tv_select_address);
        // The address dialog is found by type among every dialog recorded as shown, because this
        // test's earlier list dialogs are recorded too.
        View d = ShadowDialog.getShownDialogs().stream().filter(x -> x instanceof AddressSelectDialog).findFirst().get().getWindow().getDecorView();
        // Province, city and district are chosen in that order, one click per level.
        for (String place : new String[]{"山东省", "济南市", "历城区"}) {
            TestUtil.clickAfterGuard(TestUtil.row(d, place));
        }
        ((EditText) apply.findViewById(R.id.et_address)).setText("港沟街道");
        ((EditText) apply.findViewById(R.id.et_address)).setText(""); // an address typed, then deleted, is not sent
        TestUtil.clickAfterGuard(apply, R.id.tv_commit);
        // The commit must be refused, so the screen stays open.
        assertFalse(apply.isFinishing());
        ((EditText) apply.findViewById(R.id.et_address)).setText("港沟街道88号");
        TestUtil.clickAfterGuard(apply, R.id.tv_commit);
        assertTrue(apply.isFinishing());
        TestUtil.returnResult(solution, apply);
        // Once the application is made, the solution screen's button reads the padded view label.
        assertEquals("  查看  ", ((TextView) solution.findViewById(R.id.tv_spare_parts_apply)).getText().toString());

        TestUtil.clickAfterGuard(solution, R.id.tv_spare_parts_apply);
        DevopsMaterialsApplyActivity again = TestUtil.next(solution);
        TestUtil.row(again.getWindow().getDecorView(), "SKU：SKU-CJ01");
        // Reopening must restore both the chosen SKU and the detailed address.
        TestUtil.waitFor(() -> "港沟街道88号".contentEquals(((EditText) again.findViewById(R.id.et_address)).getText()));

        // handed in unsolved for want of the parts applied for: the handle record opens their receipt
        Backend.seed("woReasonReview", "{\"guid\":\"WO2\",\"whrId\":\"WHR-WO2\"}");
        TestUtil.clickAfterGuard(solution, R.id.rb_no);
        TestUtil.clickAfterGuard(solution, R.id.tv_unsettled_reason_type);
        // Missing spare parts is chosen as the unsolved reason, and the two radio groups answer
        // parts applied yes and defect no.
        TestUtil.clickAfterGuard(TestUtil.showingDialog().getWindow().getDecorView(), "缺少备件");
        TestUtil.clickAfterGuard(solution, R.id.rb_spare_parts_yes);
        TestUtil.clickAfterGuard(solution, R.id.rb_defect_no);
        TestUtil.clickAfterGuard(solution, R.id.tv_next);
        TestUtil.waitForToast("提交成功");
        HandleInfoActivity info = WorkOrderHandleTest.open(HandleInfoActivity.class, "WO2");
        TestUtil.clickAfterGuard(TestUtil.waitForText(TestUtil.root(info), "查看备件领用详情"));
        // The type witness lets next return MaterialReceiveDetailActivity inside the call; the
        // receipt must show the collector model.
        TestUtil.waitForText(TestUtil.root(TestUtil.<MaterialReceiveDetailActivity>next(info)), "型号：\nWiFi-Kit");
    }

    // O6: the apply screen closed while its address dialog shows: the dialog goes without a crash
    @Test
    public void applyClosedWithAddressDialogOpen() {
        Ops.login("role_operation");
        ActivityController<DevopsMaterialsApplyActivity> c = Robolectric.buildActivity(DevopsMaterialsApplyActivity.class).setup();
        TestUtil.clickAfterGuard(c.get(), R.id.tv_select_address);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(x -> x instanceof AddressSelectDialog && x.isShowing()));
        // Destroying the screen while the dialog is showing is the case under test. The waitFor
        // with a condition that is true at once is called afterwards only for its wait step.
        c.pause().stop().destroy();
        TestUtil.waitFor(() -> true);
    }
}
