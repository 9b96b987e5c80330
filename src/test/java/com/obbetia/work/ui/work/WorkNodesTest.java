package com.obbetia.work.ui.work;

import static com.obbetia.work.TestUtil.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obbetia.backend.Backend;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.work.activity.WorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** W2 and W6: the photo nodes of the progress list are filled, submitted and come back on reopening. */
@RunWith(RobolectricTestRunner.class)
public class WorkNodesTest extends WorkTestBase {

    /** Fills every photo grid of the node, submits it, and reopens it from the progress list. */
    private static void fillSubmitReopen(String row, String store) {
        Activity a = openRow(work(6), row);
        TestUtil.waitFor(() -> !addCells(a).isEmpty());
        for (int k = addCells(a).size() - 1; k >= 0; k--) takePhoto(a, k);
        int taken = photos(a);
        click(a, "提交");
        TestUtil.waitFor(a::isFinishing);
        assertTrue(row + " stored " + Backend.items(store), Backend.items(store).toString().contains(Backend.url() + "files/"));
        WorkActivity w = work(6);
        TestUtil.waitFor(() -> "已完成".equals(stateOf(w, row)));
        Activity again = openRow(w, row);
        TestUtil.waitFor(() -> photos(again) == taken);
    }

    // W2: basic build, holder install and cable install
    @Test
    public void buildNodesSubmitAndComeBack() {
        for (String row : new String[]{"支架安装", "线缆安装"}) { // no 查看示例 stands without its photos
            Activity a = openRow(work(6), row);
            TestUtil.waitFor(() -> !addCells(a).isEmpty());
            assertEquals(row, 2, java.util.Collections.frequency(TestUtil.texts(TestUtil.root(a)), "查看示例"));
        }
        fillSubmitReopen("基础搭建", "bupBasic");
        fillSubmitReopen("支架安装", "bupSupport");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        fillSubmitReopen("线缆安装", "bupCable");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    // W2: a node can't be submitted without its photos; the code names the missing one
    @Test
    public void basicBuildWithoutPhotosIsRefused() {
        Activity a = openRow(work(6), "基础搭建");
        TestUtil.waitFor(() -> addCells(a).size() == 2);
        a.findViewById(com.obbetia.work.R.id.cl_item_2).findViewById(com.obbetia.work.R.id.tv_refers).performClick(); // the origin's reference: the design's origin picture
        android.content.Intent preview = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertTrue(preview != null && preview.getStringArrayListExtra("mUrls").contains("https://files.pv-vendor.example/design/ORD-W1-dot.png"));
        click(a, "提交");
        assertEquals("请拍摄主屋南北两侧基础制作照片", ShadowToast.getTextOfLatestToast());
        takePhoto(a, 0);
        click(a, "提交");
        assertEquals("请拍摄主屋原点实物照片", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
    }

    // W2: reopened with a draft, each house keeps its own origin reference from the design
    @Test
    public void basicBuildDraftKeepsEachHousesReference() {
        Backend.items("bupBasic").stream().filter(i -> ORDER.equals(i.get("orderGuid").getAsString())).findFirst().get().getAsJsonArray("annex")
                .add(com.google.gson.JsonParser.parseString("{\"dcdGuid\":\"DCD-W2\",\"type\":1,\"roof\":1,\"housesType\":1,\"dcdPics\":[\"https://files.pv-vendor.example/design/ORD-W1-dot-2.png\"]}"));
        Activity a = openRow(work(6), "基础搭建");
        TestUtil.waitFor(() -> addCells(a).size() == 4);
        takePhoto(a, 0);
        a.finish();
        Activity b = openRow(work(6), "基础搭建");
        TestUtil.waitFor(() -> photos(b) == 1);
        b.findViewById(com.obbetia.work.R.id.cl_item_2).findViewById(com.obbetia.work.R.id.tv_refers).performClick();
        android.content.Intent preview = org.robolectric.Shadows.shadowOf(b).getNextStartedActivity();
        com.obbetia.work.utils.LiteOrmDBUtil.getLiteOrm(b).delete(com.obbetia.work.bean.BasicInstallBean.class); // the draft goes with the test
        assertEquals(java.util.List.of("https://files.pv-vendor.example/design/ORD-W1-dot.png"), preview.getStringArrayListExtra("mUrls"));
    }

    // W6: roof type, waterproof, work security and other pictures
    @Test
    public void pictureNodesSubmitAndComeBack() {
        fillSubmitReopen("包彩钢照片", "bupColorbond");
        fillSubmitReopen("防水照片", "bupWaterproof");
        fillSubmitReopen("施工安全", "bupSecurity");
        fillSubmitReopen("其他照片（选填）", "bupOthers");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    // W6: photos taken but not submitted stay as a local draft: the row shows 未提交 and reopening shows them
    @Test
    public void unsubmittedPhotosStayAsDraft() {
        WorkActivity w = work(6);
        Activity a = openRow(w, "其他照片（选填）");
        takePhoto(a, 0);
        a.finish();
        WorkActivity again = work(6);
        TestUtil.waitFor(() -> shows(again, "未提交"));
        Activity b = openRow(again, "其他照片（选填）");
        TestUtil.waitFor(() -> photos(b) == 1);
        assertTrue(Backend.items("bupOthers").isEmpty());
    }
}
