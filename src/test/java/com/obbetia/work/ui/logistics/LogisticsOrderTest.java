/*
 * Exercises the logistics role's screens in Robolectric against the test backend. It covers send
 * orders on the home tab, taking and cancelling them, distributing a taken order to a driver,
 * outbound orders and their SKUs, downloading an outbound PDF, and signing delivery orders on the
 * signing service's web page, singly or in batch. home() logs in as the user from L.login and
 * waits for the first send order, so each test built on it starts with the list loaded. Signing is
 * simulated by fetching the backend's sign url directly, and screens that later ask the backend
 * then see the order as signed. Tests that need no home list build LogisticsSendOrderActivity or
 * LogisticsSeparateActivity directly after L.login.
 */
package com.obbetia.work.ui.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.logistics.activity.LogisticsCancelActivity;
import com.obbetia.work.ui.logistics.activity.LogisticsOrderActivity;
import com.obbetia.work.ui.logistics.activity.LogisticsSendOrderActivity;
import com.obbetia.work.ui.logistics.activity.LogisticsSeparateActivity;
import com.obbetia.work.ui.logistics.activity.LogisticsSkuDetailActivity;
import com.obbetia.work.ui.logistics.activity.LogisticsSkuListActivity;
import com.obbetia.work.ui.logistics.ssq.SSQAuthenticationActivity;
import com.obbetia.work.ui.logistics.ssq.SSQSignUrlActivity;
import com.obbetia.work.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogisticsOrderTest {

    /** The user's signing account: the company authenticated, its member (the user) not yet. */
    private static final String MEMBER_UNAUTHENTICATED = "{phone: '13800000005', authStatus: 2, enterpriseName: '晴川物流', creditCode: '91370100MA3C', businessLicenceUrl: 'l.png', legal: {accountStatus: 2},"
            + " operator: {accountStatus: 1, personName: '钱物流', account: '13800000005', idCard: '370102199001011234', faceUrl: 'f.png', backUrl: 'b.png'}}";

    private static MainActivity home() {
        // The role is cached before MainActivity is built.
        L.login("role_logistics");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for PD-1001 makes sure the home list has loaded before a test clicks on it.
        TestUtil.waitForText(TestUtil.root(main), "派单号：PD-1001");
        return main;
    }

    /** Opens the "my" tab's shortcut that shows text and returns the screen it starts. */
    private static <T extends Activity> T fromMy(MainActivity main, String text) {
        // Switches to the 我的 tab, then clicks the shortcut text. The type parameter lets each
        // caller name the activity it expects.
        TestUtil.clickAfterGuard(TestUtil.root(main), "我的");
        TestUtil.clickAfterGuard(TestUtil.root(main), text);
        return TestUtil.next(main);
    }

    // L3: the home tab lists send orders by state; taking one moves it to "已接单" and into
    // "我的订单" to be distributed (L5).
    @Test
    public void takeOrderMovesItBetweenStates() {
        MainActivity main = home();
        View r = TestUtil.root(main);
        assertTrue(TestUtil.texts(TestUtil.row(r, "派单号：PD-1002")).contains("山东省济南市章丘区明水街道8号")); // its whole address
        // PD-1003 is not on the first tab; it appears under 已接单.
        assertFalse(TestUtil.texts(r).contains("派单号：PD-1003"));
        TestUtil.clickAfterGuard(TestUtil.row(r, "派单号：PD-1001").findViewById(R.id.tv_order_look)); // its outbound orders, before taking it
        // The explicit type argument is needed because next's result goes straight into root
        // rather than into a typed variable.
        TestUtil.waitForText(TestUtil.root(TestUtil.<LogisticsSkuListActivity>next(main)), "出库单号：CK-2004");
        TestUtil.clickAfterGuard(TestUtil.row(r, "派单号：PD-1001").findViewById(R.id.tv_order_receive));
        TestUtil.waitForToast("接单成功");
        // Once the toast shows, PD-1001 leaves the current tab.
        TestUtil.waitFor(() -> !TestUtil.texts(r).contains("派单号：PD-1001"));
        TestUtil.clickAfterGuard(r, "已接单");
        TestUtil.waitForText(r, "派单号：PD-1001");
        // The car type text ends with two spaces, as the row renders it.
        assertTrue(TestUtil.texts(r).containsAll(List.of("派单号：PD-1003", "车型：6.8米厢车  ")));

        LogisticsOrderActivity mine = fromMy(main, "我的订单");
        TestUtil.waitForText(TestUtil.root(mine), "派单号：PD-1001");
        // Taken orders in my orders offer 去分单.
        assertTrue(TestUtil.texts(TestUtil.root(mine)).contains("去分单"));
    }

    // L5: cancelling asks for a reason, then the order shows under "失效订单" with it; a taken one
    // leaves "我的订单".
    @Test
    public void cancelNeedsReasonAndInvalidatesOrder() {
        MainActivity main = home();
        View r = TestUtil.root(main);
        TestUtil.clickAfterGuard(TestUtil.row(r, "派单号：PD-1002").findViewById(R.id.tv_order_cancel));
        LogisticsCancelActivity cancel = TestUtil.next(main);
        TestUtil.clickAfterGuard(cancel, R.id.tv_commit);
        // Committing with no reason is refused by toast, and the screen stays open.
        TestUtil.waitForToast("请输入取消订单原因");
        ((EditText) cancel.findViewById(R.id.et_content)).setText("车辆故障");
        TestUtil.clickAfterGuard(cancel, R.id.tv_commit);
        TestUtil.waitForToast("取消订单成功");
        assertTrue(cancel.isFinishing());
        TestUtil.clickAfterGuard(r, "失效订单");
        TestUtil.waitForText(r, "车辆故障");
        assertTrue(TestUtil.texts(r).contains("派单号：PD-1002"));
        // Under 失效订单, the cancelled PD-1002 shows with its reason. The already invalid PD-1004
        // shows its own reason, time and address.
        assertTrue(TestUtil.texts(TestUtil.row(r, "派单号：PD-1004")).containsAll(List.of("客户取消", "用车时间：2024-03-10", "山东省济南市历城区唐冶街道2号")));

        // A taken order cancelled leaves "我的订单".
        TestUtil.clickAfterGuard(r, "已接单");
        TestUtil.clickAfterGuard(TestUtil.row(r, "派单号：PD-1003").findViewById(R.id.tv_order_cancel));
        LogisticsCancelActivity taken = TestUtil.next(main);
        ((EditText) taken.findViewById(R.id.et_content)).setText("货未备齐");
        TestUtil.clickAfterGuard(taken, R.id.tv_commit);
        TestUtil.waitForToast("取消订单成功");
        LogisticsOrderActivity mine = fromMy(main, "我的订单");
        // 暂无数据 shows the list reloaded empty, so PD-1003 was the only order listed there.
        TestUtil.waitForText(TestUtil.root(mine), "暂无数据");
        assertFalse(TestUtil.texts(TestUtil.root(mine)).contains("派单号：PD-1003"));
    }

    // L4: distributing a taken order: its outbound orders and their SKUs, then the driver, who
    // then shows under "已分单"; the next distribution fills the same driver's car in.
    @Test
    public void separateWithSkuListAndDetail() throws Exception {
        MainActivity main = home();
        LogisticsOrderActivity mine = fromMy(main, "我的订单");
        View r = TestUtil.root(mine);
        TestUtil.waitForText(r, "派单号：PD-1003");
        View row = TestUtil.row(r, "派单号：PD-1003");
        assertTrue(row.findViewById(R.id.tv_car_type_top).getRight() < ((View) row.findViewById(R.id.tv_city_to).getParent()).getLeft()); // the car apart from the place it goes to
        TestUtil.clickAfterGuard(TestUtil.row(r, "派单号：PD-1003").findViewById(R.id.tv_order_send));
        LogisticsSeparateActivity sep = TestUtil.next(mine);
        // The separate screen shows the order's number under 出库单号, along with its from and to
        // addresses.
        TestUtil.waitForText(TestUtil.root(sep), "出库单号：PD-1003");
        assertTrue(TestUtil.texts(TestUtil.root(sep)).containsAll(List.of("河北省石家庄市长安区建设北大街6号", "山东省济南市章丘区明水街道8号")));
        TestUtil.clickAfterGuard(sep, R.id.rl_look);
        LogisticsSkuListActivity skus = TestUtil.next(sep);
        TestUtil.waitForText(TestUtil.root(skus), "出库单号：CK-2001");
        assertTrue(TestUtil.texts(TestUtil.root(skus)).contains("出库单号：CK-2002"));
        // Only CK-2001 and CK-2002 belong to this order, so CK-2003 must not appear.
        assertFalse(TestUtil.texts(TestUtil.root(skus)).contains("出库单号：CK-2003"));
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(skus), "出库单号：CK-2002").findViewById(R.id.tv_look));
        // CK-2002's detail is checked only for 支架. The list screen's views stay usable to open
        // CK-2001 next.
        TestUtil.waitForText(TestUtil.root(TestUtil.<LogisticsSkuDetailActivity>next(skus)), "支架");
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(skus), "出库单号：CK-2001").findViewById(R.id.tv_look));
        LogisticsSkuDetailActivity detail = TestUtil.next(skus);
        TestUtil.waitForText(TestUtil.root(detail), "光伏组件");
        assertTrue(TestUtil.texts(TestUtil.root(detail)).containsAll(List.of("36块", "20kW", "GW20K")));
        TestUtil.clickAfterGuard(TestUtil.root(detail), "下载");
        // The first download is refused because the contract is unsigned.
        TestUtil.waitForToast("合同未签署");
        try (InputStream in = new URL(Backend.url() + "ssq/sign?woIds=WO1").openStream()) { // signed on the signing page
            // Reading the whole body makes sure the request completes before the download is
            // retried.
            in.readAllBytes();
        }
        ShadowEnvironment.addExternalDir("sdcard"); // the phone's shared storage, where the app saves the file
        TestUtil.clickAfterGuard(TestUtil.root(detail), "下载");
        TestUtil.waitForToast("文件已保存到本地");
        // The file lands in cwgf under external storage, named after the outbound order text. Its
        // first four bytes must be the PDF header.
        assertEquals("%PDF", new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "cwgf/出库单号：CK-2001.pdf").toPath()), 0, 4));

        TestUtil.clickAfterGuard(sep, R.id.tv_commit); // no driver yet
        TestUtil.waitForToast("请填写司机姓名、车牌号和司机电话");
        // All three driver fields are required, and the refusal leaves the screen open.
        assertFalse(sep.isFinishing());
        ((EditText) sep.findViewById(R.id.et_driverName)).setText("刘司机");
        ((EditText) sep.findViewById(R.id.et_carNumber)).setText("鲁A12345");
        ((EditText) sep.findViewById(R.id.et_driverPhone)).setText("13900000001");
        TestUtil.clickAfterGuard(sep, R.id.tv_commit);
        TestUtil.waitForToast("提交成功");
        assertTrue(sep.isFinishing());
        TestUtil.clickAfterGuard(r, "已分单");
        TestUtil.waitForText(r, "鲁A12345  刘司机  13900000001");
        // Under 已分单 the row shows car number, driver and phone joined by two spaces, and offers
        // 重新分单.
        assertTrue(TestUtil.texts(r).contains("重新分单"));

        TestUtil.clickAfterGuard(TestUtil.row(r, "派单号：PD-1003").findViewById(R.id.tv_order_send));
        LogisticsSeparateActivity again = TestUtil.next(mine);
        TestUtil.waitForText(TestUtil.root(again), "出库单号：PD-1003");
        ((EditText) again.findViewById(R.id.et_carNumber)).setText("");
        ((EditText) again.findViewById(R.id.et_driverName)).setText("刘司机");
        // The car number was cleared and then the same driver name typed, so the restored 鲁A12345
        // must come from that driver's earlier distribution.
        assertEquals("鲁A12345", ((EditText) again.findViewById(R.id.et_carNumber)).getText().toString());
    }

    // L3, L5: signing a delivery order on the signing service's page; it then shows as signed
    // and its signature can be viewed.
    @Test
    public void signDeliveryOrderThenViewSignature() throws Exception {
        MainActivity main = home();
        // Storage and camera permissions are granted on the application before any signing screen
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LogisticsSendOrderActivity send = fromMy(main, "我的发货单");
        View r = TestUtil.root(send);
        TestUtil.waitForText(r, "出库单：CK-2001");
        // CK-2003 is not in the unsigned list.
        assertFalse(TestUtil.texts(r).contains("出库单：CK-2003"));
        assertTrue(TestUtil.texts(TestUtil.row(r, "出库单：CK-2001")).containsAll(List.of("石家庄仓", "王代理", "河北省石家庄市长安区建设北大街6号"))); // its warehouse, agent and address
        TestUtil.clickAfterGuard(TestUtil.row(r, "出库单：CK-2001").findViewById(R.id.tv_order_sign));
        SSQSignUrlActivity page = TestUtil.next(send);
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The sign screen loads the backend's sign url for the order's woIds directly in its
        // WebView.
        assertEquals(Backend.url() + "ssq/sign?woIds=WO1", url);
        // Five seconds of main-looper time pass while the order is still unsigned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(page.isFinishing()); // not signed yet: it keeps checking
        try (InputStream in = new URL(url).openStream()) { // the user signs on the page
            in.readAllBytes();
        }
        // After signing, 5.7 s more lets the page notice and show a dialog. Another 2.1 s and the
        // page finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5700));
        TestUtil.showingDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        TestUtil.waitFor(page::isFinishing);

        TestUtil.clickAfterGuard(r, "已签字");
        TestUtil.waitForText(r, "出库单：CK-2001");
        TestUtil.clickAfterGuard(TestUtil.row(r, "出库单：CK-2001").findViewById(R.id.tv_order_sign));
        SSQSignUrlActivity view = TestUtil.next(send);
        // Under 已签字 the same button opens a viewer instead: a local asset page given the contract
        // url as its query string.
        assertEquals("file:///android_asset/index.html?" + Backend.url() + "ssq/contract?woId=WO1",
                shadowOf((android.webkit.WebView) view.findViewById(R.id.web_view)).getLastLoadedUrl());
        try (InputStream in = new URL(Backend.url() + "ssq/contract?woId=WO1").openStream()) {
            // The contract url serves a PDF, checked by its first four bytes.
            assertEquals("%PDF", new String(in.readNBytes(4)));
        }
    }

    // L3: batch signing needs a selection and an authenticated signing account (the user's own,
    // not another user's); an order that can't be signed yet gets no contract.
    @Test
    public void batchSignNeedsSelectionAndAccount() {
        L.login("role_logistics");
        // Only an account for another phone is seeded, so the user's own account is not found and
        // signing goes to legal-person authentication.
        Backend.seed("bsAccountInfo", "{phone: '13800000009', authStatus: 2, legal: {accountStatus: 2}, operator: {accountStatus: 2}}");
        LogisticsSendOrderActivity send = Robolectric.buildActivity(LogisticsSendOrderActivity.class).setup().get();
        View r = TestUtil.root(send);
        TestUtil.waitForText(r, "出库单：CK-2002");
        View list = TestUtil.row(r, "出库单：CK-2002");
        while (list.findViewById(R.id.tv_sign_all) == null) list = (View) list.getParent();
        View signAll = list.findViewById(R.id.tv_sign_all);
        TestUtil.clickAfterGuard(r, "批量签字");
        TestUtil.clickAfterGuard(signAll);
        // Signing in batch mode with nothing ticked is refused.
        TestUtil.waitForToast("请至少选择一条签署");
        TestUtil.clickAfterGuard(TestUtil.row(r, "出库单：CK-2002").findViewById(R.id.iv_sign_select));
        // Ticking one row updates the count text to 已选1条.
        assertTrue(TestUtil.texts(r).contains("已选1条"));
        TestUtil.clickAfterGuard(signAll);
        SSQAuthenticationActivity auth = TestUtil.next(send);
        assertTrue(TestUtil.texts(TestUtil.root(auth)).contains("法人认证"));

        // The user's company is authenticated, its member not yet: once the member is, the
        // selection goes on to signing (of it only CK-2001 can be signed).
        Backend.seed("bsAccountInfo", MEMBER_UNAUTHENTICATED);
        TestUtil.clickAfterGuard(TestUtil.row(r, "出库单：CK-2001").findViewById(R.id.iv_sign_select));
        TestUtil.clickAfterGuard(signAll); // (the selection is kept)
        SSQAuthenticationActivity member = TestUtil.next(send);
        assertTrue(TestUtil.shows(member, "企业成员认证"));
        // Device permissions are granted before the member screen's commit.
        TestUtil.grantDevicePermissions();
        TestUtil.clickAfterGuard(member, R.id.tv_commit);
        SSQSignUrlActivity page = TestUtil.next(send);
        // The sign page gets woIds=WO1 only, so CK-2002 was left out of the batch.
        assertEquals(Backend.url() + "ssq/sign?woIds=WO1", shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        TestUtil.clickAfterGuard(TestUtil.row(r, "出库单：CK-2001").findViewById(R.id.iv_sign_select));
        TestUtil.clickAfterGuard(signAll);
        // Unticking CK-2001 leaves only CK-2002, which cannot be signed yet, so the batch fails.
        TestUtil.waitForToast("合同批量签署失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading ends with it
    }

    // L3: a sign-all after a single order's sign tap sends the selection, not that order.
    @Test
    public void signAllAfterSingleSignSendsSelection() {
        L.login("role_logistics");
        Backend.seed("bsAccountInfo", MEMBER_UNAUTHENTICATED);
        LogisticsSendOrderActivity send = Robolectric.buildActivity(LogisticsSendOrderActivity.class).setup().get();
        View r = TestUtil.root(send);
        TestUtil.clickAfterGuard(TestUtil.row(r, "出库单：CK-2001").findViewById(R.id.tv_order_sign)); // its sign page opens, left unsigned
        // getNextStartedActivity removes the single sign's start from the queue, so the next after
        // the batch returns the authentication screen rather than that sign page.
        TestUtil.waitFor(() -> shadowOf(send).getNextStartedActivity() != null);
        TestUtil.clickAfterGuard(r, "批量签字");
        TestUtil.clickAfterGuard(TestUtil.row(r, "出库单：CK-2002").findViewById(R.id.iv_sign_select));
        // Here tv_sign_all is found on the activity itself rather than by climbing up from a row.
        TestUtil.clickAfterGuard(send, R.id.tv_sign_all);
        SSQAuthenticationActivity member = TestUtil.next(send);
        TestUtil.grantDevicePermissions();
        TestUtil.clickAfterGuard(member, R.id.tv_commit);
        TestUtil.waitForToast("合同批量签署失败"); // CK-2002 can't be signed yet
    }

    // L4: the outbound orders can't be opened while the order's details are missing.
    @Test
    public void separateLookWithoutDetailsStays() {
        L.login("role_logistics");
        // LDR-9 has no backend record, so loading its details ends in the 未找到该记录 toast.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LogisticsSeparateActivity.class).putExtra("ldrId", "LDR-9");
        LogisticsSeparateActivity sep = Robolectric.buildActivity(LogisticsSeparateActivity.class, i).setup().get();
        TestUtil.waitForToast("未找到该记录");
        TestUtil.clickAfterGuard(sep, R.id.rl_look);
        // With no details loaded, tapping rl_look starts no screen.
        assertNull(shadowOf(sep).getNextStartedActivity());
    }
}
