/*
 * Sends a click to one of several UI components, picked by the integer clickType fixed at
 * construction. The target is cast to the class its branch expects, so target and clickType must
 * be paired correctly or the cast throws ClassCastException. Most branches pass the target's
 * current data or click action to its listener. The bottom-sheet branch instead reads the bottom
 * button's action from the view model and runs it. Any value not matched, including negative
 * numbers, goes to the payment options fragment.
 */
package com.application.edition.commons.bottomsheet.form

import android.view.View
import com.application.zomato.eduikit.checkbox.type1.CheckBoxType1View
import com.application.zomato.eduikit.popup.type1.PopupType1View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet as ZCommonsGenericFormBottomSheet
import com.zomato.ui.atomiclib.init.trackingProvider
import com.zomato.ui.lib.organisms.snippets.crystal.type11.CrystalSnippetType11View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetType84View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type78.ImageTextSnippetType78View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.TextButtonSnippetType6View
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

// Shared click listener; clickType selects which target handles the click.
class FormClickListener(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            // The button state is read from the view model when the click happens, so the current
            // action runs; with no button or no action the click does nothing.
            0 -> with(target as GenericFormBottomSheet) {
                val btnData = viewModel.bottomButton.value

                btnData?.clickAction?.let {
                    // A null binding yields a null button instead of failing.
                    // The loader shows on the sheet's bottom button, whose action this is.
                    val button = if (binding != null) binding?.bottomButton else null
                    handleAction(it, button)
                }
            }
            1 -> with(target as CheckBoxType1View) {
                // The click is passed on to the inner input view so its own click handling runs; a
                // null input drops the click.
                input?.performClick()
            }
            2 -> with(target as PopupType1View) {
                popupListener?.onDismiss()
            }
            3 -> with(target as ZCommonsGenericFormBottomSheet) {
                dismiss()
            }
            4 -> with(target as CrystalSnippetType11View) {
                // The selection is updated before the listener is told, so the listener sees the
                // updated state; it is only notified when currentData is non-null.
                updateSelection(null)
                currentData?.let { crystalSnippetType11Interaction?.onCrystalSnippetType11Clicked(it) }
            }
            5 -> with(target as V2TitleSubtitleSnippetType84View) {
                snippetData?.let { listener?.onV2TitleSubtitleSnippetType84Interacted(it) }
            }
            // ImageTextSnippetType78View keeps its data private and its stepper helper reports
            // increments itself; no caller in the tree builds type 6, so nothing more happens.
            6 -> target as ImageTextSnippetType78View
            7 -> with(target as ImageTextSnippetView) {
                interaction?.onV3ImageTextSnippetType49Clicked(data, false)
            }
            8 -> with(target as ZV2ResCardType13) {
                cardData?.apply {
                    // The listener is still called when the rating container or its right button
                    // is missing, and it then receives a null action.
                    interaction?.onZV2ResType13RightButtonClicked(ratingContainerData?.rightButton?.clickAction)
                }
            }
            9 -> with(target as TextButtonSnippetType6View) {
                // The view is tracked only when a tracking provider is set, but the listener below
                // is called either way.
                if (trackingProvider != null) {
                    UIKitDataTrackerProviderImpl.trackView(defaultData = data?.titleData?.suffixIcon)
                }
                interaction?.onZTextButtonSnippetType6TitleClicked(data?.titleData?.suffixIcon?.clickAction)
            }
            else -> with(target as PaymentOptionsFragment) {
                viewModel?.fetchPageData(false)
            }
        }
    }
}
