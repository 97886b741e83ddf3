/*
 * Uses the same target-plus-kind dispatch as the plain click listener, for secondary, toggle and
 * state-changing taps. Several branches change the target's state around the interaction callback.
 * The action toggle and the type 72 checkbox flip their state first, so the listener sees the new
 * value. The chat input is reset only after its callback has read the text. Kind must match the
 * target's type or the cast throws, and any kind outside 0 to 8 reaches the video branch.
 */
package com.application.edition.commons.bottomsheet

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.eduikit.billboardsnippets.type1.EdBillBoardSnippetType1
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetType2View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ActionSnippetType4View
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetType6View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ZV2ImageTextSnippetType72
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetView

// Click listener shared by several snippets; kind selects which target's click is handled.
class SnippetToggleClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * v may be null, and only the pill branch reads it.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // GenericBottomSheet secondary button
            0 -> {
                val sheet = target as GenericBottomSheet
                // The secondary button reads the horizontal button data and is a no-op when that
                // data or its click action is null.
                sheet.viewModel.horizontalButtonLiveData.value?.clickAction?.let { action ->
                    sheet.handleAction(action, sheet.binding.secondaryButton)
                }
            }
            // EdBillBoardSnippetType1 subtitle
            1 -> {
                val view = target as EdBillBoardSnippetType1
                view.interaction?.onSubtitleClick(view.currentData?.subtitleClickAction)
            }
            // PillSnippetType2View, only when not already selected
            2 -> {
                val view = target as PillSnippetType2View
                // Because the check is != true, a pill whose data or isSelected is null still
                // counts as unselected and runs its action, while a selected pill ignores the tap.
                if (view.currentData?.isSelected != true) {
                    // The feedback is sent to the clicked view, not to target.
                    v?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    view.interaction?.onItemAction(view.currentData?.clickAction, view.currentData)
                }
            }
            // ChatInputSnippet right icon (audio or send)
            3 -> {
                // The text is trimmed and becomes "" when the field or its text is null. The audio
                // icon is reported only when audio input is enabled and the input is empty: an
                // empty field with audio on gives AUDIO_ICON, and any text gives SEND_ICON.
                val mInput = target as ChatInputSnippet
                (mInput.interaction as? ChatInputSnippet.ChatInputSnippetInteraction)?.onRightIconClicked(
                    mInput.inputTextField?.text?.toString()?.trim() ?: "",
                    mInput.replyData,
                    if (mInput.isAudioInputEnabled && mInput.isInputEmpty()) ChatInputSnippet.RightIconTypes.AUDIO_ICON
                    else ChatInputSnippet.RightIconTypes.SEND_ICON
                )
                // These calls run after the callback, so the callback has already read the text
                // and reply data before the view changes them.
                mInput.updateReplyView(false)
                mInput.resetInputField()
            }
            // ActionSnippetType4 toggle
            4 -> {
                val view = target as ActionSnippetType4View
                view.currentData?.toggleData?.apply {
                    // Comparing with == false flips the value: false becomes true, true becomes
                    // false, and null becomes false. This is done before onSwitchClicked so the
                    // listener receives the updated state.
                    isSelected = view.currentData?.toggleData?.isSelected == false
                }
                view.interaction?.onSwitchClicked(view, view.currentData)
            }
            // ImageTextSnippetType6View
            5 -> {
                val view = target as ImageTextSnippetType6View
                view.interaction?.onImageTextType6Click(view.snippetData)
            }
            // ZV2ImageTextSnippetType72 checkbox/root
            6 -> {
                val view = target as ZV2ImageTextSnippetType72
                // The checkbox view is flipped first and its new state is copied into the snippet
                // data; with no checkbox view, the data's isChecked is set to null.
                val cb = view.checkBox
                if (cb != null) {
                    cb.isChecked = !cb.isChecked
                }
                view.snippetData?.checkbox?.isChecked = cb?.isChecked
                view.interaction?.onV2Type72CheckBoxOrSnippetClicked(view.snippetData)
                // Click tracking runs only when v.a is non-null, and only after the interaction
                // has been notified.
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(view.snippetData)
                }
            }
            // ZV3ImageTextSnippetType45
            7 -> {
                // No v3 type 45 image text view exists in the tree (only the video one, which
                // wires its own click) and no caller builds kind 7, so nothing happens.
                Unit
            }
            // TextBoxSnippet right icon
            8 -> {
                val snippet = target as TextBoxSnippet
                // Only the right icon's click action is forwarded; a null data, icon or action
                // leaves the tap unhandled.
                snippet.currentData?.rightIconData?.clickAction?.let {
                    snippet.interaction?.handleClickAction(it)
                }
            }
            // VideoSnippetView controls toggle
            else -> {
                (target as VideoSnippetView).viewModel?.toggleControls()
            }
        }
    }
}
