/*
 * Drives the snippet's staged reveal from a Lottie animation's progress. Each update turns
 * progress into a whole percentage and compares it with up to five markers from the bound data.
 * Markers 0 and 1 place and then slide the animation frame, and markers 2 to 4 fade in the title,
 * subtitle and button when the data has them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import android.animation.ValueAnimator
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

internal class LottieUpdateListener(private val owner: InteractiveSnippetType1View) :
    ValueAnimator.AnimatorUpdateListener {

    /** Starts the staged frame, title, subtitle and button animations as the progress reaches each marker. */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val progressList: List<Int?>? = owner.data?.progressList
        // Progress 0.456 becomes 45.6 and truncates to 45; a marker fires only on an update whose
        // truncated percent equals it exactly, so an update that skips that percent skips the
        // step.
        val currentAnimationProgress = (valueAnimator.animatedValue as? Float)?.times(100F)?.toInt()
        // The first matching branch wins, so if two markers hold the same percent only the earlier
        // step runs.
        when (currentAnimationProgress) {
            // For example, an owner width of 400 and a Lottie view width of 100 give an offset of
            // -200 + 50 = -150 px.
            AndroidUtils.getOrNull(0, progressList) -> owner.lottieFrame.translationX =
                (-owner.width.toFloat()).div(2F).plus(owner.lottieView.width.div(2F))
            AndroidUtils.getOrNull(1, progressList) -> AnimatorUtil.animateTranslationX(
                owner.lottieFrame,
                FRAME_TRANSLATION_DURATION,
                AnimatorUtil.decelerateInterpolator,
                (-owner.width.toFloat()).div(2F).plus(owner.lottieView.width.div(2F)),
                0F
            ).start()
            AndroidUtils.getOrNull(2, progressList) -> owner.data?.titleData?.let {
                AnimatorUtil.fadeIn(
                    owner.titleText,
                    FADE_DURATION
                ).start()
            }
            AndroidUtils.getOrNull(3, progressList) -> owner.data?.subtitleData?.let {
                AnimatorUtil.fadeIn(
                    owner.subtitleText,
                    FADE_DURATION
                ).start()
            }
            AndroidUtils.getOrNull(4, progressList) -> owner.data?.defaultButton?.let {
                AnimatorUtil.fadeIn(
                    owner.submitButton,
                    FADE_DURATION
                ).start()
            }
        }
    }

    companion object {

        /** Default fade-in duration value for the interactive snippet's [InteractiveSnippetType1View.titleText],
         * [InteractiveSnippetType1View.subtitleText] and [InteractiveSnippetType1View.submitButton]. The default value is 1000 ms. */
        private const val FADE_DURATION: Long = 1000

        private const val FRAME_TRANSLATION_DURATION : Long = 700
    }
}
