/*
 * Handles map icon clicks without debouncing. It tracks the icon data when v.a is non-null, then
 * passes the icon's click action and the fragment's activity to the fragment's view model.
 */
package com.zomato.dining.maps.view

import android.view.View
import com.google.android.gms.internal.measurement.v
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

class MapIconClickListener(
    @JvmField val iconData: IconData,
    @JvmField val mapsFragment: DiningMapsFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, iconData, null, 14)
        }

        // If the fragment's viewModel is null, the click is still tracked but no action is
        // dispatched.
        mapsFragment.viewModel?.handleMapClickActions(iconData.clickAction, mapsFragment.activity)
    }
}
