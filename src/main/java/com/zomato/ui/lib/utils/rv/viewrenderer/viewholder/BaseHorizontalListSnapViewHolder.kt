/*
 * Binds a horizontal, snapping list row: a nested recycler, an optional bottom caption and an
 * optional paging indicator, all looked up from the item view. The init block installs a default
 * grid layout manager and the spacing decoration. bindData then stores the data, picks or reuses a
 * layout manager, feeds the subclass adapter and sets the decoration, then posts a snap-scroll
 * task. updatePagingIndicator reads the adapter count and the caption's visibility, so it belongs
 * after bindData. Attach and detach restore and save the nested scroll position through the bound
 * data's scrollData.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindTextSimple
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RecyclerViewScrollHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListHolder
import com.zomato.ui.atomiclib.utils.setMarginsWithDimenRes
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.PagerCountScrollListener
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.PagerIndicatorScrollListener
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicatorWithCount
import com.zomato.ui.lib.utils.CenterZoomLayoutManager
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData

/**
 * Subclasses provide only the adapter. The recycler, caption and indicator views must exist in the
 * inflated layout under these ids, or the lookups fail at construction.
 */
abstract class BaseHorizontalListSnapViewHolder<DATA : BaseHorizontalSnapRvData>(
    view: View,
    list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
    holderConfig: ViewRendererListHolder<HorizontalListData>? = null,
) : RecyclerView.ViewHolder(view), ViewRenderer {

    companion object {
        /**
         * Passed as the grid manager's orientation, where 0 equals RecyclerView.HORIZONTAL.
         */
        const val DEFAULT_VALUE = 0
    }

    val recyclerView: SushiRecyclerView = itemView.findViewById(R.id.recyclerView)
    val bottomText: ZTextView = itemView.findViewById(R.id.bottomText)

    /**
     * A single instance is kept so bindData can remove it and add it back without it stacking. The
     * spacing comes from a lambda that reads sushi_spacing_base from the item view's resources.
     */
    val decoration: SpacingItemDecoration = SpacingItemDecoration(
        BaseSpacingConfigurationProvider(
            _betweenSpacingProvider = {
                itemView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
        )
    )

    /**
     * This is a var because bindData may swap it for a staggered or center-zoom manager and later
     * go back to a grid.
     */
    var layoutManager: RecyclerView.LayoutManager =
        SpanLayoutConfigGridLayoutManager(
            context = itemView.context,
            orientation = DEFAULT_VALUE,
            spanLayoutProvider = HorizontalSnapItemProvider(this)
        ).apply {
            isAutoMeasureEnabled = true
        }

    val dotsIndicator: ViewPager2OverflowIndicatorWithCount =
        itemView.findViewById(R.id.dotsBottomIndicator)

    /**
     * Stays null until the first bindData, so attach and detach before that pass a null scroll
     * state.
     */
    var data: DATA? = null

    /**
     * Sets up the default grid and spacing before any bind, so bindData's remove-then-add keeps
     * the decoration present only once.
     */
    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(decoration)
    }

    abstract fun getAdapter() : UniversalAdapter

    open fun bindData(data: DATA) {
        this.data = data

        bottomText.apply {
            bindTextSimple(
                tv = this,
                data = ZTextData.create(14, data.bottomText)
            )
            // updatePagingIndicator reads this visibility to choose its bottom margin.
            visibility = if (data.bottomText != null) View.VISIBLE else View.GONE
        }

        getAdapter().setLastRequestedLoadMoreState(data.lastRequestLoadMoreRequestState)
        layoutManager =
            when {
                // An existing staggered manager is kept only when its span count matches. For
                // example, a current span of 2 with a requested 2 is reused, while a requested 3
                // builds a new three-row horizontal manager.
                data.shouldUseStaggeredGridLayoutManager -> {
                    val spanCount =
                        (layoutManager as? StaggeredGridLayoutManager)?.spanCount
                    if (layoutManager is StaggeredGridLayoutManager &&
                        spanCount == data.totalStaggeredGridLayoutManagerSpan) {
                        // no change in span size
                        layoutManager
                    } else {
                        StaggeredGridLayoutManager(
                            data.totalStaggeredGridLayoutManagerSpan,
                            RecyclerView.HORIZONTAL
                        )
                    }
                }
                // A fresh manager is built on every bind in this branch, and it adds loose side
                // padding and base bottom padding around the list.
                data.shouldUseCenterZoomLayoutManager -> {
                    CenterZoomLayoutManager(
                        itemView.context,
                        RecyclerView.HORIZONTAL,
                        false,
                        data.magnifyingFactor,
                        data.shouldPivot ?: false
                    ).also {
                        recyclerView.setPadding(
                            itemView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose),
                            0,
                            itemView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose),
                            itemView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                        )
                    }
                }
                else -> {
                    // This mirrors the manager built at construction and is rebuilt only when the
                    // previous bind switched to another manager type.
                    if (layoutManager !is SpanLayoutConfigGridLayoutManager) {
                        SpanLayoutConfigGridLayoutManager(
                            context = itemView.context,
                            orientation = DEFAULT_VALUE,
                            spanLayoutProvider = HorizontalSnapItemProvider(this@BaseHorizontalListSnapViewHolder)
                        ).apply {
                            isAutoMeasureEnabled = true
                        }
                    } else {
                        layoutManager
                    }
                }
            }

        (layoutManager as? SpanLayoutConfigGridLayoutManager)?.apply {
            // Only the grid manager honours isScrollEnabled. The staggered and center-zoom
            // managers ignore it.
            shouldAllowScroll = data.isScrollEnabled
        }

        // The manager is assigned before the adapter, and items are pushed last so the chosen
        // layout lays them out.
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = getAdapter()

        // A null item list is sent as an empty list, which clears the row rather than keeping the
        // old items.
        getAdapter().updateData(
            list = data.horizontalListItems ?: ArrayList(),
        )

        // A null shouldAddDecoration leaves both the decoration and isDecorationAdded as the last
        // bind left them.
        if (data.shouldAddDecoration == true) {
            // add decoration
            with(recyclerView) {
                // to remove old decoration
                removeItemDecoration(decoration)

                // add new decoration
                addItemDecoration(decoration)
                data.isDecorationAdded = true
            }
        } else if (data.shouldAddDecoration == false) {
            recyclerView.removeItemDecoration(decoration)
            data.isDecorationAdded = false
        }

        // Posting defers the snap scroll until after the current layout pass.
        itemView.post(SnapScrollRunnable(data, this, recyclerView))
    }

    /**
     * Exits before touching the indicator or its margins unless the data carries a
     * PagerSnapHelper. With a helper but no pagingConfig, the indicator is hidden.
     */
    fun updatePagingIndicator(data: DATA) {
        val pagerSnapHelper = data.snapHelperObject as? PagerSnapHelper ?: return
        data.layoutData?.pagingConfig?.let { config ->
            val newViewPager: RecyclerView = recyclerView
            dotsIndicator.apply {
                visibility = View.VISIBLE
                // "dash" maps to 1. "dot", any other value and null all map to 0.
                val indicatorType = when (config.indicatorType) {
                    "dash" -> 1
                    "dot" -> 0
                    else -> 0
                }
                setIndicatorConfig(IndicatorConfig(indicatorType))
                indicatorView.reset()
                // Detaches the count listener from whichever recycler the indicator tracked
                // before, so rebinding a recycled holder doesn't leave listeners on an old list.
                scrollListener?.let { listener -> this.recyclerView?.removeOnScrollListener(listener) }

                val newDataSize = data.horizontalListItems?.size
                this.recyclerView = newViewPager

                // Read from the adapter, so the dot count is only set when bindData has already
                // assigned one.
                val currentSize = newViewPager.adapter?.itemCount

                indicatorView.mRecyclerView = newViewPager
                // This listener moves the dots as the pager snap helper settles on a page. Any
                // previous dots listener is removed first.
                newViewPager.layoutManager?.let { pageLayoutManager ->
                    // remove old listener
                    indicatorView.rvScrollListener?.let { newViewPager.removeOnScrollListener(it) }
                    // add new listener
                    PagerIndicatorScrollListener(
                        snapHelper = pagerSnapHelper,
                        layoutManager = pageLayoutManager,
                        indicatorView = indicatorView
                    ).also {
                        indicatorView.rvScrollListener = it
                        newViewPager.addOnScrollListener(it)
                    }

                    if (currentSize != null) {
                        indicatorView.setCount(currentSize)
                    }
                }

                // The second listener drives the page-count text from the same snap helper and
                // layout manager.
                newViewPager.layoutManager?.let { pageLayoutManager ->
                    // remove old listener
                    scrollListener?.let { newViewPager.removeOnScrollListener(it) }
                    // add new listener
                    PagerCountScrollListener(
                        snapHelper = pagerSnapHelper,
                        layoutManager = pageLayoutManager,
                        indicatorWithCount = this
                    ).also {
                        scrollListener = it
                        newViewPager.addOnScrollListener(it)
                    }

                    // The count text uses the data's list size. A null list keeps the previous
                    // count.
                    if (newDataSize != null) {
                        count = newDataSize
                    }
                }

                indicatorView?.requestLayout()

                // Set the color for the indicator selected state
                setSelectedIndicatorColor(resolveColor(itemView.context, config.selectedColor))
                // Set the color for the indicator default state
                setDefaultIndicatorColor(resolveColor(itemView.context, config.unSelectedColor))

                // Set the color for the indicator text
                setIndicatorTextColor(resolveColor(itemView.context, config.indicatorTextColor))
                // A null showCountText counts as false.
                showCountText = config.showCountText == true
            }
        } ?: run {
            dotsIndicator.visibility = View.GONE
        }

        // The margin is wider when the caption is showing below the indicator, and narrower
        // otherwise.
        val bottomMargin = if (bottomText.visibility == View.VISIBLE) {
            R.dimen.sushi_spacing_macro
        } else {
            R.dimen.sushi_spacing_femto
        }

        dotsIndicator.setMarginsWithDimenRes(
            topMargin = R.dimen.sushi_spacing_micro,
            bottomMargin = bottomMargin
        )
    }

    /**
     * Forwards the payload to the nested adapter so the item can do a partial rebind.
     */
    open fun notifyItemAt(position: Int, payload: Any?) {
        getAdapter().notifyItemChanged(position, payload)
    }

    override fun onAttachToWindow() {
        RecyclerViewScrollHelper.restoreScrollState(recyclerView, data?.scrollData)
    }

    override fun onDetachFromWindow() {
        RecyclerViewScrollHelper.saveScrollState(recyclerView, data?.scrollData)
    }
}
