/*
 * A Robolectric test fills the house base info form for order ORD-5001 step by step, checking the
 * validation toasts in order, year first and then the panorama photo, before the submit goes
 * through. Reopening the form shows the year and the east side's type and text loaded back, and
 * the house page marks the section done.
 */
package com.obbetia.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.order.activity.HouseBaseInfoActivity;
import com.obbetia.work.ui.order.activity.HouseMainPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class HouseBaseInfoTest {

    // S6: the house base info form (year, panorama, east side) is stored and comes back on reopening; the panel shows it done.
    @Test
    public void houseBaseInfoSubmitsAndReloads() {
        SurveyTestSupport.login("role_survey");
        HouseMainPageActivity main = SurveyTest.houseMainPage("ORD-5001");
        main.findViewById(R.id.ll_house_base_info).performClick();
        HouseBaseInfoActivity form = TestUtil.next(main);
        // Submitting is only tried once the latest dialog is no longer showing.
        TestUtil.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入或者选择年份", ShadowToast.getTextOfLatestToast());

        // The picker's static pickDate sets the date its confirm button returns; GregorianCalendar
        // months start at zero, so 5 is June, and only the year 2015 is checked.
        TimePickerView.pickDate = new GregorianCalendar(2015, 5, 1).getTime();
        TestUtil.waitFor(() -> true);
        form.findViewById(R.id.ll_select_year).performClick();
        TestUtil.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestUtil.waitFor(() -> true);
        form.findViewById(R.id.tv_select_content_east).performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> types.getChildCount() > 1);
        // The second east-side type is picked; the reload compares it with HOUSE_ARROUND_TYPE[1].
        types.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_look).performClick();
        ((EditText) form.findViewById(R.id.et_content_east)).setText("王五");
        TestUtil.waitFor(() -> true);
        form.findViewById(R.id.tv_submit).performClick();
        // With the year set, validation moves on to the panorama photo.
        assertEquals("请拍摄房屋全景图", ShadowToast.getTextOfLatestToast());
        TestUtil.pickPhoto("house.png");
        TestUtil.waitFor(() -> true);
        form.findViewById(R.id.iv_main).performClick();
        TestUtil.waitFor(() -> form.findViewById(R.id.iv_main_delete).isShown());
        TestUtil.waitFor(() -> true);
        // Time passes beyond the fast-click window so this submit is not taken as a repeat of the
        // last one.
        TestUtil.pastFastClickWindow();
        form.findViewById(R.id.tv_submit).performClick();
        TestUtil.waitFor(form::isFinishing);

        // Built with an empty intent, the form loads what was submitted.
        HouseBaseInfoActivity again = Robolectric.buildActivity(HouseBaseInfoActivity.class, new Intent()).setup().get();
        TestUtil.waitFor(() -> "2015".equals(((TextView) again.findViewById(R.id.et_year)).getText().toString()));
        assertEquals("王五", ((EditText) again.findViewById(R.id.et_content_east)).getText().toString());
        String east = ((TextView) again.findViewById(R.id.tv_select_content_east)).getText().toString();
        assertEquals(com.obbetia.work.utils.Constant.HOUSE_ARROUND_TYPE[1], east);
        HouseMainPageActivity reopened = SurveyTest.houseMainPage("ORD-5001");
        // The reopened house page marks the base info section 已完成.
        assertTrue(TestUtil.texts(reopened.findViewById(R.id.ll_house_base_info)).contains("已完成"));
    }
}
