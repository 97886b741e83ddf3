/*
 * Registers CheckBoxSnippetView as the recycler renderer for CheckBoxDataType2 items, building
 * each cell with the shared interaction. Partial updates arrive as
 * CheckBoxSnippetType2UpdatePayload: its isSelected is copied onto the visible checker and the
 * background is redrawn, leaving title, image and text untouched.
 */
package com.application.zomato.eduikit.checkbox.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.checkbox.helpers.CheckBoxDataHolder
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CheckboxSnippetType2VR(val interaction: CheckBoxSnippetView.CheckBoxInteraction?) :
    SnippetHeightViewRenderer<CheckBoxDataType2>(CheckBoxDataType2::class.java) {

    /**
     * Takes any CheckBoxDataHolder, so the new selection can come from an object other than the
     * item bound to the cell.
     */
    data class CheckBoxSnippetType2UpdatePayload(val data: CheckBoxDataHolder?)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val checkBoxView = CheckBoxSnippetView(context, interaction = interaction)
        /**
         * Inflating here makes the child views exist before the first setData.
         */
        checkBoxView.inflate()
        return ViewRendererHolder<CheckBoxDataType2>(checkBoxView)
    }

    override fun bindWithPayloads(item: CheckBoxDataType2,
                          holder: ViewRendererHolder<CheckBoxDataType2>?,
                          payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        val itemView = holder?.itemView
        val checkBoxView = itemView as? CheckBoxSnippetView

        for (payload in payloads) {
            if (payload is CheckBoxSnippetType2UpdatePayload) {
                val checkBoxData = payload.data
                if (checkBoxData != null && checkBoxView != null) {
                    // The checker comes from the cell's stored data, only isSelected from the
                    // payload; for a stored RADIO item and payload isSelected true, the radio
                    // button is checked and the checkbox is left as it was.
                    checkBoxView.data?.let {
                        when (it.checkBox?.checkerType) {
                            CheckBox.CheckerType.CHECKER_TYPE_CHECKBOX -> checkBoxView.checkBoxView?.isChecked =
                                checkBoxData.isSelected
                            CheckBox.CheckerType.CHECKER_TYPE_RADIO -> checkBoxView.radioButtonView?.isChecked =
                                checkBoxData.isSelected
                            else -> {}
                        }
                    }
                    // Uses the stored item's isSelected, not the payload's, so the stroke reflects
                    // the payload only when that item was also updated.
                    checkBoxView.updateBackground(checkBoxView.data)
                }
            }
        }
    }
}
