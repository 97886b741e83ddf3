/*
 * On each click, reports the icon's tracking data through UiTrackingDefaults with
 * UIKitDataTrackerProviderImpl as the tracker, but only while v.a is non-null. No extra event data
 * is attached.
 */
package com.zomato.library.locations.fragment

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.UiTrackingDefaults

class IconActionClickListener(
    val fragment: LocationFragment,
    val icon: IconData,
    val action: ActionItemData,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Click tracking
        if (v.a != null) {
            UiTrackingDefaults.trackViewWithDefaults(
                dataTracker = UIKitDataTrackerProviderImpl,
                uiTrackingData = icon,
                extraEventTrackingData = null
            )
        }
    }
}
