// Stands in for the Baidu Location SDK's com.baidu.location.LocationClient: hands Android LocationManager fixes (GPS/network) to the listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;
    private final LocationManager locationManager;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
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

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Delivers the newest last-known fix at once, then asks each enabled provider for updates every
     * scanSpan ms (one update only when scanSpan is below 1000). Without privacy consent or location
     * permission nothing is delivered.
     */
    public void start() {
        if (started || !agreePrivacy || locationManager == null) {
            return;
        }
        List<String> providers = new ArrayList<>();
        if (option.openGps && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        try {
            Location last = null;
            for (String provider : providers) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            started = true;
            if (last != null) {
                deliver(last);
            }
            for (String provider : providers) {
                if (option.scanSpan >= 1000) {
                    locationManager.requestLocationUpdates(provider, option.scanSpan, 0f, systemListener, Looper.getMainLooper());
                } else {
                    locationManager.requestSingleUpdate(provider, systemListener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            Log.e("LocationClient", "no location permission: " + e.getMessage());
        }
    }

    public void stop() {
        if (started) {
            locationManager.removeUpdates(systemListener);
            started = false;
        }
    }

    private void deliver(Location location) {
        BDLocation bdLocation = new BDLocation(location);
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(bdLocation);
        }
    }
}
