/*
 * Robolectric UI tests for the material-verification screens: each test logs in, opens the list,
 * search, detail or return-confirmation activity, and drives its widgets through TestUtil. It then
 * checks both the texts shown and the records left in the Backend store under
 * "materialVerification". Shared helpers find data-binding objects by walking up from a view and
 * measure on-screen positions. They also chain the navigation steps, since the list opens the
 * detail and the detail's submit may open the confirmation screen. The return-mode tests call
 * seedReturn before confirm and then read the seeded record back at index 3, so that order of
 * calls matters.
 */
package com.obbetia.work.ui.material_verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.databinding.ActivityMaterialVerificationSearchBinding;
import com.obbetia.work.databinding.ActivityVerificationConfirmBinding;
import com.obbetia.work.databinding.ActivityVerificationDetailBinding;
import com.obbetia.work.databinding.FragmentMaterialVerificationListBinding;
import com.obbetia.work.databinding.ItemMaterialVerificationListBinding;
import com.obbetia.work.databinding.ItemVerificationConfirmBinding;
import com.obbetia.work.databinding.ItemVerificationDetailMaterialBinding;
import com.obbetia.work.ui.logistics.L;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.material_verification.bean.VerificationDetailBean;
import com.obbetia.work.ui.material_verification.confirm.VerificationConfirmActivity;
import com.obbetia.work.ui.material_verification.detail.VerificationDetailActivity;
import com.obbetia.work.ui.material_verification.list.MaterialVerificationActivity;
import com.obbetia.work.ui.material_verification.search.MaterialVerificationSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Runs under Robolectric, so the activities, dialogs and toasts are created on the JVM rather than
 * on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialVerificationTest {

    /** The binding of the nearest view at or above v that has one of type cls. */
    private static <T extends ViewDataBinding> T binding(View v, Class<T> cls) {
        while (!cls.isInstance(DataBindingUtil.getBinding(v))) v = (View) v.getParent();
        // Reached only once the loop finds an ancestor whose binding is an instance of cls. The
        // loop has no stop at the root, so callers must pass a view that lies inside a layout
        // bound as cls.
        return cls.cast(DataBindingUtil.getBinding(v));
    }

    /** Where v starts on the screen, from its left edge. */
    private static int left(View v) {
        // getLocationOnScreen fills a two-slot array with x, then y.
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // Index 0 is the horizontal position, so a result above 0 means the view is inset from the
        // screen's left edge.
        return at[0];
    }

    /** Whether v lies whole within box on the screen, not cut off by it. */
    private static boolean within(View v, View box) {
        // One array holds the view's position and one holds the box's; only their y slots are
        // compared below.
        int[] at = new int[2], in = new int[2];
        v.getLocationOnScreen(at);
        box.getLocationOnScreen(in);
        // Only vertical extents are compared. For a box at y=100 with height 400 and v at y=450
        // with height 60, 450+60=510 exceeds 500, so v counts as cut off; horizontal clipping is
        // not checked.
        return at[1] >= in[1] && at[1] + v.getHeight() <= in[1] + box.getHeight();
    }

    /**
     * Follows the user's route rather than building the list activity directly. It logs in, opens
     * the main screen, switches to the 我的 tab, taps the verification entry and takes the activity
     * that tap started.
     */
    private static MaterialVerificationActivity list() {
        L.login("role_operation");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.clickAfterGuard(TestUtil.root(main), "我的");
        TestUtil.clickAfterGuard(main, R.id.tv_verification);
        MaterialVerificationActivity list = TestUtil.next(main);
        // Waiting for the first work-order code makes sure the first page has loaded before
        // callers read texts.
        TestUtil.waitForText(TestUtil.root(list), "WO-2024-001");
        return list;
    }

    // L7: the five tabs list the verifications of their state.
    @Test
    public void tabsListByState() {
        MaterialVerificationActivity list = list();
        View r = TestUtil.root(list);
        // The default tab shows the first record's name, address and apply button, but not the
        // second user's record.
        assertTrue(TestUtil.texts(r).containsAll(List.of("张三", "历城区港沟街道1号", "申请核销")));
        assertFalse(TestUtil.texts(r).contains("李四"));
        // Each tab switch waits for a code that only that state holds before asserting anything,
        // since the list reloads after the tap.
        TestUtil.clickAfterGuard(r, "待邮寄");
        TestUtil.waitForText(r, "HX-0022");
        TestUtil.clickAfterGuard(r, "已核销");
        TestUtil.waitForText(r, "HX-0023");
        // The amount on the 已核销 tab is shown with one decimal place and the 元 suffix.
        assertTrue(TestUtil.texts(r).contains("300.0元"));
    }

    // L7: search by user name or work order code, narrowed by state.
    @Test
    public void searchByNameAndCode() {
        L.login("role_operation");
        MaterialVerificationSearchActivity s = Robolectric.buildActivity(MaterialVerificationSearchActivity.class).setup().get();
        // The binding is reached by walking up from the title layout, which lies inside the search
        // layout.
        ActivityMaterialVerificationSearchBinding b = binding(s.findViewById(R.id.layout_material_verification_search_title), ActivityMaterialVerificationSearchBinding.class);
        View r = TestUtil.root(s);
        b.etMaterialVerificationSearch.setText("李四");
        // Calling onEditorAction with IME_ACTION_SEARCH does the work of the keyboard's search
        // key.
        b.etMaterialVerificationSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestUtil.waitForText(r, "WO-2024-002");
        // A search by name returns only that user's order.
        assertFalse(TestUtil.texts(r).contains("WO-2024-001"));

        // Switches the search type to 工单号 through the dialog that the type field opens. The tap
        // goes to the text's parent row.
        TestUtil.clickAfterGuard(b.tvMaterialVerificationSearchType);
        TestUtil.clickAfterGuard((View) TestUtil.withText(TestUtil.showingDialog().getWindow().getDecorView(), "工单号").getParent());
        b.etMaterialVerificationSearch.setText("WO-2024-00");
        b.etMaterialVerificationSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With the work-order type, the partial code matches all three orders, so all of them must
        // show.
        TestUtil.waitForText(r, "WO-2024-003");
        assertTrue(TestUtil.texts(r).containsAll(List.of("WO-2024-001", "WO-2024-002")));
        // The complete-state filter drops the orders that are not in that state, which leaves only
        // the third one.
        TestUtil.clickAfterGuard(b.cvMaterialVerificationSearchTypeComplete);
        TestUtil.waitFor(() -> !TestUtil.texts(r).contains("WO-2024-001"));
        assertTrue(TestUtil.texts(r).contains("WO-2024-003"));

        // narrowed by area, down to the town and the village, with no keyword
        TestUtil.clickAfterGuard(b.cvMaterialVerificationSearchTypeComplete);
        b.etMaterialVerificationSearch.setText("");
        View[] levels = {b.layoutMaterialVerificationSearchProvince, b.layoutMaterialVerificationSearchCity, b.layoutMaterialVerificationSearchDistrict,
                b.layoutMaterialVerificationSearchTown, b.layoutMaterialVerificationSearchVillage};
        String[] names = {"山东省", "济南市", "历城区", "港沟街道", "港沟村"};
        // Each level is picked in order from province to village, and after each pick the first
        // order must still be listed.
        for (int i = 0; i < levels.length; i++) {
            TestUtil.clickAfterGuard(levels[i]);
            TestUtil.clickAfterGuard(TestUtil.row(TestUtil.showingDialogWith(names[i]).getWindow().getDecorView(), names[i]));
            TestUtil.waitForText(r, "WO-2024-001");
        }
        // At village level the second order, which lies outside this area, no longer shows.
        assertFalse(TestUtil.texts(r).contains("WO-2024-002"));
    }

    // L7: a pull on the search screen searches with the keyword typed.
    @Test
    public void pullOnSearchSearches() {
        L.login("role_operation");
        MaterialVerificationSearchActivity s = Robolectric.buildActivity(MaterialVerificationSearchActivity.class).setup().get();
        ActivityMaterialVerificationSearchBinding b = binding(s.findViewById(R.id.layout_material_verification_search_title), ActivityMaterialVerificationSearchBinding.class);
        b.etMaterialVerificationSearch.setText("李四");
        // autoRefresh triggers the pull-to-refresh callback directly; the result shows that the
        // refresh reuses the typed keyword.
        b.refreshMaterialVerificationSearch.autoRefresh();
        TestUtil.waitForText(TestUtil.root(s), "WO-2024-002");
    }

    // L8: applying from a row's detail sends the application to the platform's review.
    @Test
    public void requestVerificationFromDetail() {
        MaterialVerificationActivity list = list();
        View r = TestUtil.root(list);
        // Tapping the apply text on the first row opens that row's detail.
        TestUtil.clickAfterGuard(r, "申请核销");
        VerificationDetailActivity detail = TestUtil.next(list);
        TestUtil.waitForText(TestUtil.root(detail), "GW10K");
        ActivityVerificationDetailBinding d = binding(detail.findViewById(R.id.layout_verification_detail_title), ActivityVerificationDetailBinding.class);
        assertTrue(TestUtil.withText(TestUtil.root(detail), "提交").getHeight() > 0); // the submit button's word
        assertTrue(left(d.ivVerificationDetailVerificationTip) > 0); // the tip off the screen's edge, as the rest
        // Here the submit applies at once. In confirm, where return materials are present, the
        // same submit opens the confirmation screen instead.
        TestUtil.clickAfterGuard(d.ivVerificationDetailSubmit);
        TestUtil.waitForToast("核销申请完成");
        TestUtil.waitFor(detail::isFinishing);
        // The list refreshes after the detail closes, so the applied order leaves the pending tab.
        TestUtil.waitFor(() -> !TestUtil.texts(r).contains("WO-2024-001"));
        // The store is checked directly: status 2 after applying, and the online-verification list
        // holds the material with id 101.
        JsonObject stored = Backend.items("materialVerification").get(0);
        assertEquals(2, stored.get("verificationStatus").getAsInt());
        assertEquals(101, stored.getAsJsonArray("onLineMvList").get(0).getAsJsonObject().get("id").getAsInt());
        TestUtil.clickAfterGuard(r, "平台审核");
        TestUtil.waitForText(r, "WO-2024-001");
        // The review tab shows the apply time that the backend stored, read back from the record
        // rather than written into the test.
        assertTrue(TestUtil.texts(r).contains(stored.get("applyTime").getAsString()));
    }

    // L8: the return address, then the courier and tracking number of the selected
    // verifications; they move on to "核销中" and their detail shows the logistics.
    @Test
    public void logisticsInputMovesToOngoing() {
        MaterialVerificationActivity list = list();
        View r = TestUtil.root(list);
        TestUtil.clickAfterGuard(r, "待邮寄");
        TestUtil.waitForText(r, "HX-0022");
        // The fragment binding is reached from a row, because the send and upload buttons belong
        // to the fragment layout.
        FragmentMaterialVerificationListBinding f = binding(TestUtil.withText(r, "HX-0022"), FragmentMaterialVerificationListBinding.class);
        TestUtil.clickAfterGuard(f.layoutMaterialVerificationFragmentSendButton);
        // The send button shows the return address in a dialog. The dialog is dismissed so that
        // later showingDialog calls find the courier dialogs.
        TestUtil.waitForText(TestUtil.showingDialog().getWindow().getDecorView(), "山东省济南市历城区港沟街道1号物料仓");
        TestUtil.showingDialog().dismiss();

        // Selecting the row's checkbox brings up the upload button, which the next wait checks.
        TestUtil.clickAfterGuard(binding(TestUtil.withText(r, "HX-0022"), ItemMaterialVerificationListBinding.class).ivMaterialVerificationListSelected);
        TestUtil.waitFor(() -> TestUtil.withText(r, "填写物流信息").getHeight() > 0); // the upload button's word, with the button
        TestUtil.clickAfterGuard(f.ivMaterialVerificationFragmentUploadCodeButton);
        Dialog input = TestUtil.showingDialog();
        TestUtil.clickAfterGuard(input.findViewById(R.id.layout_verification_logistics_input_dialog_company));
        // Picking a courier in the nested list dialog writes its name back into the input dialog.
        TestUtil.clickAfterGuard((View) TestUtil.withText(TestUtil.showingDialog().getWindow().getDecorView(), "顺丰速运").getParent());
        assertTrue(TestUtil.texts(input.getWindow().getDecorView()).contains("顺丰速运"));
        // A commit with no tracking number is refused with a toast. The same input dialog then
        // takes the number and is committed again.
        TestUtil.clickAfterGuard(input.findViewById(R.id.tv_verification_logistics_input_dialog_commit));
        TestUtil.waitForToast("请输入物流单号");
        ((EditText) input.findViewById(R.id.et_verification_logistics_input_dialog_code)).setText("SF1234567");
        TestUtil.clickAfterGuard(input.findViewById(R.id.tv_verification_logistics_input_dialog_commit));
        TestUtil.waitForToast("提交成功");
        // A successful commit removes the sent record from the 待邮寄 tab.
        TestUtil.waitFor(() -> !TestUtil.texts(r).contains("HX-0022"));
        assertEquals(View.GONE, f.ivMaterialVerificationFragmentUploadCodeButton.getVisibility()); // nothing left selected to send

        TestUtil.clickAfterGuard(r, "核销中");
        TestUtil.waitForText(r, "HX-0022");
        // Tapping the row's root, not its apply button, opens the detail, which must show the
        // tracking number that was entered.
        TestUtil.clickAfterGuard(binding(TestUtil.withText(r, "HX-0022"), ItemMaterialVerificationListBinding.class).getRoot());
        VerificationDetailActivity detail = TestUtil.next(list);
        TestUtil.waitForText(TestUtil.root(detail), "SF1234567");
        assertTrue(TestUtil.texts(TestUtil.root(detail)).containsAll(List.of("物料核销", "邮寄信息", "顺丰速运", "快件已揽收")));
        ActivityVerificationDetailBinding d = binding(detail.findViewById(R.id.layout_verification_detail_title), ActivityVerificationDetailBinding.class);
        assertTrue(left(d.tvVerificationDetailTypeTitle) > 0 && left(d.tvVerificationDetailLogisticsCodeTitle) > 0); // off the screen's edge
    }

    /** A verification to apply for whose replaced material goes back by post (return mode). */
    private static void seedReturn(int mvId, String name, String material) {
        // Builds the record as lenient JSON with single-quoted strings. mvoId is mvId plus 10 and
        // the work-order code is WO-R followed by mvId, so seedReturn(15, …) gives mvoId 25 and
        // code WO-R15. The material string is spliced in raw, so it must be one or more
        // comma-separated JSON objects. verificationStatus starts at 1, and the tests below expect
        // 2 after applying.
        Backend.seed("materialVerification", "{mvId: " + mvId + ", mvoId: " + (mvId + 10) + ", woCode: 'WO-R" + mvId + "', stationName: '" + name
                + "', verificationStatus: 1, status: 1, replaceMaterialList: [{verificationMode: 2, materialList: [" + material + "]}]}");
    }

    /** Opens the detail from the row of name, sends the unconfirmed materials of models back by post, and submits it, which leads to the return confirmation. */
    private static VerificationConfirmActivity confirm(String name, String... models) {
        MaterialVerificationActivity list = list();
        View r = TestUtil.root(list);
        // Waits for the seeded row by name before tapping it.
        TestUtil.waitForText(r, name);
        // The row's request button opens the detail.
        TestUtil.clickAfterGuard(binding(TestUtil.withText(r, name), ItemMaterialVerificationListBinding.class).tvMaterialVerificationRequestButton);
        VerificationDetailActivity detail = TestUtil.next(list);
        // Waits for the first return material's model, which both callers seed.
        TestUtil.waitForText(TestUtil.root(detail), "PX-30");
        ActivityVerificationDetailBinding d = binding(detail.findViewById(R.id.layout_verification_detail_title), ActivityVerificationDetailBinding.class);
        // Each named model in the unconfirmed list is switched to return by post. The within check
        // asserts that the row is fully visible before its button is tapped.
        for (String model : models) {
            View back = binding(TestUtil.waitForText(d.layoutVerificationDetailMaterialListUnconfirm, model), ItemVerificationDetailMaterialBinding.class).tvVerificationDetailMaterialItemVerifyTypeReturn;
            assertTrue(within(back, d.layoutVerificationDetailMaterialListUnconfirm)); // the row whole, its 寄回核销 to tap
            TestUtil.clickAfterGuard(back);
        }
        // With return materials present, submitting opens the confirmation activity rather than
        // applying.
        TestUtil.clickAfterGuard(d.ivVerificationDetailSubmit);
        VerificationConfirmActivity confirm = TestUtil.next(detail);
        TestUtil.waitForText(TestUtil.root(confirm), "确认返还物料");
        return confirm;
    }

    /** Picks name in the device dialog that the row's field opens. */
    private static void pick(View field, String name) {
        // Opens the field's dialog, then taps name inside the showing dialog that contains it.
        TestUtil.clickAfterGuard(field);
        TestUtil.clickAfterGuard(TestUtil.showingDialogWith(name).getWindow().getDecorView(), name);
    }

    // L8: a return-mode material is confirmed, its brand, specification and model picked from the
    // device catalogue, before applying; the application carries it.
    @Test
    public void returnMaterialConfirmedThenApplied() {
        // Seeds two return-mode materials, ids 105 and 109, with skuIds 7 and 6.
        seedReturn(15, "赵六", "{id: 105, skuId: 7, deviceType: 3, subbrand: 2, subbrandName: '正泰', specification: '30kW', model: 'PX-30', materialNum: 1, verificationType: 1, verificationMode: 2},"
                + "{id: 109, skuId: 6, deviceType: 3, subbrand: 2, subbrandName: '正泰', specification: '20kW', model: 'PX-20', materialNum: 1, verificationType: 1, verificationMode: 2}");
        // Adds two unconfirmed materials to the seeded record, which is read back at index 3.
        Backend.items("materialVerification").get(3).add("unconfirmedList", JsonParser.parseString("[{id: 107, skuId: 5, deviceType: 1, subbrand: 1, subbrandName: '固德威', specification: '10kW', model: 'GW10K', materialNum: 1, verificationType: 1},"
                + "{id: 108, skuId: 9, deviceType: 1, subbrand: 1, subbrandName: '固德威', specification: '20kW', model: 'GW20K', materialNum: 1, verificationType: 1}]"));
        JsonObject seeded = Backend.items("materialVerification").get(3);
        // These are extra fields that the detail receives and must hand on to the confirmation
        // screen.
        seeded.addProperty("verificationTypeName", "物料核销");
        seeded.add("replacePicList", JsonParser.parseString("[{name: 'PX-30', picList: ['https://files.example/px.png']}]"));
        seeded.add("logisticsDetailList", JsonParser.parseString("[{time: '2024-03-02 10:00', context: '快件已揽收'}]"));
        VerificationConfirmActivity confirm = confirm("赵六", "GW20K"); // of the two materials left to decide, the second goes back by post
        // the detail it was handed keeps its type name, replaced-material pictures and tracking through the intent's parcel
        Parcel parcel = Parcel.obtain();
        // Round-trips the intent through a Parcel so the bean is rebuilt by its CREATOR. The class
        // loader must be set before the extra is read, or the custom Parcelable cannot be
        // resolved.
        confirm.getIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent sent = Intent.CREATOR.createFromParcel(parcel);
        sent.setExtrasClassLoader(VerificationDetailBean.class.getClassLoader());
        VerificationDetailBean bean = sent.getParcelableExtra("detailBean");
        assertEquals("物料核销", bean.getVerificationTypeName());
        assertEquals("https://files.example/px.png", bean.getReplacePicList().get(0).getPicList().get(0));
        assertEquals("快件已揽收", bean.getLogisticsDetailList().get(0).getContext());
        ItemVerificationConfirmBinding row = binding(TestUtil.withText(TestUtil.root(confirm), "PX-30"), ItemVerificationConfirmBinding.class);
        // The brand, specification and model of the return row are picked from the device
        // catalogue dialogs.
        pick(row.tvVerificationConfirmBrand, "德力西");
        pick(row.tvVerificationConfirmSpecification, "30kW");
        pick(row.tvVerificationConfirmModel, "CDZ-30");
        TestUtil.clickAfterGuard(binding(confirm.findViewById(R.id.layout_verification_confirm_title), ActivityVerificationConfirmBinding.class).ivVerificationConfirmButton);
        TestUtil.waitForToast("核销申请完成");
        TestUtil.waitFor(confirm::isFinishing);
        // After applying, the record reads status 2.
        JsonObject stored = Backend.items("materialVerification").get(3);
        assertEquals(2, stored.get("verificationStatus").getAsInt());
        JsonObject returned = stored.getAsJsonArray("returnMaterialList").get(0).getAsJsonObject();
        // skuId 10 comes from the picked catalogue entry and replaces the seeded 7.
        assertEquals(10, returned.get("skuId").getAsInt());
        assertEquals("德力西", returned.get("subbrandName").getAsString());
        // The original material id 105 is carried in returnMvList.
        assertEquals(105, stored.getAsJsonArray("returnMvList").get(0).getAsJsonObject().get("id").getAsInt());

        // The detail under review shows the three return materials whole, the unconfirmed list has its container, and the materials the application classified no longer wait there.
        MaterialVerificationActivity list = list();
        TestUtil.clickAfterGuard(TestUtil.root(list), "平台审核");
        TestUtil.clickAfterGuard(binding(TestUtil.waitForText(TestUtil.root(list), "赵六"), ItemMaterialVerificationListBinding.class).getRoot());
        VerificationDetailActivity detail = TestUtil.next(list);
        ActivityVerificationDetailBinding d = binding(detail.findViewById(R.id.layout_verification_detail_title), ActivityVerificationDetailBinding.class);
        TestUtil.waitForText(detail.findViewById(R.id.layout_verification_detail_material_list_return), "CDZ-30");
        // Three return rows must each show whole: the confirmed one under its new model, the
        // second seeded return material, and the unconfirmed one sent back by post.
        for (String model : new String[]{"CDZ-30", "PX-20", "GW20K"}) {
            assertTrue(within(binding(TestUtil.waitForText(d.layoutVerificationDetailMaterialListReturn, model), ItemVerificationDetailMaterialBinding.class).getRoot(), d.layoutVerificationDetailMaterialListReturn));
        }
        // One child and no text: the unconfirmed container remains but holds nothing.
        assertEquals(1, d.layoutVerificationDetailMaterialListUnconfirm.getChildCount());
        assertTrue(TestUtil.texts(d.layoutVerificationDetailMaterialListUnconfirm).isEmpty());
        TestUtil.waitForText(d.vpVerificationDetailMaterial, "GW10K"); // they show under the mode sent: GW10K 线上核销, GW20K 寄回核销
        // Page 0 of the pager holds the online material and page 1 holds the one returned by post.
        d.vpVerificationDetailMaterial.setCurrentItem(1);
        TestUtil.waitForText(d.vpVerificationDetailMaterial, "GW20K");
    }

    // L8: a returned material without its brand can't be confirmed.
    @Test
    public void returnMaterialNeedsBrand() {
        // Seeded with no brand fields, so the confirmation refuses the submit.
        seedReturn(16, "孙七", "{id: 106, skuId: 8, deviceType: 3, specification: '30kW', model: 'PX-30', materialNum: 1, verificationMode: 2}");
        // No models are passed, because the only material is already in return mode.
        VerificationConfirmActivity confirm = confirm("孙七");
        TestUtil.clickAfterGuard(binding(confirm.findViewById(R.id.layout_verification_confirm_title), ActivityVerificationConfirmBinding.class).ivVerificationConfirmButton);
        TestUtil.waitForToast("品牌不能为空");
        // The refusal leaves the record at status 1.
        assertEquals(1, Backend.items("materialVerification").get(3).get("verificationStatus").getAsInt());
    }
}
