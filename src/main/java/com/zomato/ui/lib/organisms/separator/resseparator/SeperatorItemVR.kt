package com.zomato.ui.lib.organisms.separator.resseparator

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders ResSeperatorData rows with ResSeparatorView.
 */
class SeperatorItemVR : SnippetHeightViewRenderer<ResSeperatorData>(ResSeperatorData::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ResSeperatorData> {
        val view = ResSeparatorView(parent.context)
        view.zSeparatorType = 0
        return ViewRendererHolder(view, view)
    }

    override fun bindViewHolder(item: ResSeperatorData, holder: ViewRendererHolder<ResSeperatorData>?) {
        super.bindViewHolder(item, holder)
        (holder?.itemView as? ResSeparatorView)?.zSeparatorType = item.type
    }
}
