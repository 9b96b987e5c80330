package com.obbetia.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.order.activity.ChangeOrderActivity;
import com.obbetia.work.ui.order.activity.RectifySignInActivity;
import com.obbetia.work.ui.order.activity.SignInActivity;
import com.obbetia.work.ui.order.activity.SignInAlertActivity;
import com.obbetia.work.ui.work.activity.WorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    // S4: agreeing to the safety pledge opens the sign-in list; a photo is uploaded and signed with the location, and the list shows the signer signed in.
    @Test
    public void signInWithPhotoAndLocation() {
        SurveyTestSupport.login("role_survey");
        SurveyTestSupport.gpsFix();
        TestUtil.pickPhoto("sign.png");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SignInAlertActivity.class).putExtra("ORDER_ID", "ORD-1001");
        SignInAlertActivity alert = Robolectric.buildActivity(SignInAlertActivity.class, i).setup().get();
        alert.findViewById(R.id.tv_gree).performClick();
        SignInActivity sign = TestUtil.next(alert);
        View root = sign.getWindow().getDecorView();
        TestUtil.waitFor(() -> TestUtil.texts(root).contains("勘察员  13900000000"));
        assertTrue(TestUtil.texts(root).contains("20.400千瓦"));
        java.util.List<String> shown = TestUtil.texts(root); // the lessee and the address under their labels, as the order number and capacity
        assertEquals(java.util.List.of("用户", "张三  13700000001", "地址"), shown.subList(shown.indexOf("用户"), shown.indexOf("地址") + 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        sign.findViewById(R.id.iv_camara).performClick();
        TestUtil.waitFor(() -> !Backend.items("toSign").isEmpty());
        JsonObject signed = Backend.items("toSign").get(0);
        assertEquals("2", signed.get("status").getAsString());
        assertEquals("36.65", signed.get("xaxis").getAsString());
        assertTrue(signed.get("signPic").getAsString().contains("/files/"));
        TestUtil.waitFor(() -> TestUtil.texts(TestUtil.row(root, "勘察员  13900000000")).contains("已签到"));
        assertEquals("开始施工", ((TextView) sign.findViewById(R.id.tv_preview)).getText().toString());
        sign.findViewById(R.id.tv_preview).performClick();
        assertEquals(WorkActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());
    }

    // S4: an order nobody signed in yet shows its own details; without a location fix the photo is uploaded but the sign-in is refused with the code's message.
    @Test
    public void signInWithoutLocationIsRefused() {
        SurveyTestSupport.login("role_survey");
        TestUtil.pickPhoto("sign.png");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("ORDER_ID", "ORD-1002").putExtra("TYPE", "1");
        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class, i).setup().get();
        TestUtil.waitFor(() -> TestUtil.texts(sign.getWindow().getDecorView()).contains("15.300千瓦"));
        sign.findViewById(R.id.iv_camara).performClick();
        TestUtil.waitForToast("定位有误，请您重新确认定位");
        assertTrue(Backend.items("toSign").isEmpty());
    }

    // S4/S3: a rectification order signs in first (TYPE 3); without a photo "browse" opens the change order for viewing;
    // signed in with a photo, 整改项目 then opens its change order for rectifying; once the photo is deleted it opens the sign-in again.
    @Test
    public void rectifySignInBrowsesChangeOrder() {
        SurveyTestSupport.login("role_survey");
        SurveyTestSupport.gpsFix();
        TestUtil.pickPhoto("sign.png");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("ORDER_ID", "ORD-3001").putExtra("TYPE", "3");
        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class, i).setup().get();
        TestUtil.waitFor(() -> TestUtil.texts(sign.getWindow().getDecorView()).contains("ORD-3001"));
        sign.findViewById(R.id.tv_preview).performClick();
        Intent started = shadowOf(sign).getNextStartedActivity();
        assertEquals(ChangeOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("type", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        sign.findViewById(R.id.iv_camara).performClick();
        TestUtil.waitFor(() -> !Backend.items("toSign").isEmpty());
        MainActivity main = SurveyTestSupport.rectifyTab();
        TestUtil.row(TestUtil.root(main), "ORD-3001").performClick();
        TestUtil.showingDialog().findViewById(R.id.tv_sign_in).performClick();
        assertEquals(ChangeOrderActivity.class, TestUtil.next(main).getClass());
        sign.findViewById(R.id.iv_delete).performClick();
        TestUtil.waitFor(() -> "1".equals(Backend.items("toSign").get(0).get("status").getAsString())); // the photo deleted: the sign-in is sent again with status 1
        MainActivity again = SurveyTestSupport.rectifyTab();
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(again), "ORD-3001")); // already insured-signed: no dialog
        Activity signIn = TestUtil.next(again);
        assertEquals(SignInActivity.class, signIn.getClass());
        assertEquals("3", signIn.getIntent().getStringExtra("TYPE"));
    }

    // S4: with a sign-in screen for another order opened since, the first screen signs in its own order.
    @Test
    public void signInKeepsItsOwnOrder() {
        SurveyTestSupport.login("role_survey");
        SurveyTestSupport.gpsFix();
        TestUtil.pickPhoto("sign.png");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("ORDER_ID", "ORD-1001").putExtra("TYPE", "1");
        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class, i).setup().get();
        Robolectric.buildActivity(SignInActivity.class, new Intent(i).putExtra("ORDER_ID", "ORD-1002")).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        sign.findViewById(R.id.iv_camara).performClick();
        TestUtil.waitFor(() -> !Backend.items("toSign").isEmpty());
        assertEquals("ORD-1001", Backend.items("toSign").get(0).get("orderGuid").getAsString());
    }

    // S4: a rectified sign-in (with one for another order opened since): the photo taken replaces the photo of the person shown chosen, in this order.
    @Test
    public void rectifySignInReplacesChosenPersonsPhoto() {
        SurveyTestSupport.login("role_survey");
        JsonObject signs = Backend.items("signList").stream().filter(o -> "ORD-1001".equals(o.get("orderGuid").getAsString())).findFirst().get();
        for (com.google.gson.JsonElement u : signs.getAsJsonArray("userInfos")) u.getAsJsonObject().addProperty("signPic", "old.png");
        TestUtil.pickPhoto("again.png");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RectifySignInActivity.class).putExtra("ORDER_ID", "ORD-1001");
        RectifySignInActivity sign = Robolectric.buildActivity(RectifySignInActivity.class, i).setup().get();
        Robolectric.buildActivity(RectifySignInActivity.class, new Intent(i).putExtra("ORDER_ID", "ORD-3001")).setup();
        TestUtil.waitFor(() -> TestUtil.texts(TestUtil.root(sign)).contains("20.400千瓦"));
        TestUtil.clickAfterGuard(sign, R.id.iv_camara);
        TestUtil.clickAfterGuard(sign, R.id.tv_preview);
        TestUtil.waitFor(sign::isFinishing);
        assertEquals("old.png", signs.getAsJsonArray("userInfos").get(0).getAsJsonObject().get("signPic").getAsString());
        assertTrue(signs.getAsJsonArray("userInfos").get(1).getAsJsonObject().get("signPic").getAsString().contains("/files/"));
    }
}
