package com.obbetia.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.backend.Backend;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.order.activity.SignInAlertActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    // S1: the survey role's home tab lists the orders to build; tapping one asks for the insured sign-in, which opens the sign-in prompt;
    // once signed in, the order opens without asking again; a pull-to-refresh lists the orders again.
    @Test
    public void orderListSignInOpensSignInAlert() {
        SurveyTestSupport.login("role_survey");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        TestUtil.row(root, "ORD-1001").performClick();
        Dialog d = TestUtil.showingDialog();
        d.findViewById(com.obbetia.work.R.id.tv_sign_in).performClick();
        Activity next = TestUtil.next(main);
        assertEquals(SignInAlertActivity.class, next.getClass());
        assertTrue(Backend.items("workInsuredStatus").toString().contains("\"orderGuid\":\"ORD-1001\""));
        d.dismiss();
        TestUtil.clickAfterGuard(TestUtil.row(root, "ORD-1001"));
        assertEquals(SignInAlertActivity.class, TestUtil.next(main).getClass());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = (RecyclerView) TestUtil.row(root, "ORD-1001").getParent();
        ((SmartRefreshLayout) list.getParent()).autoRefresh();
        TestUtil.row(root, "ORD-1001");
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
    }
}
