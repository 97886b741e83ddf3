/*
 * Turns recycler payloads into pause and resume calls on an animation listener, each tagged with a
 * reason key. Lifecycle payloads also keep the data's pauser set in step with the listener.
 * Visibility payloads only toggle the listener, and any other payload is ignored.
 */
package com.zomato.ui.lib.utils.rv.helper

import androidx.lifecycle.Lifecycle
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherData

object AnimationPauseHelper {

    fun handlePauserPayload(
        animationEventListener: AnimationPauserListener,
        payload: Any,
        data: ViewSwitcherData,
    ) {
        when (payload) {
            is Lifecycle.State -> {
                // RESUMED clears the lifecycle pause. STARTED but not RESUMED sets it. States
                // below STARTED leave both the listener and the set unchanged.
                if (payload.isAtLeast(Lifecycle.State.RESUMED)) {
                    animationEventListener.resume("animation_pauser_lifecycle")
                    data.baseAnimData?.animationPauserSet?.remove("animation_pauser_lifecycle")
                } else if (payload.isAtLeast(Lifecycle.State.STARTED)) {
                    animationEventListener.pause("animation_pauser_lifecycle")
                    data.baseAnimData?.animationPauserSet?.add("animation_pauser_lifecycle")
                } else {
                    // noop
                }
            }

            is CompletelyVisiblePayload -> {
                // Unlike the lifecycle key, this key is never added to or removed from the pauser
                // set.
                if (payload.visible) {
                    animationEventListener.resume("animation_pauser_completely_visible")
                } else {
                    animationEventListener.pause("animation_pauser_completely_visible")
                }
            }
        }
    }

}
