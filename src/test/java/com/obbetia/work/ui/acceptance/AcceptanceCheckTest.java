/*
 * Drives the acceptance screens end to end under Robolectric against the Backend that the test
 * application starts, checking both what the screens show and what Backend.items records. Each
 * test logs in a role through Acc, opens the main screen or a list, and follows each started
 * screen with TestUtil.next. The helpers home, receivedRow, typeSn and detail build the shared
 * route: received tab, a row's button, the scan screen, an SN typed and handed back as a result,
 * the check dialog, then the detail. TestUtil.reopen rebuilds a screen from its intent, so what it
 * shows again was stored, not kept in the earlier instance's views.
 */
package com.obbetia.work.ui.acceptance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.PicDetailActivity;
import com.obbetia.work.ui.acceptance.activity.AcceptanceCheckDetailActivity;
import com.obbetia.work.ui.acceptance.activity.AcceptanceCompleteOrderActivity;
import com.obbetia.work.ui.acceptance.activity.AcceptanceSNActivity;
import com.obbetia.work.ui.acceptance.activity.ConstructionAuditActivity;
import com.obbetia.work.ui.acceptance.activity.ScanItActivity;
import com.obbetia.work.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Robolectric builds a fresh TestBaseApplication for each test, which resets the cache, event bus
 * and backend, so each test starts from the same seeded orders.
 */
@RunWith(RobolectricTestRunner.class)
public class AcceptanceCheckTest {

    /** The received tab of the acceptance home, with the row of the named household. */
    private static View receivedRow(MainActivity main, String household) {
        View root = main.getWindow().getDecorView();
        // Clicking by text selects the tab; clickAfterGuard first advances the looper past the
        // fast-click guard.
        TestUtil.clickAfterGuard(root, "已领取");
        // TestUtil.row climbs from the matching text to the RecyclerView child, so findViewById on
        // the result reaches that row's own buttons.
        return TestUtil.row(root, "用户姓名：" + household);
    }

    private static MainActivity home() {
        // The login cache entries are written before the activity is built, so they are in place
        // when MainActivity's setup runs.
        Acc.login("role_acceptance");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Types an SN (of a component, else of an inverter) on AcceptanceSNActivity as ScanItActivity opens it, and hands its result back. */
    private static void typeSn(ScanItActivity scan, String sn, boolean component) {
        TestUtil.clickAfterGuard(scan, R.id.tv_input_sn);
        // ScanItActivity opens the input screen for a result, so its intent is read from the
        // for-result list.
        Intent started = shadowOf(scan).getNextStartedActivityForResult().intent;
        // The same start is also queued among plain starts; taking it off here lets a later
        // TestUtil.next(scan) reach the screen the check opens rather than this input screen.
        shadowOf(scan).getNextStartedActivity();
        AcceptanceSNActivity input = Robolectric.buildActivity(AcceptanceSNActivity.class, started).setup().get();
        ((EditText) input.findViewById(R.id.et_sn)).setText(sn);
        ((android.widget.RadioButton) input.findViewById(component ? R.id.rb_sn_component : R.id.rb_sn_inverter)).setChecked(true);
        // Committing should finish the input screen with its result; the assert confirms it got
        // that far before the result is handed back.
        TestUtil.clickAfterGuard(input, R.id.tv_commit);
        assertTrue(input.isFinishing());
        // Delivers the input screen's result code and intent to scan, which then runs the SN check
        // whose dialog the tests wait for.
        TestUtil.returnResult(scan, input);
    }

    /** C2: 开始验收 scans (types) the order's component SN as a component; the check passes, the acceptance starts and its detail opens. */
    @Test
    public void scanStartsTheAcceptance() {
        MainActivity main = home();
        TestUtil.clickAfterGuard(receivedRow(main, "王五").findViewById(R.id.tv_start));
        ScanItActivity scan = TestUtil.next(main);
        typeSn(scan, "SN-R1-001", true);
        // The check's dialog shows before any screen starts; waiting on its text ties the test to
        // the success case.
        TestUtil.showingDialogWith("校验成功");
        // Advancing the looper clock by 2100 ms lets the delayed start after the dialog run
        // without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        AcceptanceCheckDetailActivity detail = TestUtil.next(scan);
        TestUtil.waitForText(detail, "验收详情");
        // The backend's record for ACC-R1 moves from status 1 to 2 once the acceptance has
        // started, as the refusal tests show it staying at 1.
        assertEquals(2, Backend.items("accept").stream().filter(i -> "ACC-R1".equals(i.get("guid").getAsString())).findFirst().get().get("status").getAsInt());
        TestUtil.clickAfterGuard(detail, R.id.cl_generating_capacity);
        // The generating capacity item opens a screen showing the inverter's total, read from the
        // backend for this order.
        TestUtil.waitForText(TestUtil.next(detail), "注：逆变器电站累计发电量：11800度");
    }

    /** C2: an SN that is not one of the order's inverters (here its component's SN) is refused with the check's message, and nothing starts. */
    @Test
    public void foreignSnIsRefused() {
        MainActivity main = home();
        TestUtil.clickAfterGuard(receivedRow(main, "王五").findViewById(R.id.tv_start));
        ScanItActivity scan = TestUtil.next(main);
        // Types the component's SN but marks it as an inverter, so the check refuses it.
        typeSn(scan, "SN-R1-001", false);
        TestUtil.showingDialogWith("SN码与该订单不符");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // After the same 2100 ms advance, a drain of the looper gives any delayed start its chance
        // to run before asserting none happened.
        TestUtil.waitFor(() -> true);
        assertEquals(null, shadowOf(scan).getNextStartedActivity());
        assertEquals(1, Backend.items("accept").stream().filter(i -> "ACC-R1".equals(i.get("guid").getAsString())).findFirst().get().get("status").getAsInt());
    }

    /** C2: leaving the scan screen while the check's success shows starts nothing. */
    @Test
    public void leavingAfterTheCheckStartsNothing() {
        MainActivity main = home();
        TestUtil.clickAfterGuard(receivedRow(main, "王五").findViewById(R.id.tv_start));
        // Built through an ActivityController rather than TestUtil.next so the test can drive its
        // lifecycle below.
        ActivityController<ScanItActivity> scan = Robolectric.buildActivity(ScanItActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        typeSn(scan.get(), "SN-R1-001", true);
        TestUtil.showingDialogWith("校验成功");
        // Destroys the scan screen while the success dialog is up; whatever was scheduled after
        // the dialog must not start the acceptance.
        scan.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(null, shadowOf(scan.get()).getNextStartedActivity());
        assertEquals(1, Backend.items("accept").stream().filter(i -> "ACC-R1".equals(i.get("guid").getAsString())).findFirst().get().get("status").getAsInt());
    }

    /** C2: the operation role's 开始验收 scans the order's component SN; the check starts the acceptance, whose detail shows the generating data (and no result before the meter), and the list offers 继续验收. */
    @Test
    public void operationScanStartsTheAcceptance() {
        Activity ops = Acc.operationList();
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(ops), "用户姓名：吴一").findViewById(R.id.tv_start));
        ScanItActivity scan = TestUtil.next(ops);
        typeSn(scan, "SN-D1-001", true);
        TestUtil.showingDialogWith("校验成功");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        AcceptanceCheckDetailActivity detail = TestUtil.next(scan);
        // tv_commit becomes selected once the detail has loaded its state; Acc.handInFromRow waits
        // on the same signal.
        TestUtil.waitFor(() -> detail.findViewById(R.id.tv_commit).isSelected());
        assertTrue(detail.findViewById(R.id.cl_generating_capacity).isShown());
        assertFalse(detail.findViewById(R.id.cl_acceptance_result).isShown());
        // Polled because the list behind the detail refreshes through the looper; the row's button
        // reading 继续验收 shows it saw the started acceptance.
        TestUtil.waitFor(() -> "继续验收".contentEquals(((TextView) TestUtil.row(TestUtil.root(ops), "用户姓名：吴一").findViewById(R.id.tv_start)).getText()));
    }

    /** The acceptance detail of a received order in progress (继续验收). */
    private static AcceptanceCheckDetailActivity detail(String household) {
        MainActivity main = home();
        View row = receivedRow(main, household);
        // Precondition: the order is already in progress, so the button opens the detail directly
        // instead of the scan screen.
        assertEquals("继续验收", ((TextView) row.findViewById(R.id.tv_start)).getText().toString());
        TestUtil.clickAfterGuard(row.findViewById(R.id.tv_start));
        AcceptanceCheckDetailActivity d = TestUtil.next(main);
        TestUtil.waitForText(d, "验收详情");
        return d;
    }

    /** C3: the order confirmation (type 2) is passed with a photo; then the detail can be submitted and the order is finished, its row showing the result. */
    @Test
    public void confirmOrderThenSubmitTheAcceptance() throws Exception {
        AcceptanceCheckDetailActivity d = detail("赵六");
        // The order confirmation starts unfinished, and while it is, tv_commit stays unselected.
        TestUtil.waitFor(() -> "未完成".contentEquals(((TextView) d.findViewById(R.id.tv_state_order_confirm)).getText()));
        assertFalse(d.findViewById(R.id.tv_commit).isSelected());
        TestUtil.clickAfterGuard(TestUtil.row(d.getWindow().getDecorView(), "组件安装"));
        TestUtil.waitForText(TestUtil.next(d), "组件外观");
        TestUtil.clickAfterGuard(d, R.id.cl_order_confirm);
        Activity confirm = TestUtil.next(d);
        View row = TestUtil.row(confirm.getWindow().getDecorView(), "1、并网柜未接地(-10)");
        // Committing with neither pass nor reject chosen is refused with a toast and the screen
        // stays open.
        TestUtil.clickAfterGuard(confirm, R.id.tv_commit);
        TestUtil.waitForToast("请选择是通过还是驳回");
        TestUtil.clickAfterGuard(row.findViewById(R.id.rb_pass));
        // The picked file is queued before the add tile is tapped, so the picker hands back
        // exactly this photo.
        TestUtil.pickPhoto("confirm.png");
        TestUtil.clickAfterGuard(row.findViewById(R.id.iv_photo_add));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestUtil.waitFor(() -> true);
        TestUtil.clickAfterGuard(confirm, R.id.tv_commit);
        TestUtil.waitForToast("提交成功");
        assertTrue(confirm.isFinishing());
        // isPass 1 is the stored pass choice for the confirmation's problem.
        assertEquals(1, Backend.items("acceptProblemDetail").get(0).get("isPass").getAsInt());

        AcceptanceCheckDetailActivity again = TestUtil.reopen(d);
        TestUtil.waitFor(() -> again.findViewById(R.id.tv_commit).isSelected());
        // An empty state text marks the confirmation done, and the detail can now be submitted.
        assertEquals("", ((TextView) again.findViewById(R.id.tv_state_order_confirm)).getText().toString());
        TestUtil.clickAfterGuard(again, R.id.tv_commit);
        TestUtil.waitFor(again::isFinishing);
        // The finish request for ACC-R2 reaching the backend is checked apart from the list row
        // below.
        assertTrue(Backend.items("acceptFinish").stream().anyMatch(i -> "ACC-R2".equals(i.get("guid").getAsString())));
        // A freshly built complete-order list shows the result read from the backend for the
        // finished order.
        View done = TestUtil.row(TestUtil.root(Robolectric.buildActivity(AcceptanceCompleteOrderActivity.class).setup().get()), "用户姓名：赵六");
        assertEquals("验收结果：验收合格", ((TextView) done.findViewById(R.id.tv_result)).getText().toString());
    }

    /** C3: a rectification's order confirmation (订单确认整改) that fails to send (no network) keeps its problem's photo; another one is added and both are sent. */
    @Test
    public void failedRectifyConfirmKeepsItsPhotos() {
        Acc.login("role_acceptance");
        // Opened directly with the order's extras, as a rectification confirmation, without going
        // through a list.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ConstructionAuditActivity.class).putExtra("orderGuid", "ORD-X1").putExtra("orderStatus", 1);
        Activity audit = Robolectric.buildActivity(ConstructionAuditActivity.class, i).setup().get();
        TestUtil.pickPhoto("ground.png");
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(audit), "1、并网柜未接地(-10)").findViewById(R.id.iv_photo_add));
        // Only this commit runs against the closed port, so it fails with the network toast while
        // the photo added before stays on the screen.
        TestUtil.offline(() -> {
            TestUtil.clickAfterGuard(audit, R.id.tv_commit);
            TestUtil.waitForToast("网络连接失败");
        });
        TestUtil.pickPhoto("ground2.png");
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(audit), "1、并网柜未接地(-10)").findViewById(R.id.iv_photo_add));
        // Back online, the same screen is committed again with both photos.
        TestUtil.clickAfterGuard(audit, R.id.tv_commit);
        TestUtil.waitFor(audit::isFinishing);
        // Two pictures stored shows the first photo survived the failed send.
        assertEquals(2, Backend.items("problemDetail").get(0).getAsJsonArray("rectifyPicList").size());
    }

    /** C4: a check item with a deduction is chosen, photographed and submitted; reopening shows the choice, its deduction and photo; the catalogue shows it done and the detail the score; handed in, it goes to rectification. */
    @Test
    public void checkContentIsSubmittedAndShownAgain() {
        AcceptanceCheckDetailActivity d = detail("蒋十二");
        TestUtil.clickAfterGuard(TestUtil.row(d.getWindow().getDecorView(), "组件安装"));
        Activity catalogue = TestUtil.next(d);
        // The sample links are set on the backend records before the content screen opens, so it
        // loads them with a url.
        Backend.items("contentDetail").stream().filter(i -> "ACC-R4".equals(i.get("acceptGuid").getAsString())).forEach(i -> i.addProperty("url", Backend.url() + "files/s/sample.jpg"));
        TestUtil.clickAfterGuard(TestUtil.row(catalogue.getWindow().getDecorView(), "组件外观"));
        Activity content = TestUtil.next(catalogue);
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(content), "1、组件表面").findViewById(R.id.iv_view)); // its sample, a link without a query, opens
        Intent[] preview = new Intent[1];
        // The array slot lets the lambda record the intent it polled, since a lambda can only
        // capture effectively final locals.
        TestUtil.waitFor(() -> (preview[0] = shadowOf(content).getNextStartedActivity()) != null);
        assertEquals(PicDetailActivity.class.getName(), preview[0].getComponent().getClassName());
        View item = TestUtil.row(content.getWindow().getDecorView(), "表面破损（－20分）");
        TestUtil.clickAfterGuard(content, R.id.tv_commit);
        // Committing with an item left unchosen is refused before any request.
        TestUtil.waitForToast("该订单存在未选项，请先选择");
        TestUtil.clickAfterGuard(item.findViewById(R.id.iv_select));
        TestUtil.pickPhoto("content.png");
        RecyclerView pics = TestUtil.row(content.getWindow().getDecorView(), "表面破损（－20分）").findViewById(R.id.rv_pic);
        // Child 0 of rv_pic is the add tile until a photo is added; tapping it takes the queued
        // photo.
        TestUtil.clickAfterGuard(pics.getChildAt(0).findViewById(R.id.iv_select));
        TestUtil.clickAfterGuard(content, R.id.tv_commit);
        TestUtil.waitForToast("提交成功");
        assertTrue(content.isFinishing());

        Activity content2 = TestUtil.reopen(content);
        View chosen = TestUtil.row(content2.getWindow().getDecorView(), "表面破损（－20分）");
        assertEquals(R.drawable.ic_square_selected, shadowOf(((ImageView) chosen.findViewById(R.id.iv_select)).getDrawable()).getCreatedFromResId());
        // Two children are the stored photo plus the add tile.
        assertEquals(2, ((RecyclerView) chosen.findViewById(R.id.rv_pic)).getChildCount());
        Activity catalogue2 = TestUtil.reopen(catalogue);
        Acc.waitForState(catalogue2, "组件外观", "");
        AcceptanceCheckDetailActivity d2 = TestUtil.reopen(d);
        Acc.waitForState(d2, "组件安装", "");
        // The detail sums the chosen deductions: one item at 20 gives 扣分20 and 得分80.
        TestUtil.waitForText(d2, "扣分20，得分80");
        assertTrue(TestUtil.shows(d2, "未通过，待整改"));

        // Handing in an order with a deduction moves it to rectification, where the same item is
        // unfinished again.
        TestUtil.clickAfterGuard(d2, R.id.tv_commit);
        TestUtil.waitFor(d2::isFinishing);
        MainActivity main = home();
        TestUtil.clickAfterGuard(TestUtil.root(main), "整改");
        // tv_bing_wang switches the rectification tab to the list that holds this order.
        TestUtil.clickAfterGuard(main, R.id.tv_bing_wang);
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(main), "用户姓名：蒋十二"));
        Activity rectify = TestUtil.next(main);
        TestUtil.waitForText(rectify, "整改详情");
        Acc.waitForState(rectify, "组件安装", "未完成");
    }

    /** C4: the abnormal items (其他) are entered, stored, and shown again; the detail shows them done. */
    @Test
    public void abnormalItemsAreStoredAndShownAgain() {
        AcceptanceCheckDetailActivity d = detail("钱八");
        assertEquals("未完成", ((TextView) d.findViewById(R.id.tv_state_other)).getText().toString());
        TestUtil.clickAfterGuard(d, R.id.cl_other);
        Activity other = TestUtil.next(d);
        ((EditText) other.findViewById(R.id.et_input)).setText("屋顶有杂物");
        TestUtil.clickAfterGuard(other, R.id.tv_commit);
        TestUtil.waitFor(other::isFinishing);
        Activity other2 = TestUtil.reopen(other);
        // The reopened screen loads the stored text, so the poll waits for that request to answer.
        TestUtil.waitFor(() -> "屋顶有杂物".contentEquals(((EditText) other2.findViewById(R.id.et_input)).getText()));
        AcceptanceCheckDetailActivity d2 = TestUtil.reopen(d);
        // An empty state text marks the abnormal items done on the detail.
        TestUtil.waitFor(() -> "".contentEquals(((TextView) d2.findViewById(R.id.tv_state_other)).getText()));
    }

    /** C6: the meter reading with a photo (of two taken, one deleted) is submitted, shown again, and marks the detail's generating data done. */
    @Test
    public void generationDataIsStoredAndShownAgain() throws Exception {
        AcceptanceCheckDetailActivity d = detail("钱八");
        TestUtil.clickAfterGuard(d, R.id.cl_generating_capacity);
        Activity meter = TestUtil.next(d);
        TestUtil.waitForText(meter, "注：逆变器电站累计发电量：12500度");
        assertEquals("请输入电站累计发电量", String.valueOf(((EditText) meter.findViewById(R.id.et_electric_num)).getHint()));
        assertTrue(TestUtil.shows(meter, "电表照片"));
        TestUtil.clickAfterGuard(meter, R.id.tv_commit);
        // The reading is checked first; without it the photo check is never reached.
        TestUtil.waitForToast("请先输入电站累计发电量");
        ((EditText) meter.findViewById(R.id.et_electric_num)).setText("3600");
        TestUtil.clickAfterGuard(meter, R.id.tv_commit);
        TestUtil.waitForToast("请先拍摄电表照片");
        TestUtil.pickPhoto("meter.png");
        RecyclerView pics = meter.findViewById(R.id.recycler_view);
        TestUtil.clickAfterGuard(pics.getChildAt(0).findViewById(R.id.iv_select));
        // Adding a photo grows the list to two children, the photo followed by the add tile.
        TestUtil.waitFor(() -> pics.getChildCount() == 2);
        TestUtil.pickPhoto("meter2.png");
        // The add tile has moved to position 1, after the first photo.
        TestUtil.clickAfterGuard(pics.getChildAt(1).findViewById(R.id.iv_select));
        TestUtil.waitFor(() -> pics.getChildCount() == 3);
        // Deleting child 0 removes the first photo; the second and the add tile remain.
        TestUtil.clickAfterGuard(pics.getChildAt(0).findViewById(R.id.iv_delete));
        assertEquals(2, pics.getChildCount()); // one photo deleted, the other still shown with the add tile
        TestUtil.clickAfterGuard(meter, R.id.tv_commit);
        TestUtil.waitFor(meter::isFinishing);
        Activity meter2 = TestUtil.reopen(meter);
        // The stored reading comes back in the reopened meter screen, polled until its request
        // answers.
        TestUtil.waitFor(() -> "3600".contentEquals(((EditText) meter2.findViewById(R.id.et_electric_num)).getText()));
        AcceptanceCheckDetailActivity d2 = TestUtil.reopen(d);
        TestUtil.waitFor(() -> "".contentEquals(((TextView) d2.findViewById(R.id.tv_state_generating_capacity)).getText()));
    }
}
