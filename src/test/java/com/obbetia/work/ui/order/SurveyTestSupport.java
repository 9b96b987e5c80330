package com.obbetia.work.ui.order;

import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.main.activity.MainActivity;

import org.robolectric.Robolectric;

/** Logged-in survey user with a location fix: the state the app writes after login and role choice. */
final class SurveyTestSupport {
    private SurveyTestSupport() {
    }

    /** Shoots a picture into a photo grid through its add cell (UploadImageView's add_pic or WorkPicAdapter's iv_photo) and waits for its upload. */
    static void shoot(androidx.recyclerview.widget.RecyclerView grid, String name) {
        TestUtil.pickPhoto(name + ".png");
        int before = grid.getAdapter().getItemCount();
        TestUtil.waitFor(() -> grid.getChildCount() == before);
        View add = grid.getChildAt(before - 1);
        View cell = add.findViewById(com.obbetia.work.R.id.add_pic);
        (cell != null ? cell : add.findViewById(com.obbetia.work.R.id.iv_photo)).performClick();
        TestUtil.waitFor(() -> grid.getChildCount() > before - 1 && grid.getChildAt(before - 1).findViewById(
                cell != null ? com.obbetia.work.R.id.iv_delete : com.obbetia.work.R.id.iv_delete_img).isShown());
    }

    /** Whether a choice grid (SelectZAWTypeAdapter) shows the cell at pos as chosen (white text on the accent colour). */
    static boolean chosen(androidx.recyclerview.widget.RecyclerView grid, int pos) {
        android.widget.TextView t = grid.getChildAt(pos).findViewById(com.obbetia.work.R.id.tv_type);
        return t.getCurrentTextColor() == grid.getResources().getColor(com.obbetia.work.R.color.white);
    }

    /** The device's location provider has a fix (what Gpsutils reads). */
    static void gpsFix() {
        TestUtil.simulateGpsFix(36.65, 117.12);
    }

    /** A new main screen on its 整改项目 tab, once the order list has loaded. */
    static MainActivity rectifyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = TestUtil.root(main);
        TestUtil.waitFor(() -> TestUtil.texts(root).contains("ORD-1001"));
        TestUtil.withText(root, "整改项目").performClick();
        return main;
    }

    static void login(String role) {
        TestUtil.logIn("13900000000", "t-survey", "勘察员", "U-1", role);
        TestUtil.grantDevicePermissions();
        AMapLocationClient.latitude = 36.65;
        AMapLocationClient.longitude = 117.12;
        AMapLocationClient.address = "山东省济南市历城区港沟街道1号";
    }
}
