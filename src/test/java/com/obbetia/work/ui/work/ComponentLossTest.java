package com.obbetia.work.ui.work;

import static com.obbetia.work.TestUtil.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.work.activity.ComponentLossActivity;
import com.obbetia.work.ui.work.activity.ComponentLossRecordActivity;
import com.obbetia.work.ui.work.activity.EditComponentLossActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** W8: broken components are entered one by one, submitted together and listed in the loss records. */
@RunWith(RobolectricTestRunner.class)
public class ComponentLossTest extends WorkTestBase {

    @After
    public void noScan() {
        CaptureActivity.scannedCode = null;
    }

    /** Hands the finished screen b's result back to a, which started it. */
    static void back(Activity a, Activity b) {
        assertTrue(ShadowToast.getTextOfLatestToast(), b.isFinishing());
        TestUtil.returnResult(a, b);
    }

    /** Scans code on the edit screen: the scanner stand-in reads it and its result goes back to the screen. */
    private static void scan(EditComponentLossActivity e, String code) {
        CaptureActivity.scannedCode = code;
        click(e, "扫码录入");
        back(e, TestUtil.nextForResult(e));
    }

    /** The install-components node of the order, and the loss screen that "开包有问题？" offers. */
    private static ComponentLossActivity lossScreen(Activity install) {
        TestUtil.waitFor(() -> install.findViewById(R.id.mInstallComponentScanSnLayout).isShown()); // the order's components need scanned SNs
        click(install, "开包有问题？");
        TestUtil.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上传破损组件").performClick();
        return TestUtil.next(install);
    }

    // W8: a broken component (one scanned for the order) with its SN, photos and reason is submitted; the loss records show it
    @Test
    public void brokenComponentSubmittedShowsInRecords() {
        Activity install = openRow(work(6), "组件安装");
        InstallComponentTest.scan(install, R.id.iv_scan, "SN-BROKEN-01");
        TestUtil.waitFor(() -> "2".equals(TestUtil.textOf(install, R.id.tv_scanned_num)));
        ComponentLossActivity loss = lossScreen(install);
        assertTrue(shows(loss, "请添加破损组件"));
        click(loss, "添加破损组件");
        EditComponentLossActivity e = TestUtil.nextForResult(loss);
        scan(e, "SN-BROKEN-01");
        TestUtil.waitFor(() -> shows(e, "SN-BROKEN-01"));
        scan(e, "SN-W-001"); // a replacement already on the order is refused
        TestUtil.waitForToast("该SN码已在本订单中");
        scan(e, "SN-NEW-01"); // scanned SNs: the replacement's too
        TestUtil.waitFor(() -> shows(e, "SN-NEW-01"));
        takePhoto(e, 1);
        takePhoto(e, 0);
        ((EditText) e.findViewById(R.id.et_damaged_reason)).setText("运输途中玻璃碎裂");
        click(e, "提交");
        back(loss, e);
        TestUtil.waitFor(() -> shows(loss, "破损组件SN码  SN-BROKEN-01"));
        assertFalse(shows(loss, "请添加破损组件"));
        click(loss, "提交");
        TestUtil.waitFor(loss::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        click(install, "报损记录");
        ComponentLossRecordActivity records = TestUtil.next(install);
        TestUtil.waitFor(() -> shows(records, "破损组件SN码  SN-BROKEN-01"));
        assertTrue(shows(records, "替换组件SN码  SN-NEW-01"));
        assertTrue(shows(records, "组件破损原因  运输途中玻璃碎裂"));
        assertTrue(TestUtil.textOf(records, R.id.tv_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")); // the report's time
        assertEquals(1, Backend.items("componentLossRecordData").size());
    }

    // W8: the edit screen needs the broken component's SN first; a scan longer than 50 characters, or of an SN not on the order, is refused
    @Test
    public void brokenComponentNeedsItsSn() {
        ComponentLossActivity loss = lossScreen(openRow(work(6), "组件安装"));
        click(loss, "添加破损组件");
        EditComponentLossActivity e = TestUtil.nextForResult(loss);
        click(e, "提交");
        assertEquals("请先扫描或录入破损组件SN码", ShadowToast.getTextOfLatestToast());
        String tooLong = "X".repeat(51);
        scan(e, tooLong);
        assertEquals(tooLong + "\n\nSN数据错误，请重新扫描或选择手动输入", ShadowToast.getTextOfLatestToast());
        scan(e, "SN-W-404");
        TestUtil.waitForToast("该SN码不属于本订单");
        assertFalse(shows(e, "SN-W-404"));
        click(e, "提交");
        assertEquals("请先扫描或录入破损组件SN码", ShadowToast.getTextOfLatestToast());
        assertFalse(e.isFinishing());
    }
}
