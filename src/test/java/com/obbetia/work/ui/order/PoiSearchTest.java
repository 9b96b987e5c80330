/*
 * Runs the keyword map-point search screen on the points seeded into PoiSearch.POIS. The first
 * test follows one keyword with no match, one with a match, picking it and confirming, and checks
 * the result the screen hands back. The second checks that a place with no coordinates is still
 * listed.
 */
package com.obbetia.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.order.activity.PoiKeywordSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoiSearchTest {

    // S13: a keyword finds map points; picking one moves the map there and confirming hands back its position and address.
    @Test
    public void searchPickAndConfirmPoint() {
        SurveyTestSupport.login("role_survey");
        // Clearing first means only the points added below can match a search.
        PoiSearch.POIS.clear();
        PoiSearch.POIS.add(new PoiItem("P1", new LatLonPoint(36.66, 117.13), "港沟街道办事处", "港沟路1号"));
        PoiSearch.POIS.add(new PoiItem("P2", new LatLonPoint(36.70, 117.00), "历下区政府", "龙鼎大道1号"));
        // Opened with from set to 1, the screen shows the title for correcting the station's
        // coordinates, as checked next.
        Intent opened = new Intent().putExtra("from", 1); // as the station info screen opens it for a result
        PoiKeywordSearchActivity poi = Robolectric.buildActivity(PoiKeywordSearchActivity.class, opened).setup().get();
        assertEquals(true, TestUtil.texts(poi.findViewById(R.id.titleLayout)).contains("修正电站坐标"));
        EditText input = poi.findViewById(R.id.et_input);
        input.setText("无此地");
        poi.findViewById(R.id.tv_search).performClick();
        // No seeded name contains 无此地, so the search answers with the no-data toast.
        TestUtil.waitForToast("对不起，没有搜索到相关数据！");

        input.setText("港沟");
        // Lets the looper idle so the new text is in place before the next search.
        TestUtil.waitFor(() -> true);
        poi.findViewById(R.id.tv_search).performClick();
        RecyclerView rows = poi.findViewById(R.id.recycler_view);
        // Only P1's name contains 港沟, so exactly one row is listed and P2 is left out.
        TestUtil.waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() == 1);
        assertEquals("港沟街道办事处", TestUtil.texts(rows.getChildAt(0)).get(0));
        rows.getChildAt(0).performClick();
        // Picking a row hides the list, and the map moves to the chosen point.
        TestUtil.waitFor(() -> rows.getVisibility() == View.GONE);
        TestUtil.waitFor(() -> true);
        poi.findViewById(R.id.tv_submit).performClick();
        // Confirming returns RESULT_OK with P1's address and its latitude of 36.66.
        assertEquals(Activity.RESULT_OK, shadowOf(poi).getResultCode());
        Intent result = shadowOf(poi).getResultIntent();
        assertEquals("港沟路1号", result.getStringExtra("addressInfo"));
        assertEquals(36.66, ((LatLng) result.getParcelableExtra("latLngInfo")).latitude, 0.0001);
    }

    // S13: a found place without a map point is still listed.
    @Test
    public void resultWithoutPointIsListed() {
        SurveyTestSupport.login("role_survey");
        PoiSearch.POIS.clear();
        // A null LatLonPoint stands for a place found without a map point.
        PoiSearch.POIS.add(new PoiItem("P3", null, "港沟小区", "港沟路3号"));
        PoiKeywordSearchActivity poi = Robolectric.buildActivity(PoiKeywordSearchActivity.class).setup().get();
        ((EditText) poi.findViewById(R.id.et_input)).setText("港沟");
        poi.findViewById(R.id.tv_search).performClick();
        RecyclerView rows = poi.findViewById(R.id.recycler_view);
        TestUtil.waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() == 1);
        assertEquals("港沟小区", TestUtil.texts(rows.getChildAt(0)).get(0));
    }
}
