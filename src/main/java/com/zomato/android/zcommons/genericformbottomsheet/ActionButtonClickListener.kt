/*
 * Passes a view tap to an optional ActionItemListener and to the UI tracker, in that order, with
 * the action data and button data fixed when the listener is built.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

/**
 * Click handler that passes [actionItemData] to the listener callback and reports [buttonData]
 * to the tracker.
 */
internal class ActionButtonClickListener(
    private val callback: ActionItemListener?,
    private val actionItemData: ActionItemData,
    private val buttonData: ButtonData,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback?.onActionClicked(actionItemData)
        // A null callback skips only the action, not tracking. Tracking is gated on the static
        // field checked here being non-null.
        if (com.google.android.gms.internal.measurement.v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                UIKitDataTrackerProviderImpl,
                buttonData,
                null,
            )
        }
    }
}
