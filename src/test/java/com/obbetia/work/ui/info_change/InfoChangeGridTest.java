/*
 * Drives one survey-role flow end to end in Robolectric. From the main screen's 关联订单 tab it
 * switches the lookup to info-change orders, enters an order code, opens the order's detail, and
 * from there opens the grid info-change order screen. At each stage the test checks the backend
 * store. Nothing is in gridInfoChange while the agreement is incomplete, one agreement holding one
 * photo exists after saving, and one gridInfoChange entry exists after the final submit.
 * PictureSelector.pickedFiles is static, so it is shared by every test that picks photos.
 */
package com.obbetia.work.ui.info_change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.grid_connection.G;
import com.obbetia.work.ui.info_change.activity.InfoChangeGridAgreementActivity;
import com.obbetia.work.ui.info_change.activity.InfoChangeGridOrderActivity;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.msg.fragment.SurveyFragment;
import com.obbetia.work.ui.order.activity.OrderDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** G7: the grid information change order: its agreement photos, then the order is submitted. */
@RunWith(RobolectricTestRunner.class)
public class InfoChangeGridTest {
    @After
    public void tearDown() {
        // The test adds nine extra copies to this static list, so it is emptied after each test to
        // keep those picks from reaching the next one.
        PictureSelector.pickedFiles.clear();
    }

    // G7: 关联订单 switched to info-change orders looks up the order; its detail -> 并网 is refused while the agreement is 未完成 -> agreement needs a new photo, is saved; submitting closes the order.
    @Test
    public void agreementSavedThenOrderSubmitted() throws Exception {
        G.login();
        // The role is cached before MainActivity is built, so it is already in the cache when
        // setup runs.
        BaseApplication.getACache().put("USER_ROLE", "role_survey");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.clickAfterGuard(main.findViewById(R.id.ll_main_tabs), "关联订单");
        // The survey screen is the first attached SurveyFragment's root view. Optional.get throws
        // if none is found, which fails the test.
        View survey = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SurveyFragment).findFirst().get().getView();
        TestUtil.clickAfterGuard(survey, "切换");
        // The order-type choice appears in a dialog, so the click is looked up in that dialog's
        // decor view rather than in the fragment.
        TestUtil.clickAfterGuard(TestUtil.showingDialog().getWindow().getDecorView(), "信息变更订单");
        // Waiting for the changed hint confirms the switch took effect before the order code is
        // typed.
        TestUtil.waitForText(survey, "请输入信息变更订单关联码进入");
        ((EditText) survey.findViewById(R.id.et_order_num)).setText("ORD-4001");
        TestUtil.clickAfterGuard(survey.findViewById(R.id.tv_submit));
        OrderDetailActivity detail = TestUtil.next(main);
        TestUtil.waitForText(detail, "信息变更电站");
        assertTrue(TestUtil.shows(detail, "钱六  13700000009"));
        TestUtil.click(detail, R.id.tv_grid);
        // nextForResult is used because the detail screen later receives this screen's result. The
        // intent carries the order's ocGuid, OCG-1.
        InfoChangeGridOrderActivity order = TestUtil.nextForResult(detail);
        assertEquals("OCG-1", order.getIntent().getStringExtra("ocGuid"));
        // The agreement state loads asynchronously. The test waits until it reads 未完成, while the
        // record state stays an empty string.
        TestUtil.waitFor(() -> "未完成".contentEquals(((TextView) order.findViewById(R.id.tv_state_site)).getText()));
        assertEquals("", ((TextView) order.findViewById(R.id.tv_state_record)).getText().toString());
        TestUtil.click(order, R.id.tv_commit);
        TestUtil.waitForToast("请先完成购售电协议");
        // An empty gridInfoChange list proves the refused commit stored nothing.
        assertTrue(Backend.items("gridInfoChange").isEmpty());

        TestUtil.click(order, R.id.cl_site);
        InfoChangeGridAgreementActivity agreement = TestUtil.next(order);
        TestUtil.click(agreement, R.id.tv_commit);
        TestUtil.waitForToast("请先上传变更后的购售电协议~");
        TestUtil.pickPhoto("g.png");
        ViewGroup photos = agreement.findViewById(R.id.rv_new);
        // Before any pick, child 0 of rv_new is the add tile. Tapping it takes the file queued by
        // pickPhoto, leaving two children: the photo and the add tile.
        photos.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        TestUtil.waitFor(() -> photos.getChildCount() == 2);
        TestUtil.click(agreement, R.id.tv_commit);
        TestUtil.waitForToast("保存成功");
        // The saved agreement belongs to OCG-1 and holds exactly one new picture.
        assertEquals("OCG-1", Backend.items("infoChangeGridAgreement").get(0).get("ocGuid").getAsString());
        assertEquals(1, Backend.items("infoChangeGridAgreement").get(0).getAsJsonArray("newPics").size());
        // The reopened screen reloads the saved photo, so its grid again holds the photo plus the
        // add tile.
        ViewGroup again = TestUtil.reopen(agreement).findViewById(R.id.rv_new);
        TestUtil.waitFor(() -> again.getChildCount() == 2);
        // the saved photo counts against the ten allowed: of ten more picked, nine are taken
        PictureSelector.pickedFiles.addAll(java.util.Collections.nCopies(9, PictureSelector.pickedFiles.get(0)));
        // Child 1 is the add tile behind the one saved photo. The pick list now holds ten copies
        // of the same file.
        again.getChildAt(1).findViewById(R.id.iv_photo).performClick();
        TestUtil.waitFor(() -> true);
        // One saved photo plus ten picked would exceed ten, so nine are taken: 1 + 9 = 10 items,
        // and no add tile remains.
        assertEquals(10, ((androidx.recyclerview.widget.RecyclerView) again).getAdapter().getItemCount());
        // deleting one from the full grid notices the add tile's return too: nine photos and the add tile
        int[] noticed = TestUtil.noticedItems((androidx.recyclerview.widget.RecyclerView) again);
        again.getChildAt(0).findViewById(R.id.iv_delete_img).performClick();
        // After the delete, 10 items are noticed: nine photos plus the add tile that reappears
        // once the grid is no longer full.
        assertEquals(10, noticed[0]);
        InfoChangeGridOrderActivity reopened = TestUtil.reopen(order);
        // On a fresh order screen the site state text becomes empty instead of 未完成 now that the
        // agreement is saved.
        TestUtil.waitFor(() -> ((TextView) reopened.findViewById(R.id.tv_state_site)).getText().length() == 0);

        // The commit is made on the original order activity, not the reopened one.
        TestUtil.click(order, R.id.tv_commit);
        TestUtil.showingDialogWith("提交成功");
        assertEquals("OCG-1", Backend.items("gridInfoChange").get(0).get("ocGuid").getAsString());
        // Three seconds of main-looper time let delayed work after the success dialog run; by then
        // the order screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(order.isFinishing());
        // Handing the order's result to the detail screen makes the detail screen finish too.
        TestUtil.returnResult(detail, order);
        assertTrue(detail.isFinishing());
    }
}
