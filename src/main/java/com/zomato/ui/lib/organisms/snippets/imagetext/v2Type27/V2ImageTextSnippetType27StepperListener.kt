/*
 * Forwards stepper taps from a type 27 snippet view to that snippet's interaction callbacks. Each
 * tap first writes a direction identifier into the stepper's click action, so the callback sees
 * already tagged data. Increments may also send a tap tracking event.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.molecules.ZStepper

class V2ImageTextSnippetType27StepperListener(val snippet: ImageTextSnippetType27View) : ZStepper.StepperInterface {

    override fun onDecrement() {
        snippet.data?.stepper?.clickAction?.actionIdentifier = "2"
        snippet.interaction?.onZV2ImageTextSnippetType27StepperDecrease(snippet.data)
    }

    override fun onIncrement() {
        snippet.data?.stepper?.clickAction?.actionIdentifier = "1"
        // This uses let, not ?.let, so it can be null here. The tap event fires only when the
        // stepper exists and v.a is non-null, and the increase callback below runs either way.
        snippet.data?.stepper.let {
            if (it !=null && v.a != null) {
                UiTrackingListener.UiTrackingDefaults.trackEventWithDefaults(
                    dataTracker = UIKitDataTrackerProviderImpl,
                    uiTrackingData = it,
                    event = "tap",
                )
            }
        }
        snippet.interaction?.onZV2ImageTextSnippetType27StepperIncrease(snippet.data)
    }

    override fun onMaxReached() {
        // Do Nothing
    }
}
