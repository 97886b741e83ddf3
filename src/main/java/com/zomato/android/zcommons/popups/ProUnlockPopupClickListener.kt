/*
 * Handles a tap on a pro unlock popup's button: a custom_alert action opens another alert through
 * CustomAlertPopupHelper, any other action goes to the handler registered under the popup's key,
 * then the click may be tracked and the popup is dismissed.
 */
package com.zomato.android.zcommons.popups

import android.app.Activity
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.ui.atomiclib.data.AlertData
import java.lang.ref.WeakReference

class ProUnlockPopupClickListener(
    private val popupData: CustomAlertPopupData,
    private val popup: ProUnlockPopup,
    private val activityRef: WeakReference<*>
) : View.OnClickListener {

    override fun onClick(view: View?) {

        // With no button or click action, nothing runs here, but tracking and dismissal below
        // still happen.
        popupData.actionButton?.clickAction?.let { action ->
            if(action.actionType == "custom_alert") {
                // If the data is not AlertData, no alert is shown.
                val data = action.actionData as? AlertData
                data?.let { alertData ->
                    CustomAlertPopupHelper.show(
                        popup.popupKey,
                        popup.hostView.context,
                        activityRef.get() as Activity?,
                        alertData,
                        null
                    )
                }
            } else {
                // With no handler for the key, the action is skipped; the activity is null once
                // the weak reference is cleared.
                CommonsKitRegistry.getHandler(popup.popupKey)
                    ?.handleClickAction(
                        action,
                        activityRef.get() as Activity?,
                        flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                    )
            }
        }

        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackClick(popupData.actionButton)
        }

        // Runs after every click, whichever path was taken.
        popup.dismissCallback?.onDismiss()
    }
}
