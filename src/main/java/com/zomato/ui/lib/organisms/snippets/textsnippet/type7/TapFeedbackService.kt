package com.zomato.ui.lib.organisms.snippets.textsnippet.type7

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Answers a tap that can't do anything (a disabled stepper) with a short haptic tick and a small
 * shake, so the user sees the tap was received but refused.
 */
class TapFeedbackService : View.OnClickListener {

    override fun onClick(v: View?) {
        v ?: return
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val shift = v.resources.displayMetrics.density * SHAKE_DP
        v.animate().cancel()
        v.translationX = 0f
        v.animate().translationX(shift).setDuration(SHAKE_STEP_MS).withEndAction {
            v.animate().translationX(-shift).setDuration(SHAKE_STEP_MS).withEndAction {
                v.animate().translationX(0f).setDuration(SHAKE_STEP_MS).start()
            }.start()
        }.start()
    }

    private companion object {
        const val SHAKE_DP = 4f
        const val SHAKE_STEP_MS = 50L
    }
}
