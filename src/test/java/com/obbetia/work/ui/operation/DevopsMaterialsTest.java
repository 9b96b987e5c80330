package com.obbetia.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.operation.activity.DevopsMaterialsApplyActivity;
import com.obbetia.work.ui.operation.activity.DevopsMaterialsSelectActivity;
import com.obbetia.work.ui.operation.activity.HandleSolutionActivity;
import com.obbetia.work.view.AddressSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DevopsMaterialsTest {
    /** Hands the finished screen's result back to the screen that started it for a result. */
    static void result(Activity from, Activity done) {
        shadowOf(from).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        TestUtil.waitFor(() -> true);
    }

    // O6: spare parts for an unsolved order - the address is required, materials picked on the select screen come back
    // to the apply screen, the application returns to the solution screen and opens again with what was chosen
    @Test
    public void applySelectedMaterials() {
        Ops.login("role_operation");
        HandleSolutionActivity solution = WorkOrderHandleTest.open(HandleSolutionActivity.class, "WO2");
        Ops.click(solution, R.id.tv_spare_parts_apply);
        DevopsMaterialsApplyActivity apply = TestUtil.next(solution);
        Ops.click(apply, R.id.tv_commit);
        Ops.toast("请先完善收货地址信息");

        Ops.click(apply, R.id.tv_select);
        DevopsMaterialsSelectActivity select = TestUtil.next(apply);
        View row = Ops.row(select.getWindow().getDecorView(), "SKU：SKU-CJ01");
        Ops.click(row.findViewById(R.id.iv_select));
        Ops.click(row.findViewById(R.id.tv_add));
        Ops.click(select, R.id.tv_commit);
        assertTrue(select.isFinishing());
        result(apply, select);
        View applyRoot = apply.getWindow().getDecorView();
        View chosen = Ops.row(applyRoot, "SKU：SKU-CJ01");
        assertTrue(((TextView) chosen.findViewById(R.id.tv_num)).getText().toString().contains("2"));
        assertTrue(!TestUtil.texts(applyRoot).contains("SKU：SKU-NB01"));

        Ops.click(apply, R.id.tv_select_address);
        View d = ShadowDialog.getShownDialogs().stream().filter(x -> x instanceof AddressSelectDialog).findFirst().get().getWindow().getDecorView();
        for (String place : new String[]{"山东省", "济南市", "历城区"}) {
            Ops.click(Ops.row(d, place));
        }
        ((EditText) apply.findViewById(R.id.et_address)).setText("港沟街道88号");
        Ops.click(apply, R.id.tv_commit);
        assertTrue(apply.isFinishing());
        result(solution, apply);
        assertEquals("  查看  ", ((TextView) solution.findViewById(R.id.tv_spare_parts_apply)).getText().toString());

        Ops.click(solution, R.id.tv_spare_parts_apply);
        DevopsMaterialsApplyActivity again = TestUtil.next(solution);
        Ops.row(again.getWindow().getDecorView(), "SKU：SKU-CJ01");
        TestUtil.waitFor(() -> "港沟街道88号".contentEquals(((EditText) again.findViewById(R.id.et_address)).getText()));
    }
}
