/*
 * Debounced click handler that reads the right toggle button from the state holder on each click
 * and hands it to ToggleButtonHelper.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.view.View
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.ResAnimationStateHolder

class RightToggleButtonClickListener(
    private val cardDataProvider: ResAnimationStateHolder,
    private val interactionHandler: ToggleInteraction,
) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View?) {
        val data = cardDataProvider.rightToggleButton
        data?.let {
            // A null uniqueId is passed as an empty source id, and a null toggle skips the call.
            ToggleButtonHelper.onToggleClicked(it, interactionHandler, it.uniqueId.orEmpty())
        }
    }
}
