/*
 * Binds universal-list items to holders and sizes each item view. If the item is
 * VisibleCardsSettable with a usable count, a card width is computed from span count, count and
 * list width, and the view is resized only when its width or height differs. Otherwise the width
 * follows the span count and the height comes from resolveItemHeight. Refreshable holders are
 * refreshed last. Payload binds pass Lifecycle.State values on to item views that are
 * LifecycleAware.
 */
package com.application.zomato.eduikit.base

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.lifecycle.LifecycleAware
import com.zomato.ui.atomiclib.data.interfaces.ExtraHorizontalSpacingProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.SnippetHeightProvider
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsSettable
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Base class that provides boiler plate handling for ViewRenderers in universal RV.
 * Uses [BaseViewRenderer2]
 *
 * Conventions that it supports :
 *
 * 1. VisibleCardsSettable: give number of cards.
 * 2. SnippetHeight : give height
 *
 *  */
abstract class BaseSnippetViewRenderer<DATA: UniversalRvData>(
    clazz: Class<out DATA>,
    internal val spanCount: Int = 1,
    internal val orientation: Int = 3
) : BaseViewRenderer2<DATA, ViewRendererHolder<DATA>>(clazz) {

    /**
     * Data is set first, then the size, then refresh is called, so a Refreshable holder refreshes
     * with both the new data and the new size in place.
     */
    override fun bindViewHolder(item: DATA, holder: ViewRendererHolder<DATA>?) {
        super.bindViewHolder(item, holder)
        holder?.setData(item)
        /*
        * Visible cards may be NaN, in which case the default layout params are applied.
        * */
        (item as? VisibleCardsSettable)?.takeIf { it.getVisibleCards()?.isNaN() == false }?.let { visibleCardsData ->
            val height = resolveItemHeight(item)
            val space = (item as? ExtraHorizontalSpacingProvider)?.extraHorizontalSpacing
            // A null visibleCards is filtered out above, so it takes the fallback branch
            // instead.
            visibleCardsData.getVisibleCards()?.let { visibleCards ->
                var oldViewWidth = holder?.itemView?.layoutParams?.width
                var oldViewHeight = holder?.itemView?.layoutParams?.height
                // For WRAP_CONTENT and MATCH_PARENT the laid-out size is used instead so it
                // compares with pixel values.
                if (oldViewWidth == null || oldViewWidth == ViewGroup.LayoutParams.WRAP_CONTENT || oldViewWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                    oldViewWidth = holder?.itemView?.width
                }
                if (oldViewHeight == null || oldViewHeight == ViewGroup.LayoutParams.WRAP_CONTENT || oldViewHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                    oldViewHeight = holder?.itemView?.height
                }
                // Null when there is no holder or context; the resize step below also does nothing
                // without a view.
                val newWidth = holder?.itemView?.context?.let { context ->
                    ViewUtils.getCardWidth(
                        context,
                        spanCount,
                        visibleCards,
                        0,
                        holder.recyclerViewWidth
                    )
                }
                // A view already at newWidth whose height equals height is left alone. When height
                // is MATCH_PARENT or WRAP_CONTENT, the old height was swapped for a pixel size
                // above, so the two differ and dimensions are set again on each bind.
                if (oldViewWidth != newWidth || oldViewHeight == null || oldViewHeight != height) {
                    holder?.itemView?.let {
                        ViewUtils.setCardDimensions(
                            it,
                            visibleCards,
                            spanCount,
                            0,
                            0,
                            0,
                            0,
                            height,
                            holder.recyclerViewWidth,
                            space,
                            AtomicInitKt.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                        )
                    }
                }
            }
            // Returning Unit keeps this let non-null, so the fallback below runs only when the
            // item is not VisibleCardsSettable or its count is null or NaN, never after the card
            // branch.
            Unit
        }?:run{
            holder?.itemView?.apply {
                // A view made in code has no params at its first bind (the list gives them after
                // binding); setting null would throw.
                layoutParams?.let { params ->
                    layoutParams = params.apply {
                        // With one span the view fills the row; with more spans each view wraps
                        // its content.
                        this.width = if (spanCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                        this.height = resolveItemHeight(item)
                    }
                }
            }
        }
        (holder as? Refreshable)?.refresh()
    }

    /**
     * A positive snippetHeight wins; null, zero or negative falls back by orientation. With
     * RecyclerView.VERTICAL and snippetHeight 0 this gives MATCH_PARENT; with the default
     * orientation of 3, which is not VERTICAL, it gives WRAP_CONTENT.
     */
    private fun resolveItemHeight(data: DATA):Int{
        return (data as? SnippetHeightProvider)?.snippetHeight?.takeIf { height-> height > 0 } ?: if (orientation==RecyclerView.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Only Lifecycle.State payloads are handled here; any other payload is ignored after the
     * superclass call.
     */
    override fun bindWithPayloads(
        item: DATA,
        holder: ViewRendererHolder<DATA>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach { data ->
            when (data) {
                is Lifecycle.State -> {
                    // This local named item is the holder's view and shadows the bound item
                    // parameter.
                    val item = holder?.itemView
                    (item as? LifecycleAware)?.onLifecycleStateChanged(data)
                }
            }
        }
    }
}
