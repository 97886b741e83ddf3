/*
 * Handles a click in one of two ways, chosen by kind. With kind 0, item must be an IconData and
 * target a Dining360Activity: the icon is tracked when v.a is non-null, and its click action goes
 * to the activity's view model. Any other kind expects item to be a DiningSearchV14Fragment and
 * target an ActionItemData. The casts throw ClassCastException if the pairing does not match the
 * kind.
 */
package com.zomato.dining.dining360.view

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

class DiningClickListener(private val kind: Int, private val item: Any, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val icon = item as IconData
                val activity = target as Dining360Activity

                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(icon)
                }
                // If the activity has no view model, the click does nothing; the second argument
                // is always null here.
                activity.viewModel?.handleDining360ClickActions(icon.clickAction, null)
            }
            else -> {
                val fragment = item as DiningSearchV14Fragment
                val clickAction = target as ActionItemData

                // The action is handled only while the fragment is added and its activity is
                // neither finishing nor destroyed; otherwise the click is dropped without notice.
                fragment.takeIf { fragment.isAdded }?.run {
                    activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.run {
                        DiningClickActionHandler.handleActionItemClick(clickAction, this, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                    }
                }
            }
        }
    }
}
