/*
 * Handles clicks on secondary controls with the same dispatch as the primary listener: actionType
 * picks a target type, the target is cast with an unchecked `as`, and the else branch expects a
 * TextButtonSnippet. A wrong pairing throws ClassCastException on click, and branches 2 and 3 do
 * nothing beyond the cast. The audio pill branch either deletes the recording at once or shows a
 * confirmation dialog first, depending on the pill's listener.
 */
package com.application.edition.commons.bottomsheet.alert

import android.view.View

import com.application.zomato.district.R
import com.application.zomato.eduikit.bottomContainer.type1.EdCartBottomSnippetContainerType1
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoType1VH
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ImageTextType76Snippet
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.AudioInstructionPillView
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.InstructionsDeleteListener
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12
import com.zomato.ui.lib.organisms.snippets.textbutton.TextButtonSnippet

/**
 * target and actionType are fixed at construction; nothing checks them against each other before a
 * click.
 */
class SecondaryActionClickListener(val target: Any, val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {

            0 -> {
                val alertBottomSheet = target as AlertBottomSheet
                alertBottomSheet.interaction?.onSecondaryButtonClicked(alertBottomSheet)
            }

            // right icon click
            1 -> {
                (target as EdCartBottomSnippetContainerType1).let { bottomRenderer ->
                    bottomRenderer.interaction?.onRightIconClick(
                        bottomRenderer.currentData?.rightIconData?.clickAction
                    )
                }
            }

            2 -> {
                // MastHeadVideoType1VH wires its own clicks (no video-click hook to call) and no
                // caller in the tree builds kind 2, so nothing happens here.
                target as MastHeadVideoType1VH
            }

            3 -> {
                // InteractiveSnippetType1View has no secondary button hook and no caller in the
                // tree builds kind 3, so nothing happens here.
                target as InteractiveSnippetType1View
            }

            4 -> {
                val imageTextSnippet = target as ImageTextType76Snippet
                imageTextSnippet.interaction?.onV2ImageTextSnippetType76ButtonClicked(
                    imageTextSnippet.currentData
                )
                // Tracking needs disableClickTracking to return exactly false, so a missing right
                // button (null result) skips it, as does a null v.a; the button is tracked after
                // the interaction callback has run.
                if (imageTextSnippet.currentData?.rightButton?.disableClickTracking() == false && v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        UIKitDataTrackerProviderImpl,
                        imageTextSnippet.currentData?.rightButton,
                        null,
                        14
                    )
                }
            }

            5 -> {
                (target as AudioInstructionPillView).let { pillView ->
                    if (pillView.listener?.isPillEnabled() == true) {
                        // In the enabled case the click is tracked, the audio deleted, a "delete"
                        // event sent and the listener told recording stopped, in that order.
                        pillView.trackPillClick()
                        pillView.playerInteraction?.deleteAudio()
                        pillView.interaction?.trackEvent("delete")
                        pillView.listener?.onRecordingStopped()
                        // This leaves only the let block, so the dialog below is never built after
                        // a direct delete.
                        return@let
                    }

                    // ask for confirmation before deleting the recording
                    val dialog = ConfirmationDialog
                        .ConfirmationDialogBuilder(pillView.context)
                        .apply {
                            message = pillView.resources.getString(R.string.audio_delete_confirmation)
                            positiveButton = pillView.resources.getString(R.string.yes)
                            negativeButton = pillView.resources.getString(R.string.no)
                            // The dialog's result goes to a listener built around the same pill
                            // view.
                            callback = InstructionsDeleteListener(pillView)
                        }

                    // Nothing is deleted here; any deletion follows from the dialog callback.
                    dialog.show()
                }
            }

            6 -> {
                val cardData =
                    (target as ZV2ResCardType12).data
                val clickAction = cardData?.additionalInfoData?.clickAction
                // Without an additional-info click action the interaction is not called.
                if (clickAction != null) {
                    target.interaction?.onZV2ResType12AdditionalInfoClicked(
                        clickAction
                    )
                }
            }


            else -> {
                (target as TextButtonSnippet).let {
                    // The suffix icon's click action is passed even when null, so the interaction
                    // must accept null when data, subtitle or icon is missing.
                    it.interaction?.onSuffixIconClicked(
                        it.currentData?.subtitleData?.suffixIcon?.clickAction
                    )
                }
            }
        }
    }
}
