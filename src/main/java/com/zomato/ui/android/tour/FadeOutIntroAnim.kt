/*
 * When invoked, re-enables touch on the given SpotlightView and, if flagged, advances it to its
 * next queued step.
 */
package com.zomato.ui.android.tour

private class FadeOutIntroAnim(
        private val view: SpotlightView,
        private val invokeEndListener: Boolean
) : () -> Unit {
    override fun invoke() {
        view.disableTouch = false
        if (invokeEndListener) view.showNextStep()
        view.removeView(null)
    }
}
