/*
 * Robolectric tests run the operation user's patrol screens against the test backend. Each test
 * logs in through Ops.login, builds activities with their intent extras, waits for the loaded rows
 * to be shown and follows each click into the activity it starts with TestUtil.next. Backend
 * records read through OperationHomeTest.item confirm what the server stored, not only what the
 * screen shows.
 */
package com.obbetia.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.operation.activity.ElectricMeterActivity;
import com.obbetia.work.ui.operation.activity.OnSiteInspectionActivity;
import com.obbetia.work.ui.operation.activity.PatrolActivity;
import com.obbetia.work.ui.operation.activity.SearchOrderActivity;
import com.obbetia.work.ui.operation.activity.TimeOutPatrolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PatrolTest {
    /**
     * Builds and sets up a PatrolActivity for the given type extra, so it comes back created,
     * started and resumed; the tests pass 1 for the patrol list and 2 for the check list.
     */
    static PatrolActivity patrols(int type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PatrolActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(PatrolActivity.class, i).setup().get();
    }

    // O7: patrol orders to do, start one (the server marks it started; the commit dialog shows when), search by station name
    @Test
    public void listStartAndSearch() {
        // Login comes before any activity is built, as it writes the cached user and the backend
        // session that the list's requests use.
        Ops.login("role_operation");
        PatrolActivity list = patrols(1);
        View root = list.getWindow().getDecorView();
        TestUtil.waitForText(root, "李家屋顶电站");
        assertFalse(TestUtil.texts(root).contains("钱家屋顶电站")); // already patrolled
        assertTrue(TestUtil.texts(root).contains("巡检周期：1") && TestUtil.texts(root).contains("浙江省杭州市余杭区西村2号"));
        // The start button is taken from that station's own row, so the click starts that order,
        // P1, and no other.
        TestUtil.clickAfterGuard(TestUtil.row(root, "李家屋顶电站").findViewById(R.id.tv_start));
        OnSiteInspectionActivity site = TestUtil.next(list);
        assertEquals("P1", site.getIntent().getStringExtra("id"));
        // The started status is read from the backend's stored order, showing that the start
        // reached the server and not only the screen.
        assertEquals("2", OperationHomeTest.item("patrolOrder", "P1").get("status").getAsString());
        TestUtil.waitForText(TestUtil.root(site), "提交巡检信息");
        TestUtil.clickAfterGuard(site, R.id.tv_commit);
        // The expected text is built from the stored patrolStartTime, so it matches whatever time
        // the server stamped on start.
        TestUtil.showingDialogWith("巡检时间：" + OperationHomeTest.item("patrolOrder", "P1").get("patrolStartTime").getAsString());

        TestUtil.clickAfterGuard(list, R.id.iv_more);
        SearchOrderActivity search = TestUtil.next(list);
        TestUtil.search(search, "钱家屋顶电站");
        View sroot = search.getWindow().getDecorView();
        TestUtil.waitForText(sroot, "钱家屋顶电站");
        // The other station missing from the results shows that the search filters by name instead
        // of repeating the whole list.
        assertFalse(TestUtil.texts(sroot).contains("李家屋顶电站"));
    }

    // O7: overdue patrol and check lists; the check list is its own list
    @Test
    public void overdueAndCheckLists() {
        Ops.login("role_operation");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TimeOutPatrolActivity.class).putExtra("type", 1);
        TimeOutPatrolActivity late = Robolectric.buildActivity(TimeOutPatrolActivity.class, i).setup().get();
        TestUtil.waitForText(late.getWindow().getDecorView(), "李家屋顶电站");
        assertFalse(TestUtil.texts(late.getWindow().getDecorView()).contains("钱家屋顶电站"));
        assertTrue(TestUtil.texts(late.getWindow().getDecorView()).contains("超时时长：1个月"));
        PatrolActivity overdue = patrols(1);
        // On the type 1 page the 已超时 chip switches to overdue orders, where the overdue station
        // still offers its start button.
        TestUtil.clickAfterGuard(overdue.getWindow().getDecorView(), "已超时");
        assertTrue(TestUtil.row(overdue.getWindow().getDecorView(), "李家屋顶电站").findViewById(R.id.tv_start).isShown());
        PatrolActivity checks = patrols(2);
        TestUtil.clickAfterGuard(overdue.getWindow().getDecorView(), "待巡检"); // a patrol page made now leaves the check list a check list
        TestUtil.clickAfterGuard(TestUtil.row(checks.getWindow().getDecorView(), "吴家屋顶电站").findViewById(R.id.tv_start));
        OnSiteInspectionActivity site = TestUtil.next(checks);
        TestUtil.clickAfterGuard(site, R.id.cl_generating_capacity);
        ElectricMeterActivity meter = TestUtil.next(site);
        // The meter reading is waited for, because the check passes only once the text has been
        // filled in on the meter page.
        TestUtil.waitFor(() -> TestUtil.textOf(meter, R.id.tv_nbDegree).contains("累计发电量：980度"));
    }
}
