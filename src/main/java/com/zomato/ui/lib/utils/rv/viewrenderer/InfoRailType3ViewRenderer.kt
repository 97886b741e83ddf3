/*
 * Lays out a rail's cards in one scrolling row: createViewHolder builds a HorizontalScrollView
 * around a horizontal LinearLayout, and bindViewHolder rebuilds that row's cards on every bind
 * with widths derived from the list's width.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3Helper
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3RendererData

/**
 * Renders a type 3 info rail: its cards side by side in a horizontal scroll, visibleCards of them
 * across the list's width (one and a half when unset, so the next card peeks in). Taps go to
 * [clickListener].
 */
class InfoRailType3ViewRenderer(
    private val clickListener: InfoRailType3Helper.ClickListener? = null,
) : BaseViewRenderer2<InfoRailType3RendererData, InfoRailType3ViewRenderer.ViewHolder>(InfoRailType3RendererData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
        // Padding goes on the left, top and bottom but not the right; with clipToPadding off,
        // cards scroll through the left padding instead of being cut at it.
        val padding = parent.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val scroll = HorizontalScrollView(parent.context).apply {
            isHorizontalScrollBarEnabled = false
            clipToPadding = false
            setPadding(padding, padding, 0, padding)
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            addView(row)
        }
        return ViewHolder(scroll, row)
    }

    override fun bindViewHolder(item: InfoRailType3RendererData, holder: ViewHolder?) {
        super.bindViewHolder(item, holder)
        holder ?: return
        val context = holder.itemView.context
        // Before the row is laid out its parent may be missing or zero wide, so the screen width
        // is used instead.
        val listWidth = (holder.itemView.parent as? ViewGroup)?.width?.takeIf { it > 0 }
            ?: context.resources.displayMetrics.widthPixels
        val visible = item.visibleCards?.takeIf { it > 0f } ?: 1.5f
        // For example 1080 px with visibleCards unset, zero or negative gives 1080 / 1.5 = 720 px
        // cards; the result is truncated to an int.
        val cardWidth = (listWidth / visible).toInt()
        // Recycled holders still hold the previous item's cards, so they are cleared first; null
        // items leave the row empty.
        holder.row.removeAllViews()
        item.items.orEmpty().forEach { card ->
            holder.row.addView(InfoRailType3Helper.createCard(context, card, clickListener, cardWidth))
        }
    }

    class ViewHolder(view: HorizontalScrollView, val row: LinearLayout) : RecyclerView.ViewHolder(view)
}
