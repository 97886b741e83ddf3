/*
 * Runs on the main thread for each Rive event posted by DTRiveView: it finds the action mapped to
 * the event's name, tracks a view for it, gives haptic feedback and passes its click action to the
 * view's interaction listener.
 */
package com.application.zomato.eduikit.custom.rive

import android.view.HapticFeedbackConstants
import app.rive.runtime.kotlin.core.RiveEvent
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.AtomicInitKt

class RiveEventRunnable(private val view: DTRiveView, private val event: RiveEvent) : Runnable {
    override fun run() {
        val index = DTRiveView.DEFAULT_INDEX
        // Null when the name has no mapping; haptics and onAction still run, with a null action.
        val action = view.data?.eventActionMap?.get(event.name)

        if (AtomicInitKt.getAtomicProvider() != null) {
            // Send the view data for the action
            UIKitDataTrackerProviderImpl.trackView(action)
        }

        // Perform haptic feedback
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        // Execute the action
        view.interaction?.onAction(action?.clickAction)
    }
}
