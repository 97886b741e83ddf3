/*
 * Click listener that stores a toggle button, its data, an optional interaction handler, a source
 * id and optional Lottie and icon views when built. On each click it forwards all of them to
 * ToggleButtonHelper.onButtonToggleClicked.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.view.View
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

class ToggleButtonClickListener(
    private val button: ZButton?,
    private val toggleButtonData: ToggleButtonData,
    private val interactionHandler: ToggleInteraction?,
    private val sourceId: String,
    private val lottieView: ZLottieAnimationView?,
    private val iconView: StaticIconView?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The clicked view v itself is not passed on.
        ToggleButtonHelper.onButtonToggleClicked(button, toggleButtonData, interactionHandler, sourceId, lottieView, iconView)
    }
}
