/*
 * Routes clicks from many views through one listener class: the integer action picks a branch,
 * which casts target to that branch's type and calls its interaction, view model or sheet. Target
 * and action must match, or the cast throws ClassCastException when the click arrives. Action 6
 * does nothing, and any value outside 0 to 8 falls through to the video branch.
 */
package com.application.edition.commons.bottomsheet

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.eduikit.billboardsnippets.type1.EdBillBoardSnippetType1
import com.application.zomato.eduikit.pillsnippet.type3.PillSnippetType3View
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoAllControlsType1View

// Shared click listener; [action] selects how [target] handles the click.
class BottomSheetClickHandler(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val sheet = target as GenericBottomSheet
                // If the LiveData holds no value or the value has no click action, the tap is
                // ignored.
                val clickAction = sheet.viewModel.primaryButtonLiveData.value?.clickAction
                if (clickAction != null) {
                    sheet.handleAction(clickAction, sheet.binding.primaryButton)
                }
            }
            1 -> {
                val snippet = target as EdBillBoardSnippetType1
                // A null interaction skips the call, but a missing button action is still
                // forwarded as null.
                snippet.interaction?.onActionClick(snippet.currentData?.buttonData?.clickAction)
            }
            2 -> {
                val pill = target as PillSnippetType3View
                pill.interaction?.onPillSnippetClicked(pill.currentData?.clickAction)
            }
            3 -> {
                val noContentView = target as ChatSDKNoContentView
                noContentView.interaction?.onCenterButtonClicked()
            }
            4 -> {
                val fragment = target as WriteReviewFragment
                // Nothing happens if the fragment has no view model or the view model has no
                // listener.
                fragment.viewModel?.listener?.onDismiss()
            }
            5 -> {
                val view = target as ImageTextSnippetView
                view.interaction?.onImageTextType7Click(view.currentData)
            }
            6 -> {
                // No v3 type 45 image text view exists in the tree (only the video one, which
                // wires its own tail click) and no caller builds action 6, so nothing happens.
                Unit
            }
            7 -> {
                val card = target as ZV2ResCardType12
                // Neither haptic feedback nor the callback fires before data is bound.
                if (card.currentData != null) {
                    // FLAG_IGNORE_GLOBAL_SETTING plays the feedback even if the user has turned
                    // haptics off system-wide.
                    v?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                    // The info container's action wins. If infoContainerData or its action is
                    // null, the rating container's right-button action is sent instead, and null
                    // is sent if both are absent.
                    card.interaction?.onZV2ResType12RightButtonClicked(
                        card.currentData?.infoContainerData?.clickAction
                            ?: card.currentData?.ratingContainerData?.rightButton?.clickAction,
                        v
                    )
                }
            }
            8 -> {
                val snippet = target as TextBoxSnippet
                // Unlike most branches, a null action is dropped here instead of being forwarded.
                snippet.textFieldData?.rightButton?.clickAction?.let { clickAction ->
                    snippet.interaction?.handleClickAction(clickAction)
                }
            }
            else -> {
                val videoView = target as VideoAllControlsType1View
                videoView.viewModel?.onVideoClicked()
            }
        }
    }
}
