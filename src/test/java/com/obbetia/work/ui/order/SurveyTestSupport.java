package com.obbetia.work.ui.order;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.obbetia.work.app.BaseApplication;

import org.robolectric.RuntimeEnvironment;

/** Logged-in survey user with a location fix: the state the app writes after login and role choice. */
final class SurveyTestSupport {
    private SurveyTestSupport() {
    }

    /** The list row (the RecyclerView's child) that holds view. */
    static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** A real PNG in the app's cache dir, offered by the camera/gallery stand-in. */
    static String picture(String name) {
        java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        com.luck.picture.lib.basic.PictureSelector.pickedFiles.clear();
        com.luck.picture.lib.basic.PictureSelector.pickedFiles.add(f.getAbsolutePath());
        return f.getAbsolutePath();
    }

    /** Shoots a picture into a photo grid through its add cell (UploadImageView's add_pic or WorkPicAdapter's iv_photo) and waits for its upload. */
    static void shoot(androidx.recyclerview.widget.RecyclerView grid, String name) {
        picture(name);
        int before = grid.getAdapter().getItemCount();
        com.obbetia.work.TestUtil.waitFor(() -> grid.getChildCount() == before);
        View add = grid.getChildAt(before - 1);
        View cell = add.findViewById(com.obbetia.work.R.id.add_pic);
        (cell != null ? cell : add.findViewById(com.obbetia.work.R.id.iv_photo)).performClick();
        com.obbetia.work.TestUtil.waitFor(() -> grid.getChildCount() > before - 1 && grid.getChildAt(before - 1).findViewById(
                cell != null ? com.obbetia.work.R.id.iv_delete : com.obbetia.work.R.id.iv_delete_img).isShown());
    }

    /** Whether a choice grid (SelectZAWTypeAdapter) shows the cell at pos as chosen (white text on the accent colour). */
    static boolean chosen(androidx.recyclerview.widget.RecyclerView grid, int pos) {
        android.widget.TextView t = grid.getChildAt(pos).findViewById(com.obbetia.work.R.id.tv_type);
        return t.getCurrentTextColor() == grid.getResources().getColor(com.obbetia.work.R.color.white);
    }

    /** The device's location provider has a fix (what Gpsutils reads). */
    static void gpsFix() {
        android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location l = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(36.65);
        l.setLongitude(117.12);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
    }

    /** Lets WorkToastUtils.isFastClick's one-second window (wall clock, kept across tests) pass before a guarded submit. */
    static void pastFastClickWindow() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void login(String role) {
        BaseApplication.getACache().put("loginFlag", "true");
        BaseApplication.getACache().put("user_phone", "13900000000");
        BaseApplication.getACache().put("user_token", "t-survey");
        BaseApplication.getACache().put("user_name", "勘察员");
        BaseApplication.getACache().put("user_id", "U-1");
        BaseApplication.getACache().put("USER_ROLE", role);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AMapLocationClient.latitude = 36.65;
        AMapLocationClient.longitude = 117.12;
        AMapLocationClient.address = "山东省济南市历城区港沟街道1号";
    }
}
