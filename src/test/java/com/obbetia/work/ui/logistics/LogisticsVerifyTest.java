/*
 * Drives the logistics role's application and authentication screens under Robolectric, checking
 * both what the screens show and the records kept by Backend. apply() is the shared setup: it
 * picks the logistics role, fills and submits the form with three pictures, and returns the review
 * list that opens after the submit. Two tests start from it and then change fields on the stored
 * JsonObject in place, so the screens built afterwards read the changed record. The other two
 * build the form directly to check overlapping uploads, the field checks, and the template
 * download.
 */
package com.obbetia.work.ui.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.logistics.activity.LogisticsVerifyActivity;
import com.obbetia.work.ui.logistics.activity.LogisticsVerifyListActivity;
import com.obbetia.work.ui.logistics.ssq.SSQAuthenticationActivity;
import com.obbetia.work.ui.logistics.ssq.SSQAuthenticationUrlActivity;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.main.activity.SelectRoleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LogisticsVerifyTest {

    /** Picks the test photo through the screen's picture slot and waits for its upload to show. */
    private static void pick(android.app.Activity a, int slot, int doneView, int doneVisibility) throws Exception {
        // The photo is staged before the slot is clicked so the picker has a file to return.
        TestUtil.pickPhoto("pick.png");
        TestUtil.clickAfterGuard(a, slot);
        // What marks a finished upload differs per slot: the ID-card slots hide an icon (GONE),
        // while the attachment slot shows a delete button (VISIBLE).
        TestUtil.waitFor(() -> a.findViewById(doneView).getVisibility() == doneVisibility);
    }

    /**
     * The order matters: the logistics row must be selected before tv_next, and the successful
     * submit is what opens the list that is returned.
     */
    private static LogisticsVerifyListActivity apply() throws Exception {
        L.login(null);
        SelectRoleActivity role = Robolectric.buildActivity(SelectRoleActivity.class).setup().get();
        TestUtil.clickAfterGuard(role, R.id.ll_logistics);
        TestUtil.clickAfterGuard(role, R.id.tv_next);
        LogisticsVerifyActivity form = TestUtil.next(role);
        TestUtil.type(form, R.id.et_company, "顺达物流有限公司");
        TestUtil.type(form, R.id.et_social_code, "91370100MA3C000000");
        TestUtil.type(form, R.id.et_id_card, "370102199001011234");
        TestUtil.type(form, R.id.et_name, "钱物流");
        TestUtil.type(form, R.id.et_task, "经理");
        pick(form, R.id.iv_positive, R.id.iv_positive_icon, View.GONE);
        pick(form, R.id.iv_reverse, R.id.iv_reverse_icon, View.GONE);
        // The third picture goes in rl_upload, which shows iv_delete once done rather than hiding
        // an icon.
        pick(form, R.id.rl_upload, R.id.iv_delete, View.VISIBLE);
        TestUtil.clickAfterGuard(form, R.id.tv_commit);
        // Waiting for the toast keeps TestUtil.next from reading the started activity before the
        // submit's answer arrives.
        TestUtil.waitForToast("提交成功");
        return TestUtil.next(form);
    }

    // L1: the role choice opens the application form; what it submits shows in the review list,
    // and choosing the role again while the review runs opens that list.
    @Test
    public void applicationShowsInReviewList() throws Exception {
        LogisticsVerifyListActivity list = apply();
        View root = list.getWindow().getDecorView();
        TestUtil.waitForText(root, "所属公司：顺达物流有限公司");
        // The phone number is never typed on the form, so its presence shows the list fills it
        // from somewhere other than these fields.
        assertTrue(TestUtil.texts(root).containsAll(java.util.Arrays.asList("姓名：钱物流", "职务：经理", "电话：13800000005", "审核中")));
        JsonObject stored = Backend.items("logisticsApply").get(0);
        // The stored front picture starts with Backend.url() + "files/", showing the form sent the
        // uploaded file's address.
        assertTrue(stored.get("idCardPositivePic").getAsString().startsWith(Backend.url() + "files/"));

        // A fresh role screen with the same choice now opens the review list instead of the form,
        // because an application is stored.
        SelectRoleActivity again = Robolectric.buildActivity(SelectRoleActivity.class).setup().get();
        TestUtil.clickAfterGuard(again, R.id.ll_logistics);
        TestUtil.clickAfterGuard(again, R.id.tv_next);
        assertEquals(LogisticsVerifyListActivity.class, TestUtil.next(again).getClass());

        stored.addProperty("status", 30); // the platform sent it back: it can be edited
        // Built anew so it reads the status just written to the stored record.
        LogisticsVerifyListActivity back = Robolectric.buildActivity(LogisticsVerifyListActivity.class).setup().get();
        // The label is matched with its surrounding spaces, exactly as the list shows it.
        TestUtil.clickAfterGuard(TestUtil.waitForText(TestUtil.root(back), "  编辑  "));
        assertEquals(LogisticsVerifyActivity.class, TestUtil.next(back).getClass());
    }

    // L1: each ID-card side keeps its own picture, the back picked before the front's upload answered.
    @Test
    public void idCardSidesKeepTheirPictures() {
        L.login(null);
        LogisticsVerifyActivity form = Robolectric.buildActivity(LogisticsVerifyActivity.class).setup().get();
        TestUtil.pickPhoto("pick.png");
        // Plain performClick is used here, and the loop below runs only until the front's upload
        // dialog shows, so the back is picked while the front upload is still pending.
        form.findViewById(R.id.iv_positive).performClick();
        while (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) shadowOf(Looper.getMainLooper()).runOneTask(); // its upload goes out
        form.findViewById(R.id.iv_reverse).performClick();
        TestUtil.waitFor(() -> form.findViewById(R.id.iv_reverse_icon).getVisibility() == View.GONE);
        // Both icons hidden means the back's answer did not land in the front slot.
        assertEquals(View.GONE, form.findViewById(R.id.iv_positive_icon).getVisibility());
    }

    // L1: the form checks its fields in order and names the first missing one; its 下载 saves
    // the power of attorney's template.
    @Test
    public void emptyFormNamesFirstMissingField() throws Exception {
        L.login(null);
        LogisticsVerifyActivity form = Robolectric.buildActivity(LogisticsVerifyActivity.class).setup().get();
        TestUtil.clickAfterGuard(form, R.id.tv_commit);
        // With every field empty, the first complaint is the company name.
        TestUtil.waitForToast("请输入企业名称");
        TestUtil.type(form, R.id.et_company, "顺达物流");
        // The short codes pass: the next toast is about the ID-card pictures, not these fields.
        TestUtil.type(form, R.id.et_social_code, "913701");
        TestUtil.type(form, R.id.et_id_card, "370102");
        TestUtil.type(form, R.id.et_name, "钱物流");
        TestUtil.type(form, R.id.et_task, "经理");
        TestUtil.clickAfterGuard(form, R.id.tv_commit);
        TestUtil.waitForToast("请先上传身份证");
        // Neither failed submit stored anything.
        assertEquals(0, Backend.items("logisticsApply").size());

        // Permissions and an external storage dir must exist before the download, or the template
        // has nowhere to be written.
        TestUtil.grantDevicePermissions();
        ShadowEnvironment.addExternalDir("sdcard");
        TestUtil.clickAfterGuard(form, R.id.tv_download);
        File template = new File(Environment.getExternalStorageDirectory(), "cwgf/power_attorney.pdf");
        TestUtil.waitFor(() -> template.length() > 0);
        // The first four bytes "%PDF" are the PDF file signature.
        assertEquals("%PDF", new String(Files.readAllBytes(template.toPath()), 0, 4));
    }

    // L2: after the platform passes the application, the company's legal person is authenticated
    // on the signing service's page, then a member registers, and the account switches to the
    // logistics role.
    @Test
    public void authenticationThenMemberThenLogisticsRole() throws Exception {
        apply();
        // The list is rebuilt below so it reads this field.
        Backend.items("logisticsApply").get(0).addProperty("bsStatus", 10); // the platform passed it
        LogisticsVerifyListActivity reopened = Robolectric.buildActivity(LogisticsVerifyListActivity.class).setup().get();
        View r2 = reopened.getWindow().getDecorView();
        TestUtil.waitForText(r2, "企业认证");
        TestUtil.clickAfterGuard(r2, "企业认证");
        SSQAuthenticationActivity legal = TestUtil.next(reopened);
        View lr = legal.getWindow().getDecorView();
        assertTrue(TestUtil.texts(lr).contains("法人认证"));
        TestUtil.clickAfterGuard(legal, R.id.tv_commit);
        // The legal-person form also checks the company name first.
        TestUtil.waitForToast("企业名称不能为空");
        TestUtil.type(legal, R.id.et_company_name, "顺达物流有限公司");
        TestUtil.type(legal, R.id.et_credit, "91370100MA3C000000");
        TestUtil.type(legal, R.id.et_name, "孙法人");
        TestUtil.type(legal, R.id.et_phone, "13800000006");
        TestUtil.type(legal, R.id.et_id_card, "370102198001011234");
        // The three pictures here are the face side, the back side and the licence, each with its
        // own done marker.
        pick(legal, R.id.iv_face, R.id.iv_positive_icon, View.GONE);
        pick(legal, R.id.iv_id_card_back, R.id.iv_reverse_icon, View.GONE);
        pick(legal, R.id.iv_license, R.id.iv_delete_license, View.VISIBLE);
        TestUtil.clickAfterGuard(legal, R.id.tv_commit);
        SSQAuthenticationUrlActivity page = TestUtil.next(legal);
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The message argument prints the loaded URL if it does not start with Backend.url() +
        // "ssq/auth".
        assertTrue(url, url.startsWith(Backend.url() + "ssq/auth"));
        try (InputStream in = new URL(url).openStream()) { // the legal person completes the page
            // Reading the whole answer lets the request to the auth page complete.
            in.readAllBytes();
        }
        // Five seconds of main-looper time pass before a dialog is expected; 2.1 more then let
        // both the page and the legal form finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        TestUtil.showingDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        TestUtil.waitFor(() -> page.isFinishing() && legal.isFinishing());

        // The same 企业认证 button now opens the member form, with the company name carried over from
        // the legal step.
        TestUtil.clickAfterGuard(r2, "企业认证");
        SSQAuthenticationActivity member = TestUtil.next(reopened);
        assertTrue(TestUtil.texts(member.getWindow().getDecorView()).contains("企业成员认证"));
        assertEquals("顺达物流有限公司", ((EditText) member.findViewById(R.id.et_company_name)).getText().toString());
        TestUtil.type(member, R.id.et_name, "钱物流");
        TestUtil.type(member, R.id.et_phone, "13800000005");
        TestUtil.type(member, R.id.et_id_card, "370102199001011234");
        pick(member, R.id.iv_face, R.id.iv_positive_icon, View.GONE);
        pick(member, R.id.iv_id_card_back, R.id.iv_reverse_icon, View.GONE);
        TestUtil.clickAfterGuard(member, R.id.tv_commit);
        // A successful member submit finishes that form.
        TestUtil.waitFor(member::isFinishing);

        // The third press finishes the list, caches role_logistics under USER_ROLE and starts
        // MainActivity.
        TestUtil.clickAfterGuard(r2, "企业认证");
        TestUtil.waitFor(reopened::isFinishing);
        assertEquals("role_logistics", BaseApplication.getACache().getAsString("USER_ROLE"));
        assertEquals(MainActivity.class.getName(), shadowOf(reopened).getNextStartedActivity().getComponent().getClassName());
    }
}
