/*
 * Handles the onboarding forward button. On the last page of the question pager it only calls the
 * fragment's refreshOnboarding. Otherwise it advances the pager by one page with the fragment's
 * slide-in and fade-out animations, refreshes the progress bar, button text and back icon, and
 * shows the new page's tooltip if it has one. The listener keeps no state of its own and reads
 * everything from the fragment.
 */
package com.application.zomato.gooutandroid.onboarding

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zomato.commons.helpers.CollectionHelper
import kotlinx.coroutines.launch

class NextPageClickListener(private val fragment: OnboardingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.root.performHapticFeedback(
            HapticFeedbackConstants.KEYBOARD_TAP
        )
        // displayedChild is zero-based, so with 4 pages the last one is index 3, which is
        // childCount - 1; the haptic tap above fires in both branches.
        if (
            fragment.binding.questionPager.displayedChild ==
            fragment.binding.questionPager.childCount - 1
        ) {
            fragment.refreshOnboarding()
        } else if (!fragment.isAnimating) {
            // Taps that arrive while isAnimating is true are ignored here, but the last-page
            // branch above does not check this flag.
            fragment.binding.questionPager.apply {
                setInAnimation(fragment.slideInAnimation)
                setOutAnimation(fragment.fadeOutAnimation)
                // The in and out animations are set before showNext so that this page change uses
                // them.
                showNext()

                // These updates come after showNext so they read the new displayedChild.
                fragment.updateProgressBar()
                fragment.updateButtonText()
                fragment.updateBackIcon()

                // The tooltip is looked up by the new index in the loaded pages; when this lookup
                // yields no tooltip data, no tooltip is shown.
                val tooltipData =
                    CollectionHelper.getOrNull(
                        fragment.binding.questionPager.displayedChild,
                        fragment.onboardingViewModel.details.value?.pages
                    )?.tooltipData

                if (tooltipData != null) {
                    // The 600 ms value is passed to showTooltip inside a lifecycleScope coroutine,
                    // so the work is cancelled when the fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch {
                        fragment.showTooltip(
                            600L,
                            fragment,
                            tooltipData
                        )
                    }
                }
            }
        }
    }
}
