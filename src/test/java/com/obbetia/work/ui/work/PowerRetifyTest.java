package com.obbetia.work.ui.work;

import static com.obbetia.work.TestUtil.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.work.activity.PowerRetifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** W7: the three-day power rectification, opened as the grid rectification list (GridRetrifyAdapter) opens it. */
@RunWith(RobolectricTestRunner.class)
public class PowerRetifyTest extends WorkTestBase {

    private static PowerRetifyActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PowerRetifyActivity.class)
                .putExtra("orderId", ORDER).putExtra("guid", "SR-W7").putExtra("isGridRectify", true);
        PowerRetifyActivity a = Robolectric.buildActivity(PowerRetifyActivity.class, i).setup().get();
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
