package com.obbetia.work.ui.grid_connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.order.activity.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** G1: the grid connection order, its record and its rectify list. */
@RunWith(RobolectricTestRunner.class)
public class GridConnectionTest {
    @Before
    public void setUp() {
        G.login();
    }

    @After
    public void tearDown() {
        com.luck.picture.lib.basic.PictureSelector.pickedFiles.clear();
    }

    private static OrderDetailActivity detail(String orderId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("ORDER_ID", orderId);
        return Robolectric.buildActivity(OrderDetailActivity.class, i).setup().get();
    }

    // G1: order detail -> 并网 -> record filled and saved (shown again on reopening) -> submit closes both screens.
    @Test
    public void recordThenSubmitClosesTheOrder() throws Exception {
        OrderDetailActivity detail = detail("ORD-1001");
        TestUtil.click(detail, R.id.tv_grid);
        GridConnectionActivity grid = TestUtil.nextForResult(detail);
        TestUtil.waitFor(() -> grid.findViewById(R.id.tv_agreement).isClickable());

        TestUtil.click(grid, R.id.cl_record);
        GridRecordActivity record = TestUtil.next(grid);
        TestUtil.type(record, R.id.et_installed, "20.4");
        TestUtil.type(record, R.id.et_generator_num, "3701001");
        TestUtil.pickPhoto("g.png");
        TestUtil.click(record, R.id.iv_pic);
        TestUtil.waitFor(() -> record.findViewById(R.id.iv_delete_pic).isShown());
        TestUtil.click(record, R.id.tv_commit);
        TestUtil.waitForToast("保存成功");
        TestUtil.waitFor(record::isFinishing);

        GridRecordActivity again = TestUtil.reopen(record);
        TestUtil.waitFor(() -> "3701001".equals(((TextView) again.findViewById(R.id.et_generator_num)).getText().toString()));
        assertEquals("20.400", ((TextView) again.findViewById(R.id.et_installed)).getText().toString());

        // the scene's T-joint photo and the agreement handed in, as GridScreensTest hands them in: the grid parts are all done
        Backend.items("gridSceneInfo").get(0).getAsJsonArray("detail").get(0).getAsJsonObject().addProperty("pyroPic", "https://files.example/t.png");
        Backend.seed("gridProtocol", "{\"orderGuid\":\"ORD-1001\"}");
        TestUtil.click(grid, R.id.tv_commit);
        TestUtil.showingDialogWith("提交成功");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(grid.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
        JsonObject sent = Backend.items("gridSubmit").get(0);
        assertEquals("GR-1001", sent.get("grGuid").getAsString());

        TestUtil.returnResult(detail, grid);
        assertTrue(detail.isFinishing());
    }

    // G1: a rectify node opens its screen in rectify mode; submitting sends the rectify's new guid and closes it.
    @Test
    public void rectifyNodeOpensItsScreenAndSubmitSendsRectify() throws Exception {
        com.obbetia.work.app.BaseApplication.getACache().put("ORDER_ID", "ORD-1002");
        GridConnectionActivity grid = Robolectric.buildActivity(GridConnectionActivity.class).setup().get();
        TestUtil.waitForText(grid, "备案信息整改");
        // no record yet: the agreement row stays disabled
        assertFalse(grid.findViewById(R.id.tv_agreement).isClickable());

        ((android.view.View) TestUtil.withText(TestUtil.root(grid), "备案信息整改").getParent()).performClick();
        GridRecordActivity record = TestUtil.next(grid);
        assertTrue(record.getIntent().getBooleanExtra("isGridRectify", false));
        assertTrue(record.findViewById(R.id.cl_rectify).isShown());

        TestUtil.click(grid, R.id.tv_commit);
        TestUtil.waitFor(() -> Backend.items("gridRectify").get(0).has("grGuidNew"));
        assertEquals("GRN-1002", Backend.items("gridRectify").get(0).get("grGuidNew").getAsString());

        // the rectification is closed: reopened, no row is left and 提交 hands in the record, refused while nothing is recorded
        GridConnectionActivity again = Robolectric.buildActivity(GridConnectionActivity.class).setup().get();
        TestUtil.click(again, R.id.tv_commit);
        TestUtil.clickAfterGuard(TestUtil.showingDialogWith("请先完成并网记录").findViewById(R.id.tv_ok));
        assertFalse(again.isFinishing()); // the refusal closes its dialog, not the screen
        assertFalse(TestUtil.shows(again, "备案信息整改"));
    }

    // G1: the record form checks its fields in order and names the first one missing.
    @Test
    public void recordNeedsCapacityFirst() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GridRecordActivity.class).putExtra("orderId", "ORD-1001");
        GridRecordActivity record = Robolectric.buildActivity(GridRecordActivity.class, i).setup().get();
        TestUtil.click(record, R.id.tv_commit);
        TestUtil.waitForToast("请填写备案装机容量");
        TestUtil.type(record, R.id.et_installed, "5");
        TestUtil.click(record, R.id.tv_commit);
        TestUtil.waitForToast("请先上传备案照片");
        assertFalse(record.isFinishing());
    }
}
