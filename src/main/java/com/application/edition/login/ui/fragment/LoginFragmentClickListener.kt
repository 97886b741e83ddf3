/*
 * One click listener serves many views. kind picks the action, and target is cast to the class
 * that kind expects. Kinds 0 to 8 dismiss a country selector, refresh onboarding, track a story
 * event, start audio playback, or pass click actions and button data to a snippet's interaction.
 * Every other kind handles an order history snippet's top right button.
 */
package com.application.edition.login.ui.fragment

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.eduikit.imagetext.type14.EdImageTextSnippetType14View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.application.zomato.gooutandroid.onboarding.OnboardingFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType8
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetType17View2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.ZV4ImageTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2

/**
 * target is cast without a check, so a target that does not match kind throws ClassCastException
 * on click.
 */
class LoginFragmentClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val guardedKind: Int = kind
        when (guardedKind) {
            0 -> {
                (target as CountrySelectorFragment).dismissAllowingStateLoss()
            }
            1 -> {
                // A snippet without a click action has nothing to run.
                val snippet = target as EdImageTextSnippetType14View
                snippet.data?.clickAction?.let { snippet.interaction?.onAction3(it) }
            }
            2 -> {
                (target as OnboardingFragment).binding.rootView
                    .performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // target is smart-cast here because of the cast just above.
                target.refreshOnboarding()
            }
            3 -> {
                (target as ZStoryFragmentType8).storyListener?.trackEvent(target.storyData)
            }
            4 -> {
                (target as AudioInputBottomSheetChatSDKFragment).audioPlayerViewModel?.onPlayClicked()
            }
            5 -> {
                (target as AccordionSnippetType17View2).interaction?.onAccordionSnippetType17ButtonClick(target.snippetData?.button)
            }
            6 -> {
                (target as ZV2ImageTextSnippetType40).interaction?.onZV2ImageTextSnippetType40Clicked(target, target.snippetData)
            }
            7 -> {
                val snippetView = target as V3ImageTextSnippetView
                // Feedback is given before the callback, so the user feels it even when
                // interaction is null.
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                snippetView.interaction?.onV3ImageTextSnippetType24BottomButtonClick(snippetView.snippetData?.bottomContainerData?.clickAction)
            }
            8 -> {
                (target as ZV4ImageTextSnippetType15).interaction?.onV4ImageTextSnippetType15BottomButtonClick(
                    target.snippetData?.middleContainer?.bottomButton?.clickAction
                )
            }
            else -> {
                // Kind 9 and any value not listed, including negatives, end here.
                val snippet = target as OrderHistorySnippetType2
                // Track the top right button click
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    // The click is tracked whether or not an interaction is attached.
                    UIKitDataTrackerProviderImpl.trackClick(snippet.snippetData?.topContainer?.rightButton)
                }
                // The snippet's interaction takes only a bound snippet with a button action, so the
                // callback is skipped without either.
                snippet.interaction?.let { interaction ->
                    val data = snippet.snippetData
                    val action = data?.topContainer?.rightButton?.clickAction
                    if (data != null && action != null) {
                        interaction.onOrderHistoryType2TopRightButtonClicked(data, action)
                    }
                }
            }
        }
    }
}
