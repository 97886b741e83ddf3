package com.zomato.library.locations;

import android.location.Location;

/**
 * Callbacks for a location request: when it starts, the new location, or an error message.
 */
public interface LocationListener2 {
    void onError(String str);

    void onLocationChanged2(Location location);

    void onLocationRequested();

    /** Told when location updates are stopped; listeners that don't care need not override it. */
    default void onLocationUpdatesStopped() {
    }

    /** Told when the user declines turning on location settings; optional like the above. */
    default void onLocationSettingDenied() {
    }
}
