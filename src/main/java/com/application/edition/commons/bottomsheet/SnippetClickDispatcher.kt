/*
 * Sends one tap to the handler that the constructor's kind selects. At click time it reads the
 * current data from target, not from the clicked view. Each branch casts target to one fixed type,
 * so the caller must pair kind with a matching target, or the cast throws a ClassCastException.
 * Any kind outside 0 to 6 falls through to the video branch.
 */
package com.application.edition.commons.bottomsheet

import android.view.View
import com.application.zomato.eduikit.billboardsnippets.type1.EdBillBoardSnippetType1
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetType5View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ZV2ImageTextSnippetType72
import com.zomato.ui.lib.organisms.snippets.instructions.v1.InstructionsSnippet
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetView
import java.lang.ref.WeakReference

// Click listener shared by several snippets; kind selects which target's click is handled.
class SnippetClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * The v parameter is never read, so one listener can be set on any view that belongs to the
     * target.
     */
    override fun onClick(v: View) {
        when (kind) {
            // GenericBottomSheet primary button
            0 -> {
                val sheet = target as GenericBottomSheet
                // Nothing runs if no primary button data has been posted or it has no click
                // action; otherwise the primary button view is passed along with the action.
                sheet.viewModel.primaryButtonLiveData.value?.clickAction?.let { action ->
                    sheet.handleAction(action, sheet.binding.primaryButton)
                }
            }
            // EdBillBoardSnippetType1 click
            1 -> {
                val view = target as EdBillBoardSnippetType1
                // A null click action is still forwarded to the interaction; this branch does not
                // drop it as the primary-button branch does.
                view.interaction?.onActionClick(view.currentData?.clickAction)
            }
            // ChatInputSnippet input click
            2 -> {
                // This branch always reports the send icon and does not clear the input or reply
                // state afterwards.
                val mInput = target as ChatInputSnippet
                (mInput.interaction as? ChatInputSnippet.ChatInputSnippetInteraction)?.onRightIconClicked(
                    mInput.inputTextField?.text.toString(),
                    mInput.replyData,
                    ChatInputSnippet.RightIconTypes.SEND_ICON
                )
            }
            // ImageTextSnippetType5View top-right icon
            3 -> {
                // The handler receives the view only through a WeakReference, so it gets no strong
                // reference to it.
                val view = target as ImageTextSnippetType5View
                view.interaction?.onImageTextType5TopRightIconClick(
                    view.snippetData?.topRightIcon?.clickAction,
                    WeakReference(view)
                )
            }
            // ZV2ImageTextSnippetType72
            4 -> {
                (target as ZV2ImageTextSnippetType72).onBottomButtonClicked()
            }
            // InstructionsSnippet
            5 -> {
                // The inner button's tap runs the container's own click.
                (target as InstructionsSnippet).bottomButtonContainer.performClick()
            }
            // TextBoxSnippet
            6 -> {
                val snippet = target as TextBoxSnippet
                // Only the icon's click action is forwarded; a null data, icon or action makes the
                // tap do nothing.
                snippet.currentData?.iconData?.clickAction?.let {
                    snippet.interaction?.handleClickAction(it)
                }
            }
            // VideoSnippetView click callback
            else -> {
                (target as VideoSnippetView).viewModel?.onClickCallback?.invoke()
            }
        }
    }
}
