/*
 * Turns a short press on the snippet view into a click. ACTION_DOWN stamps startTime on the shared
 * ImageTextSnippetView, and ACTION_UP compares the elapsed time with the system tap timeout. When
 * the snippet data has a click action, the listener first records a tracking event through the UI
 * kit tracker if it can, then hands the action to the view's interaction callback. The timing
 * state lives on the view, so this listener keeps no fields of its own.
 */
package com.application.zomato.eduikit.imagetext.type20

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.AtomicInit
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

class ImageTextPrimaryTouchListener(private val view: ImageTextSnippetView) : View.OnTouchListener {

    override fun onTouch(touchedView: View?, event: MotionEvent?): Boolean {
        // A null event matches no branch, so only the intercept request below runs.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                view.startTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                // A release within the tap timeout counts as a click
                if (System.currentTimeMillis() - view.startTime < ViewConfiguration.getTapTimeout()) {
                    if (view.snippetData != null && view.snippetData?.clickAction != null) {
                        // A null result from disableClickTracking still tracks; only an explicit
                        // true skips tracking.
                        if (view.snippetData?.disableClickTracking() != true) {
                            // A tracker exists only once AtomicInit.atomicProvider has been set.
                            val dataTracker = if (AtomicInit.atomicProvider != null) UIKitDataTrackerProviderImpl else null
                            if (dataTracker != null) {
                                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(dataTracker, view.snippetData, null, 14)
                            }
                        }
                        // The click is dispatched even when tracking was skipped.
                        view.interaction?.onActionClick5(view.snippetData?.clickAction)
                    }
                }
            }
        }
        // Keep the parent from intercepting this view's touches
        view.tagsScrollView?.parent?.requestDisallowInterceptTouchEvent(true)
        // Returning false leaves the event unconsumed, so the touched view's own handling still
        // runs.
        return false
    }
}
