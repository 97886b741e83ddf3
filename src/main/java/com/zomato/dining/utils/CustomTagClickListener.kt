/*
 * Click listener for a custom tag: it plays haptic feedback, sends a tracking event for the tag
 * when v.a is non-null, then passes the tag's click action to the activity.
 */
package com.zomato.dining.utils

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.dining.resPageV2.CustomTagData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

class CustomTagClickListener(private val tagData: CustomTagData?, private val activity: Base360Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        // When v.a is null only the tracking is skipped; the click action still runs.
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl,
                tagData)
        }
        // A null tagData passes a null click action to handleClickActions.
        activity.handleClickActions(tagData?.clickAction)
    }

}
