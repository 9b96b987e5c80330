/*
 * Drives the change-order screens as the logged-in user against the Backend's seeded change
 * orders. The list test pages and filters by status, then walks from a row through detail to
 * content. Other tests build a content, detail or rectify screen directly from an intent carrying
 * ocGuid or orderId, step it through its required-photo toasts and check what the Backend holds
 * after submitting. Detail screens are kept in an ActivityController so pause().resume() can
 * reload them after a sub-screen has changed the order's state.
 */
package com.obbetia.work.ui.info_change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.grid_connection.G;
import com.obbetia.work.ui.info_change.activity.ChangeComponentsActivity;
import com.obbetia.work.ui.info_change.activity.ChangeInterOrCollectorActivity;
import com.obbetia.work.ui.info_change.activity.ComponentsRectifyActivity;
import com.obbetia.work.ui.info_change.activity.InfoChangeOrderContentActivity;
import com.obbetia.work.ui.info_change.activity.OthersRectifyActivity;
import com.obbetia.work.ui.info_change.activity.ViewDrawingsActivity;
import com.obbetia.work.ui.my.activity.ChangeOrderInfoDetailActivity;
import com.obbetia.work.ui.my.activity.ChangeOrderInfoListActivity;
import com.obbetia.work.ui.work.activity.DesignDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** G4-G6: change orders: list by status and paged, detail, confirm drawings, construction process. */
@RunWith(RobolectricTestRunner.class)
public class ChangeOrderInfoTest {
    @Before
    public void setUp() {
        G.login();
    }

    @After
    public void tearDown() {
        // A queued photo left unpicked would be taken by a later test's first photo click.
        PictureSelector.pickedFiles.clear();
    }

    /**
     * Reads the adapter's item count, not the laid-out children, so rows still off screen count
     * too.
     */
    private static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /**
     * Content screen for change OC-1 of order ORD-3001, shared by the drawings and construction
     * tests.
     */
    private static InfoChangeOrderContentActivity content() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InfoChangeOrderContentActivity.class)
                .putExtra("ocGuid", "OC-1").putExtra("orderId", "ORD-3001");
        return Robolectric.buildActivity(InfoChangeOrderContentActivity.class, i).setup().get();
    }

    // G4: the list shows the first status paged by 10, loads more, filters by another status (counts follow the list); a row opens its detail and content.
    @Test
    public void listPagesFiltersAndOpensDetail() {
        // The extra completed order makes the 已完成 filter hold two rows, the seeded one and 已完成户.
        Backend.seed("changeOrder", "{\"ocGuid\":\"OC-21\",\"ocStatus\":\"2\",\"mainLesseeName\":\"新完成户\"}");
        ChangeOrderInfoListActivity list = Robolectric.buildActivity(ChangeOrderInfoListActivity.class).setup().get();
        // The first page stops at 10; loading more brings the eleventh, the same total the 待处理(11)
        // filter label shows.
        TestUtil.waitFor(() -> rows(list) == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.smartRefresh)).autoLoadMore();
        TestUtil.waitFor(() -> rows(list) == 11);

        G.clickRow(list.getWindow().getDecorView(), "筛选");
        // Each status in the filter dialog carries its count, so 已完成(2) matches the two rows
        // waited for next.
        G.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已完成(2)");
        TestUtil.waitFor(() -> rows(list) == 2);
        assertTrue(TestUtil.shows(list, "已完成户") && TestUtil.shows(list, "新完成户"));
        assertTrue(TestUtil.shows(list, "订单编号：")); // the order number is labelled, as its neighbours are

        G.clickRow(list.getWindow().getDecorView(), "筛选");
        G.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "待处理(11)");
        // Switching back to the pending status reloads from the first page, where 变更户1 appears.
        TestUtil.waitFor(() -> TestUtil.shows(list, "变更户1"));
        G.clickRow(list.getWindow().getDecorView(), "变更户1");
        ChangeOrderInfoDetailActivity detail = TestUtil.next(list);
        TestUtil.waitForText(detail, "ORD-3001");
        assertTrue(TestUtil.shows(detail, "山东省济南市历城区港沟街道1号"));
        assertTrue(TestUtil.texts(TestUtil.root(detail)).containsAll(java.util.List.of("订单编号：", "业务人员：", "用户姓名：", "申请时间：")));
        TestUtil.click(detail, R.id.rl_construction);
        InfoChangeOrderContentActivity content = TestUtil.next(detail);
        // The content screen keeps the change guid in static state, so it is read through
        // getOcGuid and not from an intent.
        assertEquals("OC-1", InfoChangeOrderContentActivity.getOcGuid());
        assertTrue(TestUtil.shows(content, "确认图纸"));
    }

    // G5: the confirmed drawings open the drawing viewer (new and old design) and the design detail (the change's SKU list).
    @Test
    public void drawingsOpenViewerAndDesignDetail() {
        InfoChangeOrderContentActivity content = content();
        RecyclerView design = content.findViewById(R.id.rv_ele_design);
        // The confirmed design list holds one drawing, whose picture opens the viewer.
        TestUtil.waitFor(() -> design.getChildCount() == 1);
        design.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        ViewDrawingsActivity drawings = TestUtil.next(content);
        assertEquals("https://files.example/new-design.png", drawings.getIntent().getStringExtra("newDesignPic"));
        assertTrue(TestUtil.shows(drawings, "新设计图纸") && TestUtil.shows(drawings, "原设计图纸"));
        // Both old and new drawings are present, so the empty text 暂无图纸 must not show.
        assertFalse(TestUtil.shows(drawings, "暂无图纸"));

        TestUtil.click(content, R.id.rl_detail);
        Intent d = shadowOf(content).getNextStartedActivity();
        assertEquals(DesignDetailActivity.class.getName(), d.getComponent().getClassName());
        // from=1 marks the design detail as opened from a change order, and with it the detail
        // lists the change's SKUs.
        assertEquals(1, d.getIntExtra("from", 0));
        DesignDetailActivity skus = Robolectric.buildActivity(DesignDetailActivity.class, d).setup().get();
        TestUtil.waitForText(skus, "光伏组件");
        assertTrue(TestUtil.shows(skus, "GW10K"));
    }

    // G6: the construction process lists the component and inverter changes; a scanned component SN counts against the
    // change's number; its photos are required, then it is submitted (the change's SN items stay). A change order's
    // module work is done once its inverter SN is handed in.
    @Test
    public void constructionProcessOpensChangesAndSubmits() throws Exception {
        InfoChangeOrderContentActivity content = content();
        TestUtil.click(content, R.id.tv_view); // the order's construction as it was done: its components all scanned
        // The view screen shows the as-built construction with both of its components scanned.
        TestUtil.waitForText(TestUtil.next(content), "已扫码数 2");
        TestUtil.click(content, R.id.tv_process_2);
        // Process step 2 shows the components item (cl_sn) and the inverter item (cl_inverter)
        // together.
        TestUtil.waitFor(() -> content.findViewById(R.id.cl_sn).isShown() && content.findViewById(R.id.cl_inverter).isShown());

        TestUtil.click(content, R.id.cl_sn);
        Intent sn = shadowOf(content).getNextStartedActivity();
        assertEquals(ChangeComponentsActivity.class.getName(), sn.getComponent().getClassName());
        assertEquals("OC-1", sn.getStringExtra("ocGuid"));
        ChangeComponentsActivity components = Robolectric.buildActivity(ChangeComponentsActivity.class, sn).setup().get();
        // 2/2 shows two scanned components against the change's two; one new scan changes it to
        // 1/2.
        TestUtil.waitFor(() -> "2/2".equals(TestUtil.textOf(components, R.id.tv_scan_num)));
        assertTrue(TestUtil.shows(components, "请扫描全部组件SN码后提交") && TestUtil.shows(components, "开包有问题？"));
        TestUtil.click(components, R.id.tv_question); // its 联系代理商 dials the order's agent
        TestUtil.showingDialog().findViewById(R.id.tv_contact_agent).performClick();
        // The agent's number is dialled through a tel: intent.
        assertEquals("tel:13800000001", shadowOf(components).getNextStartedActivity().getDataString());
        G.scan(components, "SN-G-NEW1");
        TestUtil.waitFor(() -> "1/2".equals(TestUtil.textOf(components, R.id.tv_scan_num)) && TestUtil.shows(components, "SN  SN-G-NEW1"));
        // The new SN is saved as a type 1 entry of the change's SN list, alongside the items
        // already there.
        assertTrue(Backend.items("snListOfInfoChange").stream().anyMatch(r -> r.get("type").getAsInt() == 1 && r.getAsJsonArray("sns").toString().contains("SN-G-NEW1")));
        TestUtil.click(content, R.id.cl_inverter);
        assertEquals(ChangeInterOrCollectorActivity.class.getName(), shadowOf(content).getNextStartedActivity().getComponent().getClassName());

        TestUtil.click(content, R.id.tv_commit);
        // The SN items are done, so submitting now fails only on the missing component photos.
        TestUtil.waitForToast("请先完善组件安装图片");
        TestUtil.pickPhoto("g.png");
        ViewGroup pics = content.findViewById(R.id.rv_sn_pic);
        TestUtil.waitFor(() -> pics.getChildCount() == 1);
        // The one photo row carries its description and the main-house caption that says which
        // photo is wanted.
        assertTrue(pics.getChildAt(0).findViewById(R.id.tv_des).isShown() && TestUtil.shows(content, "主屋组件安装后整体照片"));
        pics.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        TestUtil.waitFor(() -> pics.getChildAt(0).findViewById(R.id.iv_delete_img).isShown());
        TestUtil.click(content, R.id.tv_commit);
        TestUtil.waitForToast("提交成功");
        JsonObject saved = Backend.items("processDetail").get(0);
        assertFalse(saved.getAsJsonArray("modulePics").get(0).getAsJsonObject().get("pic").getAsString().isEmpty());
        assertEquals(1, saved.get("isModuleSn").getAsInt());
        // Both flags are sent as 1, marking the component and inverter SN work as done.
        assertEquals(1, saved.get("isNbSn").getAsInt());
        TestUtil.waitFor(content::isFinishing);

        ActivityController<ChangeOrderInfoDetailActivity> c = Robolectric.buildActivity(ChangeOrderInfoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeOrderInfoDetailActivity.class).putExtra("ocGuid", "OC-3")).setup();
        // OC-3's module work shows 未完成 until its inverter SN is handed in.
        TestUtil.waitForText(c.get(), "未完成");
        TestUtil.clickAfterGuard(c.get(), R.id.rl_module);
        Activity changes = TestUtil.next(c.get());
        // OC-3 changes its inverter only, so the components item stays hidden.
        assertFalse(changes.findViewById(R.id.cl_component).isShown()); // OC-3 changes its inverter only
        TestUtil.clickAfterGuard(changes, R.id.cl_inverter);
        ChangeComponentsActivity inverter = TestUtil.next(changes);
        // A count of 1 here is the number of new inverters to scan, not a scanned/total pair.
        TestUtil.waitFor(() -> "1".equals(TestUtil.textOf(inverter, R.id.tv_scan_num))); // one new inverter to scan
        G.scan(inverter, "NB-G-NEW3");
        TestUtil.click(inverter, R.id.tv_commit);
        TestUtil.waitForToast("提交成功");
        // Pausing and resuming reloads the detail, so the state changed by the inverter hand-in
        // shows as 已完成.
        c.pause().resume();
        TestUtil.waitForText(c.get(), "已完成");
        // its change content then opens: the process made for it asks for the inverter change and the main house's photo
        TestUtil.clickAfterGuard(c.get(), R.id.rl_construction);
        InfoChangeOrderContentActivity content3 = TestUtil.next(c.get());
        TestUtil.click(content3, R.id.tv_process_2);
        // For this inverter-only change the process asks for one photo row and hides the
        // components item.
        TestUtil.waitFor(() -> ((ViewGroup) content3.findViewById(R.id.rv_sn_pic)).getChildCount() == 1
                && !content3.findViewById(R.id.cl_sn).isShown() && content3.findViewById(R.id.cl_inverter).isShown());
    }

    // G6: the other pictures' rectification: a row given another module drops the old module's description.
    @Test
    public void otherPictureRowLosesDescriptionOfItsOldModule() {
        OthersRectifyActivity r = Robolectric.buildActivity(OthersRectifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OthersRectifyActivity.class).putExtra("orderId", "OC-2")).setup().get();
        // The rectify note shows once the other-pictures data has loaded.
        TestUtil.waitForText(r, "请补拍并网箱内部照片");
        TestUtil.click(r, R.id.tv_add_other);
        ViewGroup rows = r.findViewById(R.id.rv_sn_pic);
        // The row first gets module 并网箱 and its description 并网箱内部, then module 逆变器, which must
        // clear that description.
        String[][] picks = {{"module", "并网箱"}, {"desc", "并网箱内部"}, {"module", "逆变器"}};
        for (String[] pick : picks) {
            // Each pick opens that field's dialog on the first row, and clickRow picks the entry
            // by its text.
            rows.getChildAt(0).findViewById("module".equals(pick[0]) ? R.id.tv_select_module : R.id.tv_select_desc).performClick();
            G.clickRow(TestUtil.showingDialogWith(pick[1]).getWindow().getDecorView(), pick[1]);
        }
        assertTrue(TestUtil.shows(r, "逆变器"));
        assertFalse(TestUtil.shows(r, "并网箱内部"));
    }

    // G6: a change's construction rectification on its detail: the components item is redone (photo required),
    // shown again and marked done; then the rectification is submitted and leaves the detail.
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp")
    public void rectifyItemRedoneThenSubmitted() throws Exception {
        ActivityController<ChangeOrderInfoDetailActivity> c = Robolectric.buildActivity(ChangeOrderInfoDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeOrderInfoDetailActivity.class).putExtra("ocGuid", "OC-2")).setup();
        ChangeOrderInfoDetailActivity detail = c.get();
        // OC-2's detail lists two rectify items, components and other pictures.
        TestUtil.waitFor(() -> rows(detail) == 2 && TestUtil.shows(detail, "其他图片整改"));
        View second = TestUtil.row(TestUtil.root(detail), "其他图片整改"); // both items on screen, not one a screen high
        TestUtil.waitFor(() -> second.getHeight() > 0);
        // The second item starting inside the list's height shows that both fit on the h800dp
        // screen.
        assertTrue(second.getTop() < ((View) second.getParent()).getHeight());
        G.clickRow(detail.getWindow().getDecorView(), "组件安装整改");
        ComponentsRectifyActivity r = TestUtil.next(detail);
        TestUtil.waitForText(r, "请重拍组件安装照片");
        TestUtil.click(r, R.id.tv_commit);
        // No photo has been taken yet, so the components item's save is refused.
        TestUtil.waitForToast("请先完善组件安装图片");

        TestUtil.pickPhoto("g.png");
        ViewGroup pics = r.findViewById(R.id.rv_sn_pic);
        pics.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        TestUtil.waitFor(() -> pics.getChildAt(0).findViewById(R.id.iv_delete_img).isShown());
        TestUtil.click(r, R.id.tv_commit);
        TestUtil.waitForToast("保存成功");
        ViewGroup again = TestUtil.reopen(r).findViewById(R.id.rv_sn_pic);
        // The reopened screen shows the saved photo, so the save persisted.
        TestUtil.waitFor(() -> again.getChildCount() == 1 && again.getChildAt(0).findViewById(R.id.iv_delete_img).isShown());

        // Resuming reloads the items, so the redone components item is no longer counted as
        // unfinished.
        c.pause().resume();
        // Exactly one 未完成 remains, the untouched other-pictures item.
        TestUtil.waitFor(() -> java.util.Collections.frequency(TestUtil.texts(detail.findViewById(R.id.recyclerView)), "未完成") == 1);
        TestUtil.click(detail, R.id.tv_rectify_commit);
        TestUtil.waitForToast("提交成功");
        // After the rectification is submitted the detail holds no rectify items.
        TestUtil.waitFor(() -> rows(detail) == 0);
        // The submitted work process is stored with status 1.
        assertEquals("1", Backend.items("workProcess").get(0).get("status").getAsString());
    }
}
