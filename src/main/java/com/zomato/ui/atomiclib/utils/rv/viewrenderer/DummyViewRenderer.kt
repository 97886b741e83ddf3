package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.snippets.DummyViewData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Draws a placeholder slot: an empty full-width row of no height, filled with the data's
 * background colour; it only keeps the slot's place (and span) in the list.
 */
class DummyViewRenderer : BaseViewRenderer2<DummyViewData, RecyclerView.ViewHolder>(DummyViewData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = View(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun bindViewHolder(item: DummyViewData, holder: RecyclerView.ViewHolder?) {
        super.bindViewHolder(item, holder)
        val view = holder?.itemView ?: return
        val color = ViewUtils2.resolveColor(view.context, item.bgColor)
        if (color != null) view.setBackgroundColor(color) else view.background = null
    }
}
