/*
 * Drives the operation role's onboarding in Robolectric. The test chooses the operation role,
 * looks up a maintenance company by its code and confirms it. It then fills four certification
 * photo slots, submits, and sees the review state. Assertions read both the screens and the
 * records held by Backend, and the test edits one such record to move the binding to approved.
 * Each screen is reached through TestUtil.next from the one before, so the steps must run in this
 * order.
 */
package com.obbetia.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.main.activity.SelectRoleActivity;
import com.obbetia.work.ui.operation.activity.BindDevopsCompanyActivity;
import com.obbetia.work.ui.operation.activity.BindResultActivity;
import com.obbetia.work.ui.operation.activity.CertifyActivity;
import com.obbetia.work.ui.operation.activity.CertifyResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindCompanyTest {
    @After
    public void tearDown() {
        // pickedFiles is static, so clearing it after each test keeps a file queued here out of
        // the next test.
        PictureSelector.pickedFiles.clear();
    }

    // O1: role choice -> search company by code -> confirm -> four photos -> certify -> in review; approved -> home
    @Test
    public void bindCertifyAndEnterHome() throws Exception {
        Ops.login(null);
        SelectRoleActivity role = Robolectric.buildActivity(SelectRoleActivity.class).setup().get();
        TestUtil.clickAfterGuard(role, R.id.ll_operation);
        TestUtil.clickAfterGuard(role, R.id.tv_next);
        BindDevopsCompanyActivity bind = TestUtil.next(role);
        ((EditText) bind.findViewById(R.id.et_order_num)).setText("YW002");
        TestUtil.clickAfterGuard(bind, R.id.bt_search);
        android.app.Dialog d = TestUtil.showingDialog();
        assertTrue(TestUtil.texts(d.getWindow().getDecorView()).toString().contains("远山光伏运维"));
        TestUtil.clickAfterGuard(d.findViewById(R.id.tv_ok));
        BindResultActivity result = TestUtil.next(bind);
        TestUtil.clickAfterGuard(result, R.id.tv_next);
        CertifyActivity certify = TestUtil.next(result);
        TestUtil.clickAfterGuard(certify, R.id.tv_next);
        // Submitting with no photos must be refused first; the expected toast asks for the front
        // of the ID card.
        TestUtil.waitForToast("请上传身份证正面图片");
        TestUtil.pickPhoto("id.png");
        int[] slots = {R.id.iv_upload1, R.id.iv_upload2, R.id.iv_upload3, R.id.iv_upload4};
        for (int slot : slots) {
            android.widget.ImageView iv = certify.findViewById(slot);
            // The old drawable is kept so the wait compares by identity and passes only once the
            // slot shows a new image.
            android.graphics.drawable.Drawable before = iv.getDrawable();
            TestUtil.clickAfterGuard(iv);
            TestUtil.waitFor(() -> iv.getDrawable() != before);
        }
        for (int del : new int[]{R.id.iv_delete1, R.id.iv_delete2, R.id.iv_delete3, R.id.iv_delete4}) { // a filled slot can be emptied
            assertEquals(android.view.View.VISIBLE, certify.findViewById(del).getVisibility());
        }
        TestUtil.clickAfterGuard(certify, R.id.tv_next);
        TestUtil.waitFor(() -> !Backend.items("devopsBind").isEmpty());
        // The bind record must carry devopsId D2, the id this test expects for the company found
        // by code YW002.
        assertEquals("D2", Backend.items("devopsBind").get(0).get("devopsId").getAsString());
        CertifyResultActivity wait = TestUtil.next(certify);
        TestUtil.waitFor(() -> "您的认证正在审核中，请耐心等待".contentEquals(((TextView) wait.findViewById(R.id.tv_check_state)).getText()));
        // Setting verifyStatus to 2 on the stored record moves it to approved. A fresh
        // CertifyResultActivity is then built so the status is read again, rather than reusing the
        // open wait screen.
        Backend.items("devopsBind").get(0).addProperty("verifyStatus", 2);
        CertifyResultActivity ok = Robolectric.buildActivity(CertifyResultActivity.class).setup().get();
        TestUtil.waitFor(() -> "进入首页".contentEquals(((TextView) ok.findViewById(R.id.tv_next)).getText()));
        TestUtil.clickAfterGuard(ok, R.id.tv_next);
        Activity main = TestUtil.next(ok);
        assertEquals(MainActivity.class, main.getClass());
        // Entering home must also leave the operation role in the cache under USER_ROLE.
        assertEquals("role_operation", BaseApplication.getACache().getAsString("USER_ROLE"));
    }
}
