/*
 * Keeps pinned copies of list rows in a vertical container above a RecyclerView, keyed by adapter
 * position. show either reuses a hidden copy or builds a fresh holder from the same adapter, then
 * pads it and has StickyViewProvider bind it. hide writes the pinned copy's sticky state back into
 * the item data before notifying the adapter, so the list's own row rebinds in the same state.
 * Each position is in at most one of the two maps. The container's alpha tracks whether any copy
 * is showing.
 */
package com.application.edition.commons.utils.sticky

import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.eduikit.sticky.StickyConfigProvider
import com.application.zomato.eduikit.sticky.StickyConfigurable
import com.application.zomato.eduikit.utils.PositionListener
import androidx.recyclerview.widget.LinearLayoutManager

class StickyViewManager(
        val container: LinearLayout?,
        val viewProvider: StickyViewProvider,
        val listener: StickyHelper.StickyListener
) {

    /**
     * Positions whose pinned copy is currently shown.
     */
    val visibleViews: MutableMap<Int, View> = mutableMapOf()
    /**
     * Positions whose copy was hidden with GONE but kept in the container, so a later show reuses
     * it instead of inflating again.
     */
    val hiddenViews: MutableMap<Int, View> = mutableMapOf()

    /**
     * Scrolls the list so the selected pinned row's own item sits at the top, under its pinned copy
     * (used when a filter row is applied, so the results start right below it).
     */
    val positionHandler: PositionListener = object : PositionListener {
        override fun onPositionSelected(position: Int) {
            // Negative positions, such as RecyclerView.NO_POSITION, are ignored.
            if (position < 0) return
            val layoutManager = viewProvider.recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // An offset of 0 puts the item's top edge at the top of the list.
                layoutManager.scrollToPositionWithOffset(position, 0)
            } else {
                viewProvider.recyclerView.scrollToPosition(position)
            }
        }
    }

    init {
        // Pinned copies stack top to bottom in the order they were first added.
        container?.orientation = LinearLayout.VERTICAL
    }

    /**
     * Drops every sticky view and its holder, so the next scroll state builds them again from the
     * adapter's current items.
     */
    fun reset() {
        container?.removeAllViews()
        visibleViews.clear()
        hiddenViews.clear()
        viewProvider.viewHolders.clear()
        updateVisibility()
    }

    fun updateVisibility() {
        // Alpha hides the container without changing its size in the layout.
        container?.alpha = if (visibleViews.isEmpty()) 0f else 1f
    }

    fun hide(position: Int) {
        container ?: return
        if (!visibleViews.containsKey(position))
            return

        val adapter = viewProvider.adapter
        val holder = viewProvider.viewHolders[position]
        val viewToRecycle = holder?.itemView
        // A null item view fails the type check below, so nothing is copied.
        viewToRecycle.let {

            if (!(it is StickyConfigProvider))
                return@let

            adapter.items?.get(position)?.let { data ->

                if (data is StickyConfigurable) {
                    data.setStickyConfig(it.getCurrentStickyConfig())
                }
            }
        }

        val view = visibleViews[position]
        visibleViews.remove(position)

        if (view != null) {
            hiddenViews[position] = view
            view.visibility = View.GONE
            // Exceptions from notifying are logged rather than thrown, so the copy still ends up
            // in hiddenViews and alpha is updated.
            try {
                adapter.notifyItemChanged(position)
            } catch (e: Exception) {
                CrashLogger.logException(e)
            }
        }

        updateVisibility()
    }

    fun show(position: Int) {
        val container = this.container ?: return
        if (visibleViews.containsKey(position))
            return

        // Removing the entry before reuse keeps the position out of both maps at once.
        val hidden = hiddenViews[position]
        hiddenViews.remove(position)

        hidden?.visibility = View.VISIBLE

        // With no hidden copy, a holder of the row's own view type is created and stored in
        // viewHolders, where bindView finds it, then appended at the bottom of the container.
        val view = hidden ?: run {
            val adapter = viewProvider.adapter
            val holder = adapter.createViewHolder(container, adapter.getItemViewType(position))
            viewProvider.viewHolders[position] = holder
            holder.itemView.apply {
                container.addView(this, LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
            }
        }

        // The listener's header "height" is a spacing dimen: it pads the top and bottom of the
        // pinned copy, macro spacing its sides.
        view.applySpacing(listener.getHeaderHeight(position),
                R.dimen.sushi_spacing_macro,
                listener.getHeaderHeight(position))

        // During a layout pass, binding happens at once only if the container is laid out with no
        // pending request; otherwise it waits for the next layout change.
        if (container.isInLayout) {
            if (container.isLaidOut && !container.isLayoutRequested) {
                viewProvider.bindView(position)
            } else {
                container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself, so each deferred bind runs once.
                        v.removeOnLayoutChangeListener(this)
                        viewProvider.bindView(position)
                    }
                })
            }
        } else {
            viewProvider.bindView(position)
        }

        // The copy is recorded as visible right away, even when its binding is still deferred.
        visibleViews[position] = view

        updateVisibility()
    }
}

/**
 * Pads a pinned row; all three are dimen resources: [topDimen] and [bottomDimen] vertically,
 * [horizontalDimen] at the start and end.
 */
private fun View.applySpacing(topDimen: Int, horizontalDimen: Int, bottomDimen: Int) {
    val horizontal = resources.getDimensionPixelSize(horizontalDimen)
    setPaddingRelative(
        horizontal,
        resources.getDimensionPixelSize(topDimen),
        horizontal,
        resources.getDimensionPixelSize(bottomDimen)
    )
}
