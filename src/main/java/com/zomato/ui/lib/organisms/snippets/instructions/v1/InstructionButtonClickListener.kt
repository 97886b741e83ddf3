/*
 * Handles a tap on an instruction button. It first reports a tracking event for the button, unless
 * the button disables click tracking or v.a is null. It then hands the instruction data and action
 * item to the snippet's interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v1

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

class InstructionButtonClickListener(
    val buttonData: ButtonData,
    val snippet: InstructionsSnippet,
    val data: CartDeliveryInstructionData,
    val actionItemData: ActionItemData
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!buttonData.disableClickTracking() && v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, buttonData, null,
                14)
        }
        // This runs whether or not tracking fired. A null interaction makes the tap do nothing
        // more.
        snippet.interaction?.onInstructionActionClick(data, actionItemData)
    }
}
