/*
 * Renders EdTextSwitchSnippetDataType2 items as EdTextSwitchSnippetType2 cells and handles partial
 * rebinds. createViewHolder builds each cell with the renderer's interaction and inflates it.
 * bindWithPayloads runs the base bind and then, for each UpdateSwitchContainer2ItemsPayload,
 * restyles the existing toggle views instead of rebuilding them.
 */
package com.application.zomato.eduikit.edswitch.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class SwitchSnippetType2VR(
    val interaction: EdTextSwitchSnippetType2.SwitchInteraction, spanCount: Int = 1, orientation: Int = 3
) : BaseSnippetViewRenderer<EdTextSwitchSnippetDataType2>(EdTextSwitchSnippetDataType2::class.java, spanCount, orientation) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every cell this renderer creates shares the same interaction instance.
        val edTextSwitchSnippetWithBg = EdTextSwitchSnippetType2(parent.context, interaction = interaction)
        edTextSwitchSnippetWithBg.inflate {}
        return ViewRendererHolder(edTextSwitchSnippetWithBg, edTextSwitchSnippetWithBg)
    }

    override fun bindWithPayloads(
        item: EdTextSwitchSnippetDataType2,
        holder: ViewRendererHolder<EdTextSwitchSnippetDataType2>?,
        payloads: List<Any>
    ) {
        // The restyling below reads the cell's `data` field, so it uses whatever that field holds
        // once the base bind returns.
        super.bindWithPayloads(item, holder, payloads)
        (holder?.itemView as? EdTextSwitchSnippetType2)?.apply snippetView@{
            payloads.forEach {
                (it as? UpdateSwitchContainer2ItemsPayload)?.let {payload ->
                    this.switchContainer?.apply {
                        // Only the payload's type matters here, not its contents. Child i is
                        // restyled from list item i, and children with no matching item are left
                        // alone; for example, with three children and a two-item list, the third
                        // child is untouched.
                        for (index in 0..<childCount) {
                            val childView = getChildAt(index)
                            this@snippetView.data?.switch?.getOrNull(index)?.let {item ->
                                this@snippetView.styleSwitchItem(item, childView)
                            }
                        }
                    }
                }
            }
        }
    }
}
