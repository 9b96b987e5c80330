/*
 * Builds the grid screen for order ORD-1002, whose rectify list holds a value-added services node,
 * and opens that node's screen. The test then submits empty to get the missing-files toast, adds a
 * photo through the add cell's choice dialog, sets a remark and saves. It checks the saved Backend
 * item, then reopens the screen to see the remark again with the rectify flag still in its intent.
 */
package com.obbetia.work.ui.grid_connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** G3: value-added services, opened from the grid connection's rectify list. */
@RunWith(RobolectricTestRunner.class)
public class ValueAddedServicesTest {
    @After
    public void tearDown() {
        // Clears any queued photo the test left unpicked, so no later test inherits it.
        PictureSelector.pickedFiles.clear();
    }

    // G3: the rectify node opens the services with the reviewer's remark; a photo and a remark are saved and shown again.
    @Test
    public void servicesSavedFromRectifyNode() throws Exception {
        G.login();
        BaseApplication.getACache().put("ORDER_ID", "ORD-1002");
        // ORD-1002 is set in the cache before building, as the grid screen reads its order from
        // there.
        GridConnectionActivity grid = Robolectric.buildActivity(GridConnectionActivity.class).setup().get();
        TestUtil.waitForText(grid, "增值服务整改");
        ((View) TestUtil.withText(TestUtil.root(grid), "增值服务整改").getParent()).performClick();
        ValueAddedServicesActivity s = TestUtil.next(grid);
        // The reviewer's remark must show before submitting, so the rectify data has loaded.
        TestUtil.waitForText(s, "请补充增值服务资料");
        TestUtil.click(s, R.id.tv_submit);
        TestUtil.waitForToast("请先上传资料");

        TestUtil.pickPhoto("g.png");
        ViewGroup files = s.findViewById(R.id.recycler_view);
        files.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        // The add cell opens a choice dialog, and its 照片 entry takes the queued photo.
        TestUtil.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "照片").performClick();
        // Two children are the photo plus the add cell that remains.
        TestUtil.waitFor(() -> files.getChildCount() == 2);
        TestUtil.type(s, R.id.et_remark, "已加装监控");
        TestUtil.click(s, R.id.tv_submit);
        TestUtil.waitForToast("保存成功");
        JsonObject saved = Backend.items("gridServe").get(0);
        assertEquals("ORD-1002", saved.get("orderGuid").getAsString());
        // Only the one photo is sent, because the add cell is not a picture.
        assertEquals(1, saved.getAsJsonArray("pics").size());

        ValueAddedServicesActivity again = TestUtil.reopen(s);
        TestUtil.waitFor(() -> "已加装监控".equals(((TextView) again.findViewById(R.id.et_remark)).getText().toString()));
        // The rectify flag survives reopening because the screen is rebuilt from the same intent.
        assertTrue(again.getIntent().getBooleanExtra("isGridRectify", false));
    }
}
