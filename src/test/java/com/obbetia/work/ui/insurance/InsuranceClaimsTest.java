package com.obbetia.work.ui.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.grid_connection.G;
import com.obbetia.work.ui.insurance.activity.InsuranceClaimsActivity;
import com.obbetia.work.ui.insurance.activity.InsuranceClaimsDetailActivity;
import com.obbetia.work.ui.insurance.activity.InsuranceClaimsSearchActivity;
import com.obbetia.work.ui.insurance.fragment.InsuranceClaimsChildFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** G8: insurance claims: the pending list, search, and handling a claim with photos. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceClaimsTest {
    private InsuranceClaimsActivity claims;

    @Before
    public void setUp() {
        G.login();
        claims = Robolectric.buildActivity(InsuranceClaimsActivity.class).setup().get();
        TestUtil.waitForText(claims, "用户姓名：孙七");
    }

    @After
    public void tearDown() {
        PictureSelector.pickedFiles.clear();
    }

    // G8: the pending tab lists only unhandled claims; the search filters them by the householder's name.
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp")
    public void pendingListAndSearch() {
        assertTrue(TestUtil.shows(claims, "用户姓名：周八"));
        assertFalse(TestUtil.shows(claims, "用户姓名：吴九"));
        android.view.View second = TestUtil.row(TestUtil.root(claims), "用户姓名：周八"); // a row as high as its text, the next one below it on screen
        TestUtil.waitFor(() -> second.getHeight() > 0);
        assertTrue(second.getTop() < ((android.view.View) second.getParent()).getHeight());
        G.clickRow(claims.getWindow().getDecorView(), "搜索");
        InsuranceClaimsSearchActivity search = TestUtil.next(claims);
        TestUtil.search(search, "周八");
        TestUtil.waitForText(search, "用户姓名：周八");
        assertFalse(TestUtil.shows(search, "用户姓名：孙七"));

        // the area picked narrows the list down to the town: 历城区 lists both of its pending claims, 港沟街道 the one there
        ((android.widget.EditText) search.findViewById(R.id.et_search_order)).setText("");
        G.pickArea(search, "山东省", "济南市", "历城区");
        TestUtil.waitForText(search, "用户姓名：郑十");
        G.pickArea(search, "山东省", "济南市", "历城区", "港沟街道");
        TestUtil.waitForText(search, "用户姓名：孙七");
        assertFalse(TestUtil.shows(search, "用户姓名：郑十"));
    }

    // G8: a pull to refresh, then loading more before it answers: each pending claim is listed once.
    @Test
    public void refreshThenLoadMoreListsEachClaimOnce() {
        for (int i = 5; i < 13; i++) Backend.seed("claim", "{\"id\":\"CL-" + i + "\",\"isHandle\":\"2\",\"householdName\":\"户" + i + "\"}");
        android.view.View pending = claims.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InsuranceClaimsChildFragment && f.getArguments().getInt("position") == 0).findFirst().get().getView();
        com.scwang.smartrefresh.layout.SmartRefreshLayout list = pending.findViewById(R.id.smart_refresh);
        list.autoRefresh();
        list.autoLoadMore();
        TestUtil.waitFor(() -> true);
        assertEquals(11, ((androidx.recyclerview.widget.RecyclerView) pending.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    // G8: a claim is handled only with photos; the photos uploaded and the time are stored with the claim.
    @Test
    public void handleClaimNeedsPhotos() throws Exception {
        TestUtil.click(claims, R.id.tv_handle);
        InsuranceClaimsDetailActivity detail = TestUtil.next(claims);
        TestUtil.waitForText(detail, "冰雹");
        TestUtil.click(detail, R.id.tv_commit);
        TestUtil.waitForToast("请上传处理照片");

        TestUtil.pickPhoto("g.png");
        android.view.ViewGroup pics = detail.findViewById(R.id.rv_handle_pic);
        pics.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        TestUtil.waitFor(() -> pics.getChildCount() == 2);
        TestUtil.click(detail, R.id.tv_commit);
        TestUtil.waitForToast("处理成功");
        JsonObject claim = Backend.items("claim").get(0);
        assertEquals("CL-1", claim.get("id").getAsString());
        assertEquals(1, claim.getAsJsonArray("handlePicList").size());
        assertFalse(claim.get("handleTime").getAsString().isEmpty());
    }
}
