/*
 * A Robolectric test follows a signed rectification order from the main screen's rectification tab
 * into its change order, opens the survey and build nodes, confirms the change, then checks the
 * backend stores, the emptied change order and where the order is listed afterwards.
 */
package com.obbetia.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.order.activity.ChangeOrderActivity;
import com.obbetia.work.ui.order.activity.HouseBaseInfoActivity;
import com.obbetia.work.ui.order.activity.MyOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeOrderTest {

    // S3 (S1 tab 3): a signed rectification order opens its change order; the survey and build nodes open their forms in rectification mode with the reason; confirming stores both
    // confirmations and closes the nodes: reopened, none is left, and the order leaves 整改项目 for 在验订单.
    @Test
    public void rectificationTabOpensChangeOrderAndConfirms() {
        SurveyTestSupport.login("role_survey");
        MainActivity main = SurveyTestSupport.rectifyTab();
        TestUtil.row(TestUtil.root(main), "ORD-3002").performClick();
        // The row's click shows a dialog whose sign-in button starts ChangeOrderActivity from the
        // main activity.
        TestUtil.showingDialog().findViewById(R.id.tv_sign_in).performClick();
        ChangeOrderActivity change = TestUtil.next(main);
        View croot = change.getWindow().getDecorView();
        TestUtil.waitFor(() -> TestUtil.texts(croot).contains("基础施工整改") && TestUtil.texts(croot).contains("房屋基本信息整改"));
        TestUtil.row(croot, "房屋基本信息整改").performClick();
        // Opening the survey node writes order_survey_state as true to the cache before the form
        // itself is checked.
        assertEquals("true", BaseApplication.getACache().getAsString("order_survey_state"));
        Activity form = TestUtil.next(change);
        assertEquals(HouseBaseInfoActivity.class, form.getClass());
        TestUtil.waitFor(() -> TestUtil.texts(form.getWindow().getDecorView()).contains("东侧情况填写有误"));
        TestUtil.row(croot, "基础施工整改").performClick();
        Activity build = TestUtil.next(change);
        TestUtil.waitFor(() -> TestUtil.texts(build.getWindow().getDecorView()).contains("驳回原因：照片不全"));
        assertTrue(TestUtil.texts(build.getWindow().getDecorView()).contains("基础照片未拍到配重块"));
        // Time is moved past the fast-click window so the submit click, made soon after the node
        // clicks, is taken.
        TestUtil.pastFastClickWindow();
        change.findViewById(R.id.tv_submit).performClick();
        TestUtil.waitFor(change::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Each confirmation is stored under its own backend list, carrying the order's new survey
        // and build guids.
        assertTrue(Backend.items("surveyBuild").get(0).toString().contains("\"srGuidNew\":\"SR-ORD-3002\""));
        assertTrue(Backend.items("build").get(0).toString().contains("\"buprGuidNew\":\"BU-3002\""));
        // Reopened, the change order shows its empty view, since both nodes were closed by the
        // confirmation.
        ChangeOrderActivity again = TestUtil.reopen(change);
        TestUtil.waitFor(() -> again.findViewById(R.id.tv_empty).isShown());
        // A fresh MainActivity reloads the tabs, so the rectification list reflects the server
        // after the confirmation.
        View tabs = TestUtil.root(Robolectric.buildActivity(MainActivity.class).setup().get());
        TestUtil.withText(tabs, "整改项目").performClick();
        TestUtil.waitForText(tabs, "ORD-3001");
        assertFalse(TestUtil.texts(tabs).contains("ORD-3002"));
        TestUtil.waitForText(TestUtil.root(Robolectric.buildActivity(MyOrderListActivity.class).setup().get()), "ORD-3002");
    }
}
