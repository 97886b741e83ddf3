/*
 * Handles the activity result that gates a pending click action. On RESULT_OK it runs the
 * activity's stored actionItemData through its clickActionHandler, posts ClickActionSuccessEvent
 * on the EventBus and clears the stored data. Any other result reports an error through
 * commonsUtils, if it is set.
 */
package com.application.zomato.gooutandroid.deeplink

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.application.zomato.eduikit.utils.ClickActionSuccessEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import java.lang.ref.WeakReference

class DeeplinkClickActionResultListener(private val activity: BaseDeeplinkActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK
        if (result.resultCode == -1) {
            activity.clickActionHandler.handleClickAction(WeakReference(activity), activity.actionItemData)
            EventBus.post(BusEvent(ClickActionSuccessEvent, null))
            activity.actionItemData = null
        } else {
            // A cancelled or failed step ends the pending action without running it.
            activity.commonsUtils?.onError(null)
        }
    }
}
