package com.zomato.android.zcommons.tabbed.location

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

/**
 * Tracking runs only when v.a is non-null. The click action is handled either way.
 */
class LocationIconClickListener(
    val fragment: BaseLocationFragment,
    val icon: IconData,
    val clickAction: ActionItemData
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(provider = UIKitDataTrackerProviderImpl,
                clickData = icon)
        }
        BaseLocationFragment.handleClickAction(clickAction)
    }
}
