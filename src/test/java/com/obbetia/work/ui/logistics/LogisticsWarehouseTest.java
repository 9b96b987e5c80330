/*
 * Tests the logistics role's related-warehouse screen: reaching it from 我的 and 关联仓库, adding a
 * warehouse through a dialog that offers only unrelated ones, deleting rows down to the empty
 * text, and adding when no warehouse exists. Backend's "warehouse" and "relaWarehouse" records are
 * seeded or cleared before the screen is built, then read back to confirm what the screen sent.
 */
package com.obbetia.work.ui.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.logistics.activity.LogisticsWarehouseActivity;
import com.obbetia.work.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogisticsWarehouseTest {

    // L6: the related warehouses from "关联仓库": adding one from the warehouses not yet related, deleting one.
    @Test
    public void addAndDeleteRelatedWarehouse() {
        L.login("role_logistics");
        // A third warehouse keeps one on offer after 石家庄仓 is added, so the reopened dialog can be
        // found by 青岛仓.
        Backend.seed("warehouse", "{id: 'W3', name: '青岛仓'}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View m = main.getWindow().getDecorView();
        TestUtil.clickAfterGuard(m, "我的");
        TestUtil.clickAfterGuard(m, "关联仓库");
        LogisticsWarehouseActivity w = TestUtil.next(main);
        View r = w.getWindow().getDecorView();
        // 济南仓 shows without being added here, so it is already related when the test starts.
        TestUtil.waitForText(r, "济南仓");
        TestUtil.clickAfterGuard(r, "添加");
        Dialog add = TestUtil.showingDialog();
        // Screen y coordinates are compared: a smaller y is higher up.
        int[] row = new int[2], bar = new int[2]; // the warehouses show above the bottom bar, not under it
        TestUtil.withText(add.getWindow().getDecorView(), "石家庄仓").getLocationOnScreen(row);
        add.findViewById(R.id.tv_common_bottom_cancel).getLocationOnScreen(bar);
        assertTrue(row[1] < bar[1]);
        assertFalse(TestUtil.texts(add.getWindow().getDecorView()).contains("济南仓")); // already related: not offered
        // The click goes to the name's parent row, not the text view itself.
        TestUtil.clickAfterGuard((View) TestUtil.withText(add.getWindow().getDecorView(), "石家庄仓").getParent());
        TestUtil.waitForToast("添加成功");
        TestUtil.waitForText(r, "石家庄仓");
        // The new record is the second in relaWarehouse, after the one already related.
        assertEquals("W2", Backend.items("relaWarehouse").get(1).get("whiId").getAsString());
        // Closed if still open so the later showingDialog calls do not find this one.
        if (add.isShowing()) add.dismiss();
        TestUtil.clickAfterGuard(TestUtil.root(TestUtil.reopen(w)), "添加"); // the one just added is no longer offered
        assertFalse(TestUtil.texts(TestUtil.showingDialogWith("青岛仓").getWindow().getDecorView()).contains("石家庄仓"));
        TestUtil.showingDialog().dismiss();

        View jinan = TestUtil.withText(r, "济南仓");
        while (jinan.findViewById(R.id.iv_delete_item) == null) jinan = (View) jinan.getParent();
        TestUtil.clickAfterGuard(jinan.findViewById(R.id.iv_delete_item));
        TestUtil.waitForToast("删除成功");
        TestUtil.waitFor(() -> !TestUtil.texts(r).contains("济南仓"));
        assertTrue(TestUtil.texts(r).contains("石家庄仓"));
        // Only the added warehouse's record remains.
        assertEquals(1, Backend.items("relaWarehouse").size());
        // deleting the last one empties the list
        TestUtil.clickAfterGuard(TestUtil.row(r, "石家庄仓").findViewById(R.id.iv_delete_item));
        TestUtil.waitForText(r, "暂无关联仓库");
        assertFalse(TestUtil.texts(r).contains("石家庄仓"));
    }

    // L6: with no warehouse to choose from, adding says so.
    @Test
    public void noWarehouseToAdd() {
        L.login("role_logistics");
        // Cleared before the screen is built, so 添加 finds no warehouse at all.
        Backend.items("warehouse").clear();
        LogisticsWarehouseActivity w = Robolectric.buildActivity(LogisticsWarehouseActivity.class).setup().get();
        TestUtil.clickAfterGuard(w.getWindow().getDecorView(), "添加");
        TestUtil.waitForToast("暂无仓库");
    }
}
