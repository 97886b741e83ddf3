package com.zomato.ui.lib.organisms.snippets.helper

import android.view.View
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.ResAnimationStateHolder

/**
 * A tap on a card's lottie toggle (bookmark, collection): flips the holder's right toggle button
 * (a collection keeps its state, its screen decides), plays the lottie towards the new state and
 * reports the toggle to [toggleInteraction].
 */
class LottieClickListener(
    private val toggleButtonProvider: ResAnimationStateHolder,
    private val toggleInteraction: ToggleInteraction?,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val data = toggleButtonProvider.rightToggleButton
        if (data != null && data.toggleType != "collection") data.isSelected = !data.isSelected
        val selected = data?.isSelected ?: (toggleButtonProvider.currentAnimationState == 0)
        ToggleButtonHelper.toggleLottieAnimation(toggleButtonProvider, view as? ZLottieAnimationView, selected)
        toggleInteraction?.onToggleInteracted(data, "", view)
    }
}
