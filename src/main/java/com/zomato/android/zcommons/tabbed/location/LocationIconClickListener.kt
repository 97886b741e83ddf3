/*
 * A click listener that setLocationSnippetData puts on the snippet's first action: it tracks the
 * icon view through the app's tracker with default values, then hands the stored click action to
 * BaseLocationFragment.handleClickAction.
 */
package com.zomato.android.zcommons.tabbed.location

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

/**
 * Tracking runs only when the atomic provider is set. The click action is handled either way.
 */
class LocationIconClickListener(
    val fragment: BaseLocationFragment,
    val icon: IconData,
    val clickAction: ActionItemData
) : View.OnClickListener {

    /**
     * The view argument is not used; the tracked data comes from icon.
     */
    override fun onClick(view: View?) {
        if (atomicProvider != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, icon)
        }
        BaseLocationFragment.handleClickAction(clickAction)
    }
}
