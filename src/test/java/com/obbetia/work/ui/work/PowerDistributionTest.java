package com.obbetia.work.ui.work;

import static com.obbetia.work.TestUtil.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.grid_connection.G;
import com.obbetia.work.ui.grid_connection.GridConnectionActivity;
import com.obbetia.work.ui.grid_connection.GridSceneActivity;
import com.obbetia.work.ui.work.activity.WorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** W5: the power distribution box node, which opens once the inverter node is done; G2: the grid scene lists the box recorded. */
@RunWith(RobolectricTestRunner.class)
public class PowerDistributionTest extends WorkTestBase {

    // W5: locked until the inverters are in; then a box linked to an inverter with its two photos is submitted and comes back with that inverter linked
    @Test
    public void boxOpensAfterInvertersAndSubmits() {
        WorkActivity w = work(6);
        TestUtil.row(TestUtil.root(w), "配电箱").performClick();
        TestUtil.waitForToast("逆变器提交成功后方可操作~");

        for (JsonElement d : progress().getAsJsonArray("detailList")) {
            if ("BUPIP".equals(d.getAsJsonObject().get("code").getAsString())) d.getAsJsonObject().addProperty("status", 1);
        }
        Activity a = openRow(work(6), "配电箱");
        click(a, "添加配电箱");
        TestUtil.waitFor(() -> shows(a, "逆变器2"));
        for (int k = addCells(a).size() - 1; k >= 0; k--) takePhoto(a, k);
        click(a, "提交");
        assertEquals("请先关联逆变器~", ShadowToast.getTextOfLatestToast());
        ((android.view.View) TestUtil.withText(a.getWindow().getDecorView(), "逆变器1").getParent()).performClick();
        TestUtil.offline(() -> click(a, "提交")); // no network: the commit fails and is sent again
        click(a, "提交");
        TestUtil.waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String stored = Backend.items("bupPd").toString();
        assertTrue(stored, stored.contains("\"bupipGuid\":[\"NBQ-W1\"]") && stored.contains(Backend.url() + "files/"));
        assertFalse(stored.contains("NBQ-W2"));

        WorkActivity again = work(6);
        TestUtil.waitFor(() -> "已完成".equals(stateOf(again, "配电箱")));
        Activity b = openRow(again, "配电箱");
        TestUtil.waitFor(() -> photos(b) == 2);
        assertTrue(TestUtil.withText(TestUtil.root(b), "逆变器1").isSelected());
        assertFalse(TestUtil.withText(TestUtil.root(b), "逆变器2").isSelected());

        // G2: the grid scene's row is this box, by the guid it got when stored; its T-joint photo stays tied to it
        BaseApplication.getACache().put("ORDER_ID", ORDER);
        GridConnectionActivity g = Robolectric.buildActivity(GridConnectionActivity.class).setup().get();
        TestUtil.click(g, R.id.cl_site);
        GridSceneActivity s = TestUtil.next(g);
        TestUtil.pickPhoto("g.png");
        TestUtil.waitFor(() -> G.tPhoto(s) != null);
        G.tPhoto(s).findViewById(R.id.iv_photo).performClick();
        TestUtil.waitFor(() -> G.tPhoto(s).findViewById(R.id.iv_delete_img).isShown());
        TestUtil.click(s, R.id.tv_commit);
        TestUtil.waitForToast("保存成功");
        JsonObject row = Backend.items("gridSceneInfo").stream().filter(i -> i.has("orderGuid") && ORDER.equals(i.get("orderGuid").getAsString())).findFirst().get().getAsJsonArray("detail").get(0).getAsJsonObject();
        assertFalse(row.get("buppdGuid").getAsString().isEmpty());
        assertEquals(Backend.items("bupPd").get(0).getAsJsonArray("details").get(0).getAsJsonObject().get("guid"), row.get("buppdGuid"));
        Activity shown = TestUtil.reopen(s);
        TestUtil.waitFor(() -> G.tPhoto(shown) != null && G.tPhoto(shown).findViewById(R.id.iv_delete_img).isShown());
    }
}
