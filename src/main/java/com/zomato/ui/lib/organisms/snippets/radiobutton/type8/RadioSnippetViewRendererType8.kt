/*
 * Supplies RadioSnippetView rows for RadioButtonDataType8. It applies each SelectSnippetPayload by
 * updating only the radio check instead of rebinding the row.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type8

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer

class RadioSnippetViewRendererType8(spanCount: Int = 1) : SnippetHeightViewRenderer<RadioButtonDataType8>(RadioButtonDataType8::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Created without a SelectionListener, so taps and toggles here notify no one.
        return ViewRendererHolder<RadioButtonDataType8>(RadioSnippetView(parent.context, null, 0, null))
    }

    override fun bindWithPayloads(data: RadioButtonDataType8, holder: ViewRendererHolder<RadioButtonDataType8>?, payloads: List<Any>) {
        super.bindWithPayloads(data, holder, payloads)
        payloads.forEach {
            if (it is SelectSnippetPayload) {
                // Written first, because refreshRadioButton takes the check state from
                // isDefaultSelected of the view's stored data.
                data.isDefaultSelected = it.isSelected
                (holder?.itemView as? RadioSnippetView)?.refreshRadioButton()
            }
        }
    }
}
