package com.obbetia.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.order.activity.CompassActivity;
import com.obbetia.work.ui.order.activity.HouseMainPageActivity;
import com.obbetia.work.ui.order.activity.HouseTopFaceActivity;
import com.obbetia.work.ui.order.activity.HouseTopSlabActivity;
import com.obbetia.work.ui.order.activity.HouseTopTileActivity;
import com.obbetia.work.ui.order.activity.MainHouseTopInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HouseTopTest {
    static final String SH = "MH-ORD-5001";

    /** The main house's base info is stored (roof 1 flat, 2 sloped); the main-house tab's row rowId opens its screen. */
    static <T extends Activity> T openRow(int roof, int rowId) {
        SurveyTestSupport.login("role_survey");
        Backend.seed("mainHouseBaseInfo", "{\"guid\":\"" + SH + "\",\"orderGuid\":\"ORD-5001\",\"type\":1,\"roof\":" + roof + ",\"structure\":1,\"girder\":1,\"layer\":1}");
        HouseMainPageActivity main = MainHouseTest.mainHouseTab("ORD-5001");
        main.findViewById(rowId).performClick();
        return TestUtil.next(main);
    }

    static RecyclerView rows(Activity a, int count) {
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> rows.getChildCount() == count);
        return rows;
    }

    static void idle() {
        TestUtil.waitFor(() -> true); // ButterKnife takes the next click once the looper idled
    }

    /** A list screen of the house, resumed again before its first load answered (as on coming straight back from a section); its rows once both loads answered. */
    static RecyclerView reloadedInFlight(Class<? extends Activity> screen) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, new Intent().putExtra("sh_guid", SH));
        c.create().start().postCreate(null).resume(); // the looper not run yet: the first answer waits
        c.pause().resume().visible();
        RecyclerView rows = c.get().findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    // S9: a sloped roof lists face and tiles; the face takes the compass angle, slope and a photo, the tiles a type and photo; both come back;
    // deleting a photo from the face's full east grid shows its add cell again.
    @Test
    public void slopedRoofFaceWithCompassAndTiles() {
        MainHouseTopInfoActivity roof = openRow(2, R.id.ll_house_top_basic_info);
        RecyclerView parts = rows(roof, 2);
        assertEquals("[朝向, 未添加]", TestUtil.texts(parts.getChildAt(0)).toString());
        assertEquals("[瓦型, 未添加]", TestUtil.texts(parts.getChildAt(1)).toString());
        parts.getChildAt(0).performClick();
        HouseTopFaceActivity face = TestUtil.next(roof);
        RecyclerView sides = face.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> sides.getChildCount() == 2);
        sides.getChildAt(1).performClick();
        face.findViewById(R.id.tv_get_angle).performClick();
        CompassActivity compass = TestUtil.next(face);
        assertEquals("该设备不存在方位传感器或者方位传感器已经损坏，请手动输入角度", TestUtil.textOf(compass, R.id.tv_info));
        compass.findViewById(R.id.tv_submit).performClick(); // lock, then type the angle by hand
        idle();
        ((EditText) compass.findViewById(R.id.tv_result)).setText("175");
        compass.findViewById(R.id.tv_submit).performClick();
        assertTrue(compass.isFinishing());
        TestUtil.waitFor(() -> "175".equals(TestUtil.textOf(face, R.id.et_input_house_east)));
        assertEquals("重新获取朝南角度", TestUtil.textOf(face, R.id.tv_get_angle));
        ((EditText) face.findViewById(R.id.et_podu)).setText("30");
        SurveyTestSupport.shoot(face.findViewById(R.id.south_recyclerView), "south");
        RecyclerView east = face.findViewById(R.id.east_recyclerView);
        for (String p : new String[]{"e1", "e2", "e3"}) SurveyTestSupport.shoot(east, p); // full (3): no add cell
        int[] shown = TestUtil.noticedItems(east);
        east.getChildAt(2).findViewById(R.id.iv_delete).performClick();
        assertEquals(3, shown[0]); // the add cell is back
        face.findViewById(R.id.tv_submit).performClick();
        TestUtil.waitFor(face::isFinishing);

        parts.getChildAt(1).performClick();
        HouseTopTileActivity tile = TestUtil.next(roof);
        RecyclerView tiles = tile.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> tiles.getChildCount() > 1);
        tiles.getChildAt(1).performClick();
        ((EditText) tile.findViewById(R.id.et_height)).setText("0.5");
        TestUtil.pickPhoto("tile.png");
        tile.findViewById(R.id.iv_main).performClick();
        TestUtil.waitFor(() -> tile.findViewById(R.id.iv_main_delete).isShown());
        tile.findViewById(R.id.tv_submit).performClick();
        TestUtil.waitFor(tile::isFinishing);

        Intent i = new Intent().putExtra("sh_guid", SH);
        MainHouseTopInfoActivity again = Robolectric.buildActivity(MainHouseTopInfoActivity.class, i).setup().get();
        RecyclerView parts2 = rows(again, 2);
        assertEquals("[朝向, 已添加]", TestUtil.texts(parts2.getChildAt(0)).toString());
        assertEquals("[瓦型, 已添加]", TestUtil.texts(parts2.getChildAt(1)).toString());
        parts2.getChildAt(0).performClick();
        HouseTopFaceActivity face2 = TestUtil.next(again);
        TestUtil.waitFor(() -> "175".equals(TestUtil.textOf(face2, R.id.et_input_house_east)));
        assertEquals("30", TestUtil.textOf(face2, R.id.et_podu));
        assertTrue(SurveyTestSupport.chosen(face2.findViewById(R.id.recyclerView), 1));
        assertEquals(2, ((RecyclerView) face2.findViewById(R.id.south_recyclerView)).getAdapter().getItemCount());
        parts2.getChildAt(1).performClick();
        HouseTopTileActivity tile2 = TestUtil.next(again);
        TestUtil.waitFor(() -> "0.5".equals(TestUtil.textOf(tile2, R.id.et_height)));
        assertTrue(SurveyTestSupport.chosen(tile2.findViewById(R.id.recyclerView), 1));
        assertTrue(tile2.findViewById(R.id.iv_main_delete).isShown());
    }

    // S9: the roof parts list, loaded again before its first load answered, lists each part once.
    @Test
    public void roofPartsReloadedInFlightListedOnce() {
        openRow(2, R.id.ll_house_top_basic_info);
        assertEquals(2, reloadedInFlight(MainHouseTopInfoActivity.class).getAdapter().getItemCount());
    }

    // S9: on a phone with the sensors, an angle locked and typed stays through a pause and resume; re-measuring
    // without turning the phone shows its reading again.
    @Test
    public void compassKeepsTypedAngleAndRemeasures() {
        ActivityController<CompassActivity> c = Robolectric.buildActivity(CompassActivity.class, new Intent().putExtra("type", 1));
        SensorManager sensors = (SensorManager) c.get().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        CompassActivity compass = c.setup().get();
        java.util.function.IntConsumer facing = degree -> shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION)).setValues(new float[]{degree, 0f, 0f}).build());
        facing.accept(120);
        assertEquals("120", TestUtil.textOf(compass, R.id.tv_result));
        compass.findViewById(R.id.tv_submit).performClick(); // lock, then type the angle
        idle();
        ((EditText) compass.findViewById(R.id.tv_result)).setText("175");
        c.pause().resume();
        facing.accept(90);
        assertEquals("175", TestUtil.textOf(compass, R.id.tv_result));
        compass.findViewById(R.id.tv_ok).performClick(); // re-measure, the phone still facing 120
        idle();
        facing.accept(120);
        assertEquals("120", TestUtil.textOf(compass, R.id.tv_result));
    }

    // S9: a flat roof lists the slab; its board type is stored and comes back.
    @Test
    public void flatRoofSlab() {
        MainHouseTopInfoActivity roof = openRow(1, R.id.ll_house_top_basic_info);
        RecyclerView parts = rows(roof, 2);
        assertEquals("[屋顶板, 未添加]", TestUtil.texts(parts.getChildAt(1)).toString());
        parts.getChildAt(1).performClick();
        HouseTopSlabActivity slab = TestUtil.next(roof);
        RecyclerView boards = slab.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> boards.getChildCount() > 1);
        boards.getChildAt(1).performClick();
        slab.findViewById(R.id.tv_submit).performClick();
        TestUtil.waitFor(slab::isFinishing);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the jump guard of the same row
        parts.getChildAt(1).performClick();
        HouseTopSlabActivity again = TestUtil.next(roof);
        RecyclerView boards2 = again.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> boards2.getChildCount() > 1 && SurveyTestSupport.chosen(boards2, 1));
        assertEquals("SLAB-" + SH, Backend.items("houseTopSlab").get(0).get("guid").getAsString());
    }

    /** Adds an item through a list screen's type dialog (choice at pos), its remove choice and photo. */
    static void addThroughDialog(Activity list, int pos, String photo) {
        list.findViewById(R.id.tv_submit).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView choice = types.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> choice.getChildCount() > pos);
        choice.getChildAt(pos).performClick();
        types.findViewById(R.id.tv_look).performClick();
        Activity form = TestUtil.next(list);
        if (form.findViewById(R.id.tv_remove_yes) != null) { // obstacles: to be removed
            form.findViewById(R.id.tv_remove_yes).performClick();
            idle();
        }
        TestUtil.pickPhoto(photo + ".png");
        form.findViewById(R.id.iv_main).performClick();
        TestUtil.waitFor(() -> form.findViewById(R.id.iv_main_delete).isShown());
        form.findViewById(R.id.tv_submit).performClick();
        TestUtil.waitFor(form::isFinishing);
    }

    /** Deletes row 0 of a list screen in delete mode after confirming. */
    static void deleteFirst(Activity list) {
        list.findViewById(R.id.tv_common_title_text_button).performClick();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> rows.getChildAt(0).findViewById(R.id.iv_delete).isShown());
        rows.getChildAt(0).findViewById(R.id.rl_delete).performClick();
        TestUtil.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestUtil.waitForToast("删除成功");
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    // S10: a roof obstacle (parapet) is added with photo, listed under the house, then deleted.
    @Test
    public void roofObstacleAddListDelete() {
        Activity list = openRow(2, R.id.ll_house_top_zdw_info);
        addThroughDialog(list, 1, "wall");
        assertEquals(1, reloadedInFlight(list.getClass()).getAdapter().getItemCount());
        assertEquals(SH, Backend.items("zDW").get(0).get("shGuid").getAsString());
        Activity again = Robolectric.buildActivity(list.getClass(), new Intent().putExtra("sh_guid", SH)).setup().get();
        assertEquals("女儿墙", TestUtil.texts(rows(again, 1).getChildAt(0)).get(0));
        deleteFirst(again);
        assertTrue(Backend.items("zDW").isEmpty());
    }

    // S10: a roof platform is added with photo, listed under the house, then deleted.
    @Test
    public void roofPlatformAddListDelete() {
        Activity list = openRow(2, R.id.ll_house_yangou_info);
        addThroughDialog(list, 1, "platform");
        assertEquals(1, reloadedInFlight(list.getClass()).getAdapter().getItemCount());
        Activity again = Robolectric.buildActivity(list.getClass(), new Intent().putExtra("sh_guid", SH)).setup().get();
        assertEquals("平台", TestUtil.texts(rows(again, 1).getChildAt(0)).get(0));
        deleteFirst(again);
        assertTrue(Backend.items("platform").isEmpty());
    }
}
