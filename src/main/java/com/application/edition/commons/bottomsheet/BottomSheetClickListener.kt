/*
 * Routes one click callback to one of several unrelated targets, choosing the behavior by an
 * integer kind given at construction. Each branch casts the stored target to the type that kind
 * expects and then calls that object's own interaction, dismissal or state methods. The target and
 * kind must therefore be created together as a matching pair.
 */
package com.application.edition.commons.bottomsheet

import android.view.View
import com.application.zomato.eduikit.pillsnippet.PillSnippetType1
import com.zomato.chatsdk.activities.TextInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseVH
import com.zomato.ui.lib.organisms.snippets.imageswipe.ZImageViewSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetType5View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ZV2ImageTextSnippetType72
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoView
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoAllControlsType1View

/**
 * target is held as Any and only cast inside onClick, so a kind paired with the wrong object
 * compiles but throws ClassCastException on the first tap.
 */
class BottomSheetClickListener(private val target: Any, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Kinds 0 to 8 have actions, and any other value falls through to the else branch.
        when(classId) {
            0 -> {
                (target as GenericBottomSheet).dismiss()
            }

            1 -> {
                val pillSnippet = target as PillSnippetType1
                // Both interaction and data are nullable. The tap does nothing when no interaction
                // is attached, and it passes null as the action when data is missing.
                pillSnippet.interaction?.onPrimaryAction(pillSnippet.data?.clickAction)
            }

            2 -> {
                val fragment = target as TextInputBottomSheetChatSDKFragment
                // The listener is told of a null submission before the sheet closes, so a tap here
                // reports no text rather than the typed input.
                fragment.listener?.onTextSubmitted(null)
                val activity = fragment.activity
                // Hiding the keyboard needs a live activity. When the activity is detached,
                // finishing or destroyed, this step is skipped but the dismiss below still runs.
                // The non-short-circuit and evaluates both checks.
                if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                    ChatUiHelper.hideKeyboard(fragment.requireView(), activity)
                }
                fragment.dismiss()
            }

            3 -> {
                MastHeadBaseVH.onTopRightButtonClicked(
                    target as MastHeadBaseVH<*>
                )
            }

            4 -> {
                val imageSnippet = target as ZImageViewSnippet
                imageSnippet.interaction?.onItemClick(imageSnippet.currentData)
            }

            5 -> {
                val snippetView = target as ImageTextSnippetType5View
                snippetView.interaction?.onImageTextType5Click(snippetView.currentData)
            }

            6 -> {
                (target as ZV2ImageTextSnippetType72).onBottomButtonClicked()
            }

            7 -> {
                val videoView = target as ZV2ResCardVideoView
                val resCardData = videoView.currentData as? ZV2ResCardVideoData11
                // Only videos whose config marks hasAudio as 1 react, and a tap on any other or
                // missing config is ignored.
                if (resCardData?.videoData?.snippetVideoConfig?.hasAudio == 1) {
                    // Toggle the shared sound preference
                    val soundState = !VideoPreferences.isMuted
                    // The same negated value of the shared muted flag goes to the view and to the
                    // interaction, so both see one state. For example, isMuted true yields false
                    // for both.
                    videoView.setSoundState(soundState)
                    (videoView.interaction as? ZV2ResCardVideoView.VideoInteraction)
                        ?.onMuteButtonClicked(videoView.currentData as ZV2ResCardVideoData11, soundState)
                }
            }

            8 -> {
                val textBoxSnippet = target as TextBoxSnippet
                // The existing text is cleared in place, and a null text leaves nothing to clear.
                textBoxSnippet.inputField.editText.text?.clear()
            }

            else -> {
                // The view's VM has no tap hook (the view wires its own play/mute/fullscreen
                // listeners) and no caller in the tree builds this kind, so nothing happens.
                target as VideoAllControlsType1View
            }
        }
    }
}
