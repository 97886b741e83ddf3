/*
 * One click listener serves two different owners, picked by type: type 0 forwards the bottom
 * container button's click action to a ZCheckboxType5Snippet's interaction, and any other type
 * hands the whole SectionHeaderVR.Data to a SectionHeaderViewHolder's listener. Callers must pair
 * owner and item with the type.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type5

import android.view.View

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SectionHeaderViewHolder

class CheckBoxType5ClickListener(
    val owner: Any,
    val item: BaseTrackingData,
    val type: Int) : View.OnClickListener {

    companion object {
        // 0 handles the bottom container button of ZCheckboxType5Snippet; any other type the section header bottom button
        const val DEFAULT_INDEX = 0
    }

    override fun onClick(view: View?) {

        when(type) {
            DEFAULT_INDEX -> {
                // A mismatched owner or item makes these casts throw ClassCastException.
                val owner = owner as ZCheckboxType5Snippet
                val item = item as CheckBoxSnippetType5Data.BottomContainerItemData

                // A null interaction makes the click do nothing, and a null buttonData passes a
                // null action.
                owner.interaction?.onBottomContainerButtonClicked(item.buttonData?.clickAction)
            }
            else -> {
                val owner = owner as SectionHeaderViewHolder
                val item = item as SectionHeaderVR.Data

                owner.listener?.onBottomButtonClicked(item)
            }
        }
    }

}
