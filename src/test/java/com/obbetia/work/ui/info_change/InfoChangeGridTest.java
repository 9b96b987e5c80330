package com.obbetia.work.ui.info_change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.grid_connection.G;
import com.obbetia.work.ui.info_change.activity.InfoChangeGridAgreementActivity;
import com.obbetia.work.ui.info_change.activity.InfoChangeGridOrderActivity;
import com.obbetia.work.ui.order.activity.OrderDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** G7: the grid information change order: its agreement photos, then the order is submitted. */
@RunWith(RobolectricTestRunner.class)
public class InfoChangeGridTest {
    @After
    public void tearDown() {
        PictureSelector.pickedFiles.clear();
    }

    // G7: info-change order detail -> 并网 -> agreement needs a new photo, is saved; submitting closes the order.
    @Test
    public void agreementSavedThenOrderSubmitted() throws Exception {
        G.login();
        BaseApplication.getACache().put("GRID_ORDER_TYPE", "GRID_ORDER_INFO_CHANGE");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("ORDER_ID", "ORD-4001");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, i).setup().get();
        TestUtil.waitForText(detail, "信息变更电站");
        TestUtil.click(detail, R.id.tv_grid);
        InfoChangeGridOrderActivity order = TestUtil.nextForResult(detail);
        assertEquals("OCG-1", order.getIntent().getStringExtra("ocGuid"));
        TestUtil.waitFor(() -> "未完成".contentEquals(((TextView) order.findViewById(R.id.tv_state_site)).getText()));
        assertEquals("", ((TextView) order.findViewById(R.id.tv_state_record)).getText().toString());

        TestUtil.click(order, R.id.cl_site);
        InfoChangeGridAgreementActivity agreement = TestUtil.next(order);
        TestUtil.click(agreement, R.id.tv_commit);
        TestUtil.waitForToast("请先上传变更后的购售电协议~");
        TestUtil.pickPhoto("g.png");
        ViewGroup photos = agreement.findViewById(R.id.rv_new);
        photos.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        TestUtil.waitFor(() -> photos.getChildCount() == 2);
        TestUtil.click(agreement, R.id.tv_commit);
        TestUtil.waitForToast("保存成功");
        assertEquals("OCG-1", Backend.items("infoChangeGridAgreement").get(0).get("ocGuid").getAsString());
        assertEquals(1, Backend.items("infoChangeGridAgreement").get(0).getAsJsonArray("Pics").size());

        TestUtil.click(order, R.id.tv_commit);
        TestUtil.showingDialogWith("提交成功");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(order.isFinishing());
        TestUtil.returnResult(detail, order);
        assertTrue(detail.isFinishing());
    }
}
