/*
 * Makes a bare View for each row and resizes and repaints it on every bind. This lets one recycled
 * view serve spacers of any height and colour.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData

/**
 * Renders an EmptySnippetData as a blank row of its height (in pixels), painted with its
 * background colour when it has one.
 */
class EmptySnippetVR : BaseViewRenderer2<EmptySnippetData, EmptySnippetVR.ViewHolder>(EmptySnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val view = View(parent.context)
        // The height starts at 0, so the row takes no space until it is bound.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        return ViewHolder(view)
    }

    override fun bindViewHolder(item: EmptySnippetData, holder: ViewHolder?) {
        super.bindViewHolder(item, holder)
        val view = holder?.itemView ?: return
        // A missing height gives 0 and collapses the row; reassigning the layout params makes the
        // view ask for a new layout.
        view.layoutParams = view.layoutParams.apply { height = item.height ?: 0 }
        val color = ViewUtils2.getColorFromData(view.context, item.bgColor)
        // The background is cleared when no colour resolves, so a recycled row never keeps the
        // previous item's colour.
        if (color != null) view.setBackgroundColor(color) else view.background = null
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
