/*
 * Handles a tap on a feedback flip button: it may first record tracking for the button's data,
 * then passes the button's click action and the item position to the snippet's feedback listener.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.lib.data.action.AddBottomViewActionData

class FeedbackButtonClickListener(
    val addBottomViewAction: AddBottomViewActionData,
    val snippet: OrderHistorySnippetType2,
    val position: Int?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Tracking only runs once a tracker provider has been set.
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackWithDefaults(addBottomViewAction.flipButton?.buttonData)
        }
        // The action or the position may be null and is passed on as is; if the snippet has no
        // listener, the tap only tracks.
        snippet.feedbackListener?.onFeedbackButtonClicked(
            addBottomViewAction.flipButton?.buttonData?.clickAction,position
        )
    }
}
