/*
 * Routes a click to one of many snippet, view-holder or fragment targets, choosing the branch by
 * the integer clickType fixed at construction. Each branch casts target to the type it expects, so
 * the clickType and target passed together must match, or the click throws ClassCastException. The
 * lambda constructor fixes clickType at 1 and simply runs the function. Any clickType without its
 * own branch falls to the else branch, which treats the target as a ResCardVideoHolder. Both
 * fields are read-only, so one listener instance always handles the same target in the same way.
 */
package com.application.zomato.eduikit.imagetext.type1

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextType16Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.ImageTextType33Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type12.ZV4ImageTextType12SnippetVH
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardVideoHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardVideoData3
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

// clickType selects which kind of target the click is handled for
class SnippetClickListener : View.OnClickListener {
    /**
     * Values 0 to 10 have their own branches in onClick, and any other value uses the video-card
     * branch.
     */
    val clickType: Int
    /**
     * Held as Any and cast only inside onClick, so a wrong runtime type is not caught until the
     * view is clicked.
     */
    val target: Any

    constructor(target: Any, clickType: Int) {
        this.clickType = clickType
        this.target = target
    }

    // For all generic clicks
    constructor(target: (() -> Unit)) {
        clickType = 1
        this.target = target
    }

    /**
     * The view is only used for haptic feedback in the feedback-fragment branch, and every other
     * branch reads from target, so v may be null.
     */
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                val snippet = target as EdImageTextSnippetType1
                val listener = snippet.interaction
                // When a toggle button exists, the action sent comes from the toggle's current
                // state rather than from the right button.
                if (snippet.data?.toggleButtonData != null) {
                    if (listener != null) {
                        // If currentState is SELECTED, the selected state's action is sent; any
                        // other state, including a null one, sends the unselected state's action.
                        val clickAction = if (snippet.data?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED)
                            snippet.data?.toggleButtonData?.stateSelected?.clickAction
                        else
                            snippet.data?.toggleButtonData?.stateUnselected?.clickAction
                        listener.onBottomButtonTapped(clickAction)
                    }
                    val toggleButtonData = snippet.data?.toggleButtonData
                    // The loader is shown even when there is no listener, as long as the converter
                    // says this toggle should show one.
                    if (toggleButtonData != null && SnippetDataConverter.shouldShowLoader(toggleButtonData)) {
                        snippet.rightButton?.showLoader(null, true)
                    }
                } else {
                    // Without toggle data, the right button's action is sent, and it may be null
                    // when the data or the button is missing.
                    listener?.onBottomButtonTapped(snippet.data?.rightButton?.clickAction)
                }
            }
            1 -> {
                // This is an unchecked cast; it is reached through the lambda constructor or by
                // passing clickType 1 with a function.
                val action = target as () -> Unit
                action.invoke()
            }
            2 -> {
                val fragment = target as DTFeedbackFragment
                // The loader appears before the submit is called, so it is visible while the
                // submission runs. (The view model's submitFeedback() only reports a dismiss.)
                fragment.submitButton?.showLoader(null, true)
                v?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                fragment.viewModel?.submitFeedbackAction()
            }
            3 -> {
                val vh = target as CartLocationVH
                var isSubCTATapped = false
                val suffixIcon = vh.cartLocationData?.bottomCheckboxContainer?.titleData?.suffixIcon
                // A suffix icon with an action is tracked instead of toggling the checkbox
                if (suffixIcon != null && suffixIcon.clickAction != null && com.google.android.gms.internal.measurement.v.a != null) {
                    UiTrackingListener.trackTapWithDefaults(
                        UIKitDataTrackerProviderImpl,
                        vh.cartLocationData?.bottomCheckboxContainer?.titleData?.suffixIcon,
                        null,
                        14
                    )
                    isSubCTATapped = true
                }
                if (!isSubCTATapped) {
                    val checkBox = vh.checkBox
                    // This flips the current state, so repeated taps alternate between checked and
                    // unchecked.
                    checkBox.isChecked = !checkBox.isChecked
                }
            }
            4 -> {
                val fragment = target as ReviewDisplayFragment
                // Pagination state and all filters are cleared before fetchReviews, so the fetch
                // starts from reset state; if viewModel is null, the click does nothing.
                fragment.viewModel?.let {
                    it.resetPostBackParams()
                    it.clearAllFilters(null)
                    it.selectedFilters.clear()
                    it.fetchReviews(false)
                }
            }
            5 -> {
                val accordion = target as AccordionSnippetType14
                accordion.toggleExpansion()
            }
            6 -> {
                val snippet = target as ImageTextType16Snippet
                // The callback is only called with non-null data, so a snippet without data
                // ignores the tap.
                snippet.data?.let {
                    snippet.callback?.onImageTextType16Click(it)
                }
            }
            7 -> {
                val snippet = target as ImageTextType33Snippet
                snippet.data?.let {
                    snippet.listener?.onImageTextSnippetDataType33Clicked(it)
                }
            }
            8 -> {
                val snippet = target as ZV3ImageTextSnippetType22
                // Haptic feedback fires even when the listener is null.
                snippet.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS)
                snippet.listener?.onV3ImageTextSnippetType22RightIconClick(
                    snippet.data?.rightIcon?.clickAction
                )
            }
            9 -> {
                target as ZV4ImageTextType12SnippetVH
            }
            10 -> {
                val snippet = target as OrderHistorySnippetType1
                // Passes the bottom container's action, which is null if the data or the container
                // is missing.
                snippet.interaction?.onOrderHistoryType1SnippetBottomContainerClicked(
                    snippet.currentData?.bottomContainer?.clickAction
                )
            }
            else -> {
                val snippet = target as ResCardVideoHolder
                (snippet.currentData as? ZV2ResCardVideoData3)?.videoData?.snippetVideoConfig?.let {
                    if (it.hasAudio == 1) {
                        // The new state is the inverse of the global preference; for example,
                        // soundEnabled true gives false, which mutes the video.
                        val soundState = !VideoPreferences.soundEnabled
                        snippet.setSoundState(soundState)
                        // The sound state is applied regardless, and the interaction is only told
                        // about it if it implements MuteButtonListener.
                        val muteToggleListener = snippet.interaction as? ResCardVideoHolder.MuteButtonListener
                        muteToggleListener?.let { listener ->
                            listener.onMuteButtonClicked(
                                snippet.currentData as ZV2ResCardVideoData3,
                                soundState
                            )
                        }
                    }
                }
            }
        }
    }
}
