package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.snippets.DummyViewData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Renders a DummyViewData slot: an empty full-width view with no height of its own (the list's
 * spacing decoration sizes the gap around it), painted in the slot's background colour.
 */
class DummyViewRenderer : BaseViewRenderer2<DummyViewData, DummyViewRenderer.DummyViewHolder>(DummyViewData::class.java) {

    override fun createViewHolder(parent: ViewGroup): DummyViewHolder {
        val view = View(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return DummyViewHolder(view)
    }

    override fun bindViewHolder(item: DummyViewData, holder: DummyViewHolder?) {
        super.bindViewHolder(item, holder)
        holder?.itemView?.let { itemView ->
            // A recycled slot must not keep the previous slot's colour.
            itemView.setBackgroundColor(ViewUtils2.resolveColor(itemView.context, item.bgColor) ?: Color.TRANSPARENT)
        }
    }

    class DummyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
