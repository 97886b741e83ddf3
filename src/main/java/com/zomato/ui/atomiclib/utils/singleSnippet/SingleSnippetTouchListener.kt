package com.zomato.ui.atomiclib.utils.singleSnippet

import android.view.MotionEvent
import android.view.View
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * Touch handling of the view a SingleSnippetLayout hosts: a finger lifted on a clickable view
 * tracks the layout's current data and then clicks the view.
 */
class SingleSnippetTouchListener(private val singleSnippetLayout: SingleSnippetLayout) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            v.isPressed = false
            v.cancelLongPress()
            if (v.hasOnClickListeners()) {
                val data = singleSnippetLayout.currentData as? BaseSnippetData
                // Tracking runs only when an atomic provider is set and the data allows click tracking.
                if (data != null && !data.disableClickTracking()) {
                    atomicProvider?.uiKitDataTrackerProvider?.let {
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(it, data, null, 14)
                    }
                }
                v.callOnClick()
            }
            return true
        }
        // Events other than up return false, so the layout handles them normally.
        return false
    }
}
