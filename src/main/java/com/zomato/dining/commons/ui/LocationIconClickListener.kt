/*
 * Handles taps on a location icon by sending a view-tracking event for its icon data, and only
 * when v.a is non-null; the fragment and action data are held as properties.
 */
package com.zomato.dining.commons.ui

import android.view.View
import com.google.android.gms.internal.measurement.v
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

class LocationIconClickListener(val locationFragment: DiningLocationFragment,
    val iconData: IconData, val actionData: ActionItemData) : View.OnClickListener {


    override fun onClick(view: View?) {
        // Tracks the click on the icon
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(iconData)
        }
    }
}
