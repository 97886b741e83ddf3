/*
 * Sends a click to one of several UI components or a view model, picked by the clickType fixed at
 * construction. The target is cast to the class its branch expects, so a mismatched pair throws
 * ClassCastException. Types 6 to 8 perform no cast and accept any target. Every clickType from 11
 * upward, and any negative one, goes to the text button snippet's left button. Most branches read
 * the target's current data and pass it, or its click action, to the target's listener.
 */
package com.application.edition.commons.bottomsheet.form

import android.view.View
import com.application.zomato.eduikit.checkbox.type1.CheckBoxType1View
import com.application.zomato.eduikit.popup.type1.PopupType1View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.mediakit.reviews.writereview.WriteReviewViewModel
import com.zomato.ui.atomiclib.init.trackingProvider
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.CollapsibleButtonViewHolder
import com.zomato.ui.lib.organisms.snippets.crystal.type10.CrystalSnippetType10
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.AudioInstructionPillView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.TextButtonSnippetType6View

// Shared click listener; clickType selects which target handles the click.
class SnippetClickListener(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> with(target as GenericFormBottomSheet) {
                val btnData = viewModel.bottomButton.value

                btnData?.clickAction?.let {
                    // The submit button is passed only while the binding exists, so handleAction
                    // can run after the view is gone and receive null.
                    // The loader shows on the sheet's bottom button, whose action this is.
                    val button = if (binding != null) binding?.bottomButton else null
                    handleAction(it, button)
                }
            }
            1 -> with(target as CheckBoxType1View) {
                val data = data
                // Flips the flag: true becomes false and false becomes true, while a null flag
                // becomes false; a null data object is left as it is.
                data?.isSelected = data?.isSelected?.not() ?: false

                // The listener is called even when data is null, and it then receives false.
                listener?.onCheckChanged(data, data?.isSelected ?: false)
            }
            2 -> with(target as PopupType1View) {
                popupData?.button2Data?.clickAction?.let { popupListener?.onSecondaryAction(it) }
            }
            3 -> with(target as WriteReviewViewModel) {
                // When offline the click changes nothing and the review screen stays open.
                if (NetworkUtils.isConnectedToNetwork()) {
                    // The draft flag is cleared and the submit state is set before the listener
                    // dismisses.
                    draftSaved.value = false
                    // For example, a selected index of 0 enables submit, while 2 or a null index
                    // disables it.
                    submitEnabled.value = selectedTagIndex.value == 0
                    listener?.onDismiss()
                }
            }
            4 -> with(target as CollapsibleButtonViewHolder) {
                // The holder's renderData is passed as it is, including null.
                listener?.onCollapsibleItemClicked(renderData)
            }
            5 -> with(target as CrystalSnippetType10) {
                interaction?.onCrystalSnippetType10ImageClicked(currentData?.imageData?.clickAction)
            }
            // ImageTextSnippetType83View, ImageTextSnippetType77View and ImageTextSnippetType48View
            // exist nowhere in the tree and no caller builds types 6 to 8, so nothing happens.
            6, 7, 8 -> Unit
            9 -> with(target as AudioInstructionPillView) {
                trackPillClick()
            }
            10 -> with(target as ZV2ResCardType13) {
                cardData?.apply {
                    interaction?.onZV2ResType13RightButtonClicked(ratingContainerData?.rightButton?.clickAction)
                }
            }
            else -> with(target as TextButtonSnippetType6View) {
                if (trackingProvider != null) {
                    // The view is tracked only when a tracking provider is set, and the left
                    // button's action is then passed on, or null if any link in the chain is
                    // missing.
                    UIKitDataTrackerProviderImpl.trackView(defaultData = data?.bottomContainer?.leftButtonData)
                }
                interaction?.onZTextButtonSnippetType6LeftButtonClicked(data?.bottomContainer?.leftButtonData?.clickAction)
            }
        }
    }
}
