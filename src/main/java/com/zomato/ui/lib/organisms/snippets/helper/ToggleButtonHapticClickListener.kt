/*
 * Does the same forwarding as ToggleButtonClickListener, but first plays a virtual-key haptic tap
 * on the clicked view. It then hands the stored button, data, handler, source id, and Lottie and
 * icon views to ToggleButtonHelper.onButtonToggleClicked.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.view.HapticFeedbackConstants
import android.view.View
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

class ToggleButtonHapticClickListener(
    private val button: ZButton?,
    private val toggleButtonData: ToggleButtonData,
    private val interactionHandler: ToggleInteraction?,
    private val sourceId: String,
    private val lottieView: ZLottieAnimationView?,
    private val iconView: StaticIconView?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // FLAG_IGNORE_GLOBAL_SETTING asks for the tap even when the system touch-feedback setting
        // is off.
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        ToggleButtonHelper.onButtonToggleClicked(button, toggleButtonData, interactionHandler, sourceId, lottieView, iconView)
    }
}
