/*
 * Supplies checkbox type-1 cells to a RecyclerView and passes its nullable interaction to each
 * holder. When the interaction is null, clicks report nothing and every check change is allowed.
 */
package com.application.zomato.eduikit.checkbox.type1

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CheckboxSnippetType1VR(private val interaction: CheckBoxViewHolder.CheckBoxInteraction?): SnippetHeightViewRenderer<CheckBoxDataType1>(CheckBoxDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = CheckBoxViewHolder(parent.context, interaction = interaction)
        viewHolder.inflate()
        return ViewRendererHolder<CheckBoxDataType1>(viewHolder)
    }
}
