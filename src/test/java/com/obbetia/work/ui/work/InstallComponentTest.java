package com.obbetia.work.ui.work;

import static com.obbetia.work.TestUtil.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.work.activity.InstallComponentActivity;
import com.obbetia.work.ui.work.activity.SNActivity;
import com.obbetia.work.ui.work.activity.WorkActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** W3: component installation with its SN list (scanner stand-in, manual input, delete), then the node's submission. */
@RunWith(RobolectricTestRunner.class)
public class InstallComponentTest extends WorkTestBase {

    /** Clicks the scan button; the scanner stand-in sees code and its answer is handed back to the screen. */
    static void scan(Activity a, int button, String code) {
        // The static code is set before the click so it is already in place when the capture
        // screen is built from the started intent below.
        CaptureActivity.scannedCode = code;
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(button).performClick();
        // A one-element array lets the lambda store the intent it polls for. The wait ends once
        // the click has recorded a started activity.
        Intent[] started = new Intent[1];
        TestUtil.waitFor(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        // The capture screen is only created, not resumed, before its result is returned to a.
        TestUtil.returnResult(a, Robolectric.buildActivity(CaptureActivity.class, started[0]).create().get());
    }

    private static String scanned(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_scanned_num)).getText().toString();
    }

    private static InstallComponentActivity open() {
        InstallComponentActivity a = openRow(work(6), "组件安装");
        // Starting state of the order: tv_scanned_num shows 1 and tv_scan_num shows 4.
        TestUtil.waitFor(() -> "1".equals(scanned(a)) && "4".equals(((TextView) a.findViewById(R.id.tv_scan_num)).getText().toString()));
        return a;
    }

    // W3: a scanned SN joins the list, the SN list deletes it again; the node is refused until every SN is scanned, then submitted with its photo; its counts stay
    @Test
    public void scanDeleteAndSubmit() {
        InstallComponentActivity a = open();
        scan(a, R.id.iv_scan, "SN-W-002");
        TestUtil.waitFor(() -> "2".equals(scanned(a)));

        a.findViewById(R.id.ll_scanned).performClick();
        SNActivity list = TestUtil.next(a);
        TestUtil.waitFor(() -> shows(list, "SN  SN-W-002") && shows(list, "SN  SN-W-001"));
        // The text's parent is the list row that holds the delete button.
        android.view.View row = (android.view.View) TestUtil.withText(list.getWindow().getDecorView(), "SN  SN-W-002").getParent();
        row.findViewById(R.id.iv_delete).performClick();
        TestUtil.waitFor(() -> !shows(list, "SN  SN-W-002"));
        // Deletion must reach the server's snList, and the count falls back from 2 to 1.
        assertFalse(Backend.items("snList").toString().contains("SN-W-002"));
        TestUtil.waitFor(() -> "1".equals(scanned(a)));

        takePhoto(a, 0);
        click(a, "提交");
        TestUtil.waitForToast("请扫描全部组件SN码后提交"); // 1 of 4 scanned: refused
        // No stored entry may contain a server file link, so the photo was not submitted with the
        // refused node.
        assertFalse(a.isFinishing() || Backend.items("componentInstall").toString().contains(Backend.url() + "files/"));
        // Three more scans bring the count from 1 to 4, matching tv_scan_num.
        for (String sn : new String[]{"SN-W-002", "SN-W-003", "SN-W-004"}) scan(a, R.id.iv_scan, sn);
        TestUtil.waitFor(() -> "4".equals(scanned(a)));
        click(a, "提交");
        TestUtil.waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.items("componentInstall").toString().contains(Backend.url() + "files/"));
        // A fresh work screen is built so the node state is read again from the server.
        WorkActivity w = work(6);
        TestUtil.waitFor(() -> "已完成".equals(stateOf(w, "组件安装")));
        InstallComponentActivity again = openRow(w, "组件安装");
        // Reopening the node must show the stored counts, 4 of 4, and the scan-SN section again.
        TestUtil.waitFor(() -> "4".equals(TestUtil.textOf(again, R.id.tv_scan_num)) && "4".equals(scanned(again)));
        assertTrue(again.findViewById(R.id.mInstallComponentScanSnLayout).isShown());
    }

    // W3: a code already listed is refused, the manual input wants a code, and no photo means no submission
    @Test
    public void duplicateEmptyAndMissingPhotoAreRefused() {
        InstallComponentActivity a = open();
        // SN-W-001 is already listed at the start, so the duplicate is refused and the count stays
        // at 1.
        scan(a, R.id.iv_scan, "SN-W-001");
        assertEquals("该sn码已添加到已扫码中，请勿重复扫码添加", ShadowToast.getTextOfLatestToast());
        assertEquals("1", scanned(a));

        a.findViewById(R.id.tv_input).performClick();
        Activity input = TestUtil.next(a);
        click(input, "提交");
        assertEquals("请输入SN码", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.et_content)).setText(" SN-W-003 ");
        TestUtil.pastFastClickWindow(); // the screen's own fast-click guard
        // Two more seconds run on the main looper so the second click is not swallowed as a
        // repeat.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        click(input, "提交");
        assertTrue(input.isFinishing());
        TestUtil.returnResult(a, input);
        TestUtil.waitFor(() -> "2".equals(scanned(a)));
        // The stored value is exactly "SN-W-003" in quotes, so the spaces typed around it were
        // trimmed.
        assertTrue(Backend.items("snList").toString().contains("\"SN-W-003\""));
        WorkActivity w = work(6);
        TestUtil.waitFor(() -> shows(w, "已扫码数 2") && !shows(w, "已扫描"));

        // Here 2 of 4 SNs are scanned and no photo is taken, yet the photo message appears. In
        // scanDeleteAndSubmit the photo was present and the count message appeared, so the photo
        // is checked before the SN count.
        click(a, "提交");
        assertEquals("请先上传组件安装后的整体照片", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
