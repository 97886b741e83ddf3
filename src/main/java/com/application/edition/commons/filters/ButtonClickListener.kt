/*
 * Routes clicks for several unrelated views through one listener. The action code picks the
 * branch, and target is cast to the type that branch expects, so a mismatched pairing throws
 * ClassCastException at click time. Any code without its own branch falls to else, which treats
 * target as a GenericCartButton.CartButtonListener.
 */
package com.application.edition.commons.filters

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.radiobutton.type4.RadioButton4View
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.molecules.TipPillView
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.V3ImageTextSnippetType29View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetType1View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4
import com.zomato.ui.lib.snippets.GenericCartButton

class ButtonClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {

            0 -> {
                // Action 0 first clears the selected filters, so the listener is notified with the
                // selection already empty. That listener is the parent fragment, or the context
                // when there is no parent fragment, and only if it implements
                // FilterSelectionListener. The sheet is dismissed afterwards.
                val sheet = target as ModalFilterBottomSheet
                sheet.viewModel.selectedFilters.clear()
                val parent: Any? = sheet.parentFragment ?: sheet.context
                (parent as? FilterSelectionListener)?.onFiltersApplied()
                sheet.dismissSheet()
            }

            // Kind 1 is the Facebook SDK's own dialog cancel, merged here by the shrinker. The Facebook jar runs its
            // own copy, and nothing in the app builds this kind.
            1 -> Unit

            // Action 2 forwards the click to the inner radio button, so a tap anywhere on the row
            // acts like a tap on the button.
            2 -> {
                (target as RadioButton4View).radioButton.performClick()
            }

            3 -> {
                val tipPill = target as TipPillView
                // The trimmed text, or an empty string when the field or its text is null.
                val input = tipPill.inputField?.inputText?.trim() ?: ""
                // Empty input with a dismissing right button reports the unchanged pill data.
                // Numeric input that passes isValidValue, such as " 50 " trimmed to 50.0, is
                // stored as the amount and then reported. Any other input is dropped without a
                // callback.
                if (input.isEmpty() && tipPill.pillData?.textfield?.rightButton?.dismiss == true) {
                    tipPill.interaction?.onTipPillUpdated(tipPill.pillData)
                    tipPill.pillData?.textfield?.rightButton?.dismiss
                } else if (AndroidUtils.isNumeric(input) && AndroidUtils.isValidValue(input.toDouble())) {
                    tipPill.pillData?.amount = input.toDouble()
                    tipPill.interaction?.onTipPillUpdated(tipPill.pillData)
                }
                // Reset the input field to empty text
                tipPill.inputField?.let {
                    // The field is cleared whether or not the input was accepted.
                    it.setTextWithSelection("")
                }
            }

            4 -> {
                (target as CrystalVideoSnippetType1).handleSnippetClick()
            }

            5 -> {
                val snippet = target as V3ImageTextSnippetType29View
                // Runs the right icon's click action before tracking and notifying the
                // interaction.
                snippet.applyActionItemData(snippet.currentData?.rightIcon?.clickAction)
                // Tracking only happens when AtomicUiKit has a communicator set; otherwise tracker
                // is null and the click goes untracked.
                val tracker = if (AtomicUiKit.communicator != null) UIKitDataTrackerProviderImpl else null
                tracker?.trackClick(snippet.currentData?.rightIcon)
                val interaction = snippet.interaction
                interaction?.onV3ImageTextSnippetType29IconClicked(snippet.currentData?.rightIcon)
            }

            6 -> {
                // Actions 6 and 7 pass the snippet's current data to its interaction, and do
                // nothing when no interaction is set.
                val snippet = target as V3ImageTextSnippetView
                snippet.interaction?.onV3ImageTextSnippetType74Clicked(snippet.currentData)
            }

            7 -> {
                val snippet = target as MultilineTextSnippetType1View
                snippet.interaction?.onMultilineTextSnippet1Clicked(snippet.currentData)
            }

            8 -> {
                target as TextSnippetType4
            }

            else -> {
                (target as GenericCartButton.CartButtonListener).onPaymentClicked()
            }
        }
    }
}
