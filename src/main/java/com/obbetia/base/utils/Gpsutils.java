package com.obbetia.base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.List;
import java.util.Locale;

/**
 * Location through the system LocationManager, for the sign-in screens. The screens check
 * isGpsEnable, open the location settings (request code 1007) when it is off, otherwise call
 * initLocation and then poll getLocation a few times.
 */
public class Gpsutils implements LifecycleObserver {
    /** Request code under which the location settings page returns to the activity. */
    public static final int REQUEST_CODE_GPS = 1007;

    private final Activity activity;
    private final LocationManager locationManager;
    private Location location;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location l) {
            location = l;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public Gpsutils(Activity activity) {
        this.activity = activity;
        this.locationManager = (LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE);
        ((ComponentActivity) activity).getLifecycle().addObserver(this);
    }

    /**
     * The updates stop when the activity is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    /**
     * True when either the GPS or the network provider is on.
     */
    public boolean isGpsEnable() {
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Opens the system location settings; the activity hears back in onActivityResult(1007).
     */
    public void openGpsLocationService() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, REQUEST_CODE_GPS);
    }

    /**
     * Starts listening on every enabled provider and takes the freshest last known fix as the
     * starting value. Without the location permission nothing is started.
     */
    @SuppressLint("MissingPermission")
    public void initLocation() {
        if (locationManager == null) {
            return;
        }
        try {
            for (String provider : locationManager.getProviders(true)) {
                locationManager.requestLocationUpdates(provider, 1000, 0, listener, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            LogUtils.e("Gpsutils", "initLocation: " + e);
        }
    }

    /**
     * The latest fix, or null while there is none.
     */
    @SuppressLint("MissingPermission")
    public Location getLocation() {
        if (location == null && locationManager != null) {
            try {
                for (String provider : locationManager.getProviders(true)) {
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null && (location == null || last.getTime() > location.getTime())) {
                        location = last;
                    }
                }
            } catch (SecurityException e) {
                LogUtils.e("Gpsutils", "getLocation: " + e);
            }
        }
        return location;
    }

    /**
     * The street address of the latest fix from the system Geocoder, or "" when there is no fix
     * or no address.
     */
    public String getAddressStr() {
        Location l = getLocation();
        if (l == null || !Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> list = new Geocoder(activity, Locale.getDefault()).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
            if (list == null || list.isEmpty()) {
                return "";
            }
            Address address = list.get(0);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                sb.append(address.getAddressLine(i));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
