package com.obbetia.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    // S1: navigating to an order's address (map app installed) routes to the whole address, building number "3#" included.
    @Test
    public void navigationRoutesToWholeAddress() {
        SurveyTestSupport.login("role_survey");
        Backend.items("order").get(0).addProperty("address", "港沟街道1号院3#楼");
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.row(TestUtil.root(main), "ORD-1001").findViewById(com.obbetia.work.R.id.iv_navigation_to).performClick();
        TestUtil.withText(TestUtil.showingDialog().getWindow().getDecorView(), "建站地址导航").performClick();
        assertEquals("港沟街道1号院3#楼", shadowOf(main).getNextStartedActivity().getData().getQueryParameter("dname"));
    }

    // S1: with a row tapped and its sign-in prompt closed, a load-more lists the next page; the tab shown again lists each order once.
    @Test
    public void loadMoreAfterTapAndShownAgain() {
        SurveyTestSupport.login("role_survey");
        com.google.gson.JsonObject order = Backend.items("order").stream().filter(o -> "ORD-1002".equals(o.get("orderGuid").getAsString())).findFirst().get();
        for (int i = 10; i <= 20; i++) {
            com.google.gson.JsonObject o = order.deepCopy();
            o.addProperty("orderGuid", "ORD-90" + i);
            Backend.items("order").add(o);
        }
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View root = TestUtil.root(c.get());
        RecyclerView list = (RecyclerView) TestUtil.row(root, "ORD-1001").getParent();
        TestUtil.row(root, "ORD-1001").performClick();
        TestUtil.showingDialog().dismiss();
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 13);
        c.pause().resume();
        TestUtil.waitFor(() -> true);
        assertEquals(10, list.getAdapter().getItemCount()); // page 1 again, no order twice
    }
}
