/*
 * Detects taps for the second tag row. It works like the primary listener, with two differences:
 * the press time is stored in the view's endTime field, and the intercept request goes to the
 * parent of tags2ScrollView. A release within the tap timeout optionally sends a tracking event
 * and then dispatches the snippet's clickAction. Both listeners therefore fire the same action.
 * Keeping a separate timing field means a press on one row cannot skew the measurement on the
 * other.
 */
package com.application.zomato.eduikit.imagetext.type20

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.AtomicInit
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

class ImageTextSecondaryTouchListener(private val view: ImageTextSnippetView) : View.OnTouchListener {

    override fun onTouch(touchedView: View?, event: MotionEvent?): Boolean {
        // A null event falls through every branch and only the intercept request below runs.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Despite its name, endTime holds the press moment, which the up branch measures
                // against.
                view.endTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                // A release within the tap timeout counts as a click
                if (System.currentTimeMillis() - view.endTime < ViewConfiguration.getTapTimeout()) {
                    if (view.snippetData != null && view.snippetData?.clickAction != null) {
                        // Tracking is skipped only when disableClickTracking returns true.
                        if (view.snippetData?.disableClickTracking() != true) {
                            val dataTracker = if (AtomicInit.atomicProvider != null) UIKitDataTrackerProviderImpl else null
                            if (dataTracker != null) {
                                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(dataTracker, view.snippetData, null, 14)
                            }
                        }
                        // The action is forwarded regardless of whether tracking happened.
                        view.interaction?.onActionClick5(view.snippetData?.clickAction)
                    }
                }
            }
        }
        // Keep the parent from intercepting this view's touches
        view.tags2ScrollView?.parent?.requestDisallowInterceptTouchEvent(true)
        // The event is not consumed, so the view's default touch handling still runs.
        return false
    }
}
