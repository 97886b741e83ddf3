/*
 * Routes a view click to a handler chosen by clickType, first casting target to the type that
 * branch expects. A target that does not match its clickType throws ClassCastException when the
 * click happens, so callers must pair them correctly. Most branches pass the target's own data to
 * its optional interaction listener, and a null listener turns the click into a no-op.
 */
package com.application.edition.commons.filters

import android.view.View
import com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetType2
import com.application.zomato.eduikit.tabsnippet.type1.TabSnippetItemType1View
import com.zomato.ui.lib.molecules.TipPillView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetType16View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.V3ImageTextSnippetType29View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetView
import com.zomato.ui.lib.snippets.GenericCartButton

class FilterClickListener(@JvmField val target: Any, @JvmField val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> (target as ModalFilterBottomSheet).apply {
                // The parent fragment is checked first, and the context is used only when there is
                // no parent. If neither implements FilterSelectionListener, no selection is sent,
                // but the sheet is still dismissed. A null modal key is sent as an empty string.
                var parentFragmentTemp: Any? = parentFragment
                if (parentFragmentTemp == null) {
                    parentFragmentTemp = context
                }
                var callback = parentFragmentTemp as? FilterSelectionListener
                callback?.onFiltersSelected(viewModel.selectedFilters, modalFilter?.modal_key ?: "")
                this.dismiss()
            }
            1 -> (target as EdTextSwitchSnippetType2).apply {
                interaction?.onActionClicked(data?.button?.clickAction)
            }
            2 -> (target as TabSnippetItemType1View).apply {
                interaction.onTabItemClicked(item)
            }
            // The reviews feedback view FeedbackService exists nowhere in the tree and no caller
            // builds type 3, so nothing happens here.
            3 -> Unit
            4 -> (target as TipPillView).apply {
                tipToggleListener?.onTipClicked(tipPillData)
            }
            5 -> (target as V2ImageTextSnippetType16View).apply {
                interaction?.handleV2ImageTextSnippetType16Tap(data)
            }
            6 -> (target as V3ImageTextSnippetType29View).apply {
                interaction?.onV3ImageTextSnippetType29IconClicked(snippetData?.topContainer?.icon)
            }
            7 -> (target as V3ImageTextSnippetView).apply {
                interaction?.onV3ImageTextSnippetType74Clicked(data)
            }
            else -> (target as GenericCartButton.CartButtonListener).apply {
                onCheckoutClicked()
            }
        }
    }
}
