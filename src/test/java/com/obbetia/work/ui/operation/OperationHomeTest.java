/*
 * Tests the operation home screen in MainActivity. It covers counts and lists built from Backend's
 * stored work orders, patrol orders and stations, and it checks receiving a work order, starting a
 * patrol and opening overdue acceptance orders. The item helper finds a stored record by guid, and
 * OnSiteInspectionTest uses it too to check saved fields. Each test seeds or edits records before
 * MainActivity is built.
 */
package com.obbetia.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.acceptance.activity.AcceptanceCheckDetailActivity;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.operation.activity.OnSiteInspectionActivity;
import com.obbetia.work.ui.operation.activity.OperationOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OperationHomeTest {
    /**
     * Scans the store's records in order and returns the first whose guid equals id. If none
     * matches, it throws AssertionError carrying id, so the test fails naming the missing record.
     */
    static JsonObject item(String store, String id) {
        for (JsonObject o : Backend.items(store)) if (id.equals(o.get("guid").getAsString())) return o;
        throw new AssertionError(id);
    }

    // O2: the operation home shows counts (of the stored lists) and overdue orders; receive a work order, start a patrol, open work orders
    @Test
    public void homeCountsReceiveAndStart() {
        Ops.login("role_operation");
        // The extra station is seeded before MainActivity is built, so the counts read at setup
        // can include it.
        Backend.seed("powerStation", "{\"guid\":\"PS9\",\"connectStatus\":1,\"status\":2}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        TestUtil.waitForText(root, "在线：2");
        TestUtil.waitForText(root, "王家屋顶电站");
        assertTrue(TestUtil.texts(root).contains("故障：2") && TestUtil.texts(root).contains("建站地址：浙江省杭州市余杭区东村1号"));
        assertEquals("3", TestUtil.texts(main.findViewById(R.id.tv_order_work_num)).get(0));

        TestUtil.clickAfterGuard(TestUtil.row(root, "王家屋顶电站").findViewById(R.id.tv_operate));
        TestUtil.waitForToast("接单成功");
        // Receiving WO1 stores receiveStatus 2.
        assertEquals("2", item("workOrder", "WO1").get("receiveStatus").getAsString());

        assertEquals("浙江省杭州市余杭区西村2号", ((TextView) TestUtil.row(root, "李家屋顶电站").findViewById(R.id.tv_address_patrol)).getText().toString());
        // Starting the patrol both opens on-site inspection and stores P1 with status 2.
        TestUtil.clickAfterGuard(TestUtil.row(root, "李家屋顶电站").findViewById(R.id.tv_start));
        Activity site = TestUtil.next(main);
        assertEquals(OnSiteInspectionActivity.class, site.getClass());
        assertEquals("2", item("patrolOrder", "P1").get("status").getAsString());

        TestUtil.clickAfterGuard(main, R.id.rl_order_work);
        assertEquals(OperationOrderActivity.class, TestUtil.next(main).getClass());
    }

    // O2: when only acceptance orders are overdue, the home still lists the overdue acceptance order; its button opens that acceptance
    @Test
    public void homeListsOverdueAcceptanceAlone() {
        Ops.login("role_operation");
        // Setting isOverdue 2 on WO1 and P1 takes them out of the overdue set, leaving only
        // acceptance orders.
        item("workOrder", "WO1").addProperty("isOverdue", 2);
        item("patrolOrder", "P1").addProperty("isOverdue", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.waitForText(main.getWindow().getDecorView(), "超时验收单（2条）");
        TestUtil.clickAfterGuard(main.getWindow().getDecorView(), "整改验收"); // DVA-2, status 7
        // The started intent is read rather than an activity built from it, so its target and
        // extras can be checked directly.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AcceptanceCheckDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("DVA-2", open.getStringExtra("acceptGuid"));
        // The detail is opened for DVA-2 with from set to 4; 0 is only the default used if the
        // extra is missing.
        assertEquals(4, open.getIntExtra("from", 0));
    }
}
