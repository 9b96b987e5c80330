// Stand-in for AMap 2D map SDK (com.amap.api.maps2d.AMap): keeps the camera position and markers,
// reports settled camera moves to the camera listener on the main looper, and drives the location
// source: enabling the location layer activates it, and each location it reports moves the camera
// there unless the style only shows the dot.
package com.amap.api.maps2d;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
        void onCameraChangeFinish(CameraPosition position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    // The SDK opens on Beijing at zoom 10 until moved.
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;

    public UiSettings getUiSettings() { return uiSettings; }
    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }
    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraListener = l; }
    public void setLocationSource(LocationSource source) { locationSource = source; }
    public CameraPosition getCameraPosition() { return camera; }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled || locationSource == null) { myLocationEnabled = enabled; return; }
        myLocationEnabled = enabled;
        if (enabled) locationSource.activate(this::onMyLocation);
        else locationSource.deactivate();
    }

    private void onMyLocation(Location location) {
        if (location == null || !myLocationEnabled || myLocationStyle.getMyLocationType() == 0) return;
        moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        final CameraPosition settled = camera;
        handler.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(settled);
                cameraListener.onCameraChangeFinish(settled);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(markers, options);
        markers.add(m);
        return m;
    }
}
