/*
 * A click listener whose handler reads the correction fragment's static map view and does nothing
 * else.
 */
package com.zomato.library.locations.fragment;

import android.view.View;

import com.zomato.android.locationkit.ui.CustomMapView;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CustomMapView customMapView = LocationCorrectionPromptFragment.mapView;
    }
}
