package com.obbetia.work.ui.work;

import static com.obbetia.work.TestUtil.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.grid_connection.GridConnectionActivity;
import com.obbetia.work.ui.work.activity.PowerRetifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** W7: the three-day power rectification, opened from the grid page's rectification list (GridRetrifyAdapter). */
@RunWith(RobolectricTestRunner.class)
public class PowerRetifyTest extends WorkTestBase {

    /** The grid page of the order (its cached ORDER_ID), then its rectification row 三天发电量整改 (seed_g.json points it at SR-W7). */
    private static PowerRetifyActivity open() {
        BaseApplication.getACache().put("ORDER_ID", ORDER);
        GridConnectionActivity grid = Robolectric.buildActivity(GridConnectionActivity.class).setup().get();
        PowerRetifyActivity a = openRow(grid, "三天发电量整改");
        TestUtil.waitFor(() -> shows(a, "并网后三天发电量偏低，请说明原因"));
        return a;
    }

    // W7: the explanation is submitted and shown again on reopening; without one the button stays off
    @Test
    public void explanationSubmitsAndComesBack() {
        PowerRetifyActivity a = open();
        assertFalse(a.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) a.findViewById(R.id.et_remark)).setText("连续阴雨，已清洗组件");
        click(a, "提交");
        TestUtil.waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("连续阴雨，已清洗组件", Backend.items("powerInfo").get(0).get("remark").getAsString());
        PowerRetifyActivity again = open();
        TestUtil.waitFor(() -> "连续阴雨，已清洗组件".equals(((EditText) again.findViewById(R.id.et_remark)).getText().toString()));
    }
}
