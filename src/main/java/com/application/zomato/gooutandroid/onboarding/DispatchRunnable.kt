package com.application.zomato.gooutandroid.onboarding

import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.camera.core.b1
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.filters.utils.ScrollToStartRunnable
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView

/** Runs one of several posted actions on [target], chosen by [kind]. */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * The kind must match the target's type or the cast throws. 0 reveals the question pager, 1
     * updates rate limits, 2 and 3 hand off to the view, 4 scrolls pills. Any other value plays
     * the Lottie animation.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as OnboardingFragment
                fragment.updateProgressBar()
                fragment.binding.questionPager.visibility = View.VISIBLE
                // The pager starts hidden at the slide-in container's offset. Both then rise to 0
                // over 600 ms with the same overshoot, so they move together.
                fragment.binding.questionPager.alpha = 0f
                fragment.binding.questionPager.translationY = fragment.binding.slideInContainer.translationY
                fragment.binding.questionPager.animate().translationY(0f).alpha(1f)
                    .setInterpolator(OvershootInterpolator(1f)).setDuration(600L)
                    .withEndAction(b1(fragment, 1))
                fragment.binding.slideInContainer.animate().translationY(0f)
                    .setInterpolator(OvershootInterpolator(1f)).setDuration(600L)
                fragment.binding.fadeInContainer.animate().alpha(1f).setDuration(600L)
            }
            // Firebase Performance's own rate-limiter update (its internal state); no caller in
            // the tree builds kind 1, so it does nothing here.
            1 -> Unit
            // The aerobar and the location snippet post their own lambdas (no static task to run
            // by these names) and no caller in the tree builds kinds 2 or 3, so they do nothing.
            2 -> Unit
            3 -> Unit
            4 -> {
                val view = target as HorizontalPillView
                // A view no longer attached to a window gets no scroll queued.
                if (view.isAttachedToWindow) {
                    view.post(ScrollToStartRunnable(view))
                }
            }
            else -> (target as ZLottieAnimationView).playAnimation()
        }
    }
}
