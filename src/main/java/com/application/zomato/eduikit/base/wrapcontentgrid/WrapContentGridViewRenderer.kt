/*
 * Renderer that creates WrapContentGridViewHolder rows for WrapContentGridData and routes
 * UpdateSelectionState payloads to them.
 */
package com.application.zomato.eduikit.base.wrapcontentgrid

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class WrapContentGridViewRenderer(
    private val list: List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null,
) :
    SnippetHeightViewRenderer<WrapContentGridData>(WrapContentGridData::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<WrapContentGridData> {
        val view = WrapContentGridViewHolder(parent.context, list = list)
        // The same view is passed twice: once as the item view and once as the DataBindable that
        // receives setData.
        return ViewRendererHolder(view, view)
    }

    override fun bindPayloads(
        data: WrapContentGridData,
        holder: ViewRendererHolder<WrapContentGridData>?,
        payloads: List<Any>,
    ) {
        // Superclass payload handling runs first. Each UpdateSelectionState is then applied in
        // order, so with several in one batch the last id wins. Other payloads, and a null holder,
        // do nothing here.
        super.bindPayloads(data, holder, payloads)
        payloads.forEach {
            when (it) {
                is UpdateSelectionState -> {
                    (holder?.itemView as? WrapContentGridViewHolder)?.updateSelection(it.selectedId)
                }
            }
        }
    }
}
