package com.zomato.ui.atomiclib.utils.rv.helper

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zomato.ui.atomiclib.data.interfaces.SectionCountable
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.snippets.VerticalStaggeredUniversalRvData
import com.zomato.ui.atomiclib.utils.FlexboxRVLayoutManager
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.customStaggered.ZStaggeredGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlin.jvm.internal.Ref

/**
 * Builds a SpacingConfiguration per item from position-based lambdas. Any side this provider never
 * fills stays at Int.MIN_VALUE, including every side for a layout manager not matched below.
 */
open class BaseSpacingConfigurationProvider(
    val betweenSpacing: (layoutPosition: Int) -> Int,
    val shouldApplyOffset: (position: Int) -> Boolean = ALL,
    val topOffsetCondition: ((position: Int) -> Boolean)? = null,
    val bottomOffsetCondition: ((position: Int) -> Boolean)? = null,
    val bottomSpacingProvider: ((layoutPosition: Int) -> Int)? = null,
    val topSpacingProvider: ((layoutPosition: Int) -> Int)? = null,
    val staggeredGridViewSpanSizeProvider: (position: Int) -> Int = { 1 },
    val viewHolderCondition: ((viewHolder: RecyclerView.ViewHolder) -> Boolean)? = null,
    val spacingCalculator: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int,bottomSpaceProvider:(layoutPosition: Int) -> Int) -> Int)? = null,
    val offsetCalculator: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int, spanCount: Int, isVertical: Boolean) -> Pair<Int, Int>?)? = null,
    val fallbackSpacingProvider: ((layoutPosition: Int) -> Int?)? = null,
    val viewHolderSpacingProvider: ((viewHolder: RecyclerView.ViewHolder) -> Int?)? = null,
    val viewHolderSkipCondition: ((viewHolder: RecyclerView.ViewHolder) -> Boolean)? = null,
    val adapter: UniversalAdapter? = null
) : SpacingConfigurationProvider {
    /**
     * The form bottom sheets name the conditions after the padding they add; spacingPairProvider is
     * the offsetCalculator. It is required so positional calls keep the primary constructor.
     */
    constructor(
        betweenSpacing: (position: Int) -> Int,
        shouldApplyOffset: (position: Int) -> Boolean,
        shouldApplyTopPadding: ((position: Int) -> Boolean)?,
        shouldApplyBottomPadding: ((position: Int) -> Boolean)?,
        conditionalBottomSpacing: ((layoutPosition: Int) -> Int)?,
        conditionalTopSpacing: ((layoutPosition: Int) -> Int)?,
        spacingPairProvider: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int, spanCount: Int, isVertical: Boolean) -> Pair<Int, Int>?)?,
    ) : this(
        betweenSpacing,
        shouldApplyOffset,
        topOffsetCondition = shouldApplyTopPadding,
        bottomOffsetCondition = shouldApplyBottomPadding,
        bottomSpacingProvider = conditionalBottomSpacing,
        topSpacingProvider = conditionalTopSpacing,
        offsetCalculator = spacingPairProvider,
    )

    companion object {
        @JvmField
        val ALL: (position: Int) -> Boolean = {true}

        /**
         * Writes results through the IntRef holders. getSpacing carries the isVertical flag, so
         * true selects the span-split branch.
         */
        private val fillSpacingValues = { applyOffset:Boolean, spacingInternal: Ref.IntRef,spacingConfigurationProvider: BaseSpacingConfigurationProvider, position: Int, spacingBottom: Ref.IntRef,viewHolder: RecyclerView.ViewHolder?,spacingTop:Ref.IntRef,bottomSpacingInternal:Ref.IntRef,spanIndex: Int, span: Int, spanCount: Int, getSpacing: Boolean ->
            
            if(applyOffset) {
                if (getSpacing) {
                    // Vertical orientation: the between spacing is split across the spans
                    spacingInternal.element = (spacingConfigurationProvider.betweenSpacing(position).toDouble() * (1 - (spanIndex.toDouble() / spanCount))).toInt()
                    spacingBottom.element = (spacingConfigurationProvider.betweenSpacing(position).toDouble() * ((spanIndex + span).toDouble() / spanCount)).toInt()
                } else {
                    // Horizontal orientation
                    spacingInternal.element =
                        spacingConfigurationProvider.betweenSpacing(position)
                    spacingBottom.element = 0
                }

                // A non-null pair from offsetCalculator replaces both computed side values. A null
                // result keeps them.
                spacingConfigurationProvider.offsetCalculator?.invoke(position, spanIndex, span, spanCount, getSpacing)?.let {
                    spacingInternal.element = it.first
                    spacingBottom.element = it.second
                }
            }

                if (getSpacing) {
                    // Top spacing is set only when the skip condition or topOffsetCondition holds.
                    // Otherwise it stays Int.MIN_VALUE. viewHolder!! throws if a skip condition is
                    // set and the holder is null.
                    if (spacingConfigurationProvider.viewHolderSkipCondition?.invoke(viewHolder!!) == true || spacingConfigurationProvider.topOffsetCondition?.invoke(position) == true) {
                        spacingTop.element  = spacingConfigurationProvider.topSpacingProvider?.invoke(position)
                            ?: spacingConfigurationProvider.betweenSpacing(position)
                    }

                } else {
                    // In horizontal orientation, top comes only from fallbackSpacingProvider. A
                    // null result leaves it unset.
                    spacingConfigurationProvider.fallbackSpacingProvider?.invoke(position)?.let {
                        spacingTop.element  = it
                    }
                }
                if (spacingConfigurationProvider.bottomOffsetCondition?.invoke(position) == null || spacingConfigurationProvider.bottomOffsetCondition.invoke(position)) {
                    val bottomSpacingLambda: (Int) -> Int = { spacingConfigurationProvider.bottomSpacingProvider?.invoke(it) ?: spacingConfigurationProvider.betweenSpacing(it) }
                    // The third argument is (spanCount - spanIndex) / span + position - 1. With
                    // spanCount 2, spanIndex 0, span 1, position 4, that gives 5.
                    bottomSpacingInternal.element = spacingConfigurationProvider.spacingCalculator?.invoke(position,spanIndex,(spanCount - spanIndex) / span + position - 1,bottomSpacingLambda) ?: run {
                        bottomSpacingLambda(position)
                    }
                }

            if (position == RecyclerView.NO_POSITION) {
                // For a detached item, a non-null value from viewHolderSpacingProvider overrides
                // the bottom spacing computed above.
                spacingConfigurationProvider.viewHolderSpacingProvider?.let {
                    it(viewHolder!!)?.let { value ->
                        bottomSpacingInternal.element = value
                    }
                }
            }

        }
    }

    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration {
        // Int.MIN_VALUE marks a side as not computed.
        val spacing = Ref.IntRef().apply {
            element = Int.MIN_VALUE
        }
        val spacingBottom = Ref.IntRef().apply {
            element = Int.MIN_VALUE
        }
        val spacingTop = Ref.IntRef().apply {
            element = Int.MIN_VALUE
        }
        val spacingBottomInternal = Ref.IntRef().apply {
            element = Int.MIN_VALUE
        }
        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        val v: RecyclerView.ViewHolder? = parent.getChildViewHolder(view)
        // With a valid position, only shouldApplyOffset decides. With NO_POSITION,
        // viewHolderCondition on the holder decides, falling back to shouldApplyOffset. An
        // IllegalArgumentException raised while deciding is logged, and shouldApplyOffset is used
        // instead.
        val applySpacing = position != RecyclerView.NO_POSITION && shouldApplyOffset(position) ||
                (position == RecyclerView.NO_POSITION && try {
                    viewHolderCondition?.invoke(v!!) ?: shouldApplyOffset(position)
                } catch (e: IllegalArgumentException) {
                    logException(e)
                    shouldApplyOffset(position)
                })

        when (layoutManager) {
            is GridLayoutManager -> {
                val lp = view.layoutParams as GridLayoutManager.LayoutParams

                val currentSpanIndex = lp.spanIndex // GridLayoutManager specific spanIndex
                val currentSpanSize = lp.spanSize    // GridLayoutManager specific spanSize
                val currentSpanCount = layoutManager.spanCount         // GridLayoutManager specific SpanCount
                val isVertical = layoutManager.orientation == RecyclerView.VERTICAL

                fillSpacingValues(applySpacing,spacing,this,position,spacingBottom,v,spacingTop,spacingBottomInternal,currentSpanIndex,currentSpanSize,currentSpanCount,isVertical)
            }

            is StaggeredGridLayoutManager -> {
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

                val currentSpanIndex = lp.spanIndex  // StaggeredGridLayoutManager specific spanIndex
                val staggeredCurrentSpanSize = staggeredGridViewSpanSizeProvider(position)
                val currentSpanCount = layoutManager.spanCount
                val isVertical = layoutManager.orientation == RecyclerView.VERTICAL

                fillSpacingValues(applySpacing,spacing,this,position,spacingBottom,v,spacingTop,spacingBottomInternal,currentSpanIndex,staggeredCurrentSpanSize,currentSpanCount,isVertical)
            }

            is FlexboxRVLayoutManager -> {
                val isVertical = view.layoutParams is RecyclerView.LayoutParams
                // Flexbox gets half the between spacing on every side, whatever applySpacing is.
                // For example, 10 gives 5 on each side.
                spacing.element = betweenSpacing(position) / 2
                spacingBottom.element = betweenSpacing(position) / 2
                spacingTop.element = betweenSpacing(position) / 2
                spacingBottomInternal.element = betweenSpacing(position) / 2
            }
            is ZStaggeredGridLayoutManager -> {
                val isVertical = layoutManager.orientation == RecyclerView.VERTICAL
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

                val currentSpanIndex = lp.spanIndex  // ZStaggeredGridLayoutManager specific spanIndex
                val spanCount = layoutManager.spanCount
                val data = adapter?.getItemOrNull(position) as? UniversalRvData
                // A section count of 0 falls back to spanCount, so the division below never
                // divides by zero.
                val sectionCount = (data as? VerticalStaggeredUniversalRvData)?.takeIf { it.isVerticallyStaggered == true }?.let {
                    (it as? SpanLayoutConfigAware)?.spanLayoutConfig?.layoutSectionCount?.takeIf { sectionCount -> sectionCount!=0 } ?: spanCount
                } ?: (data as? SectionCountable)?.sectionCount?.takeIf { it!=0 } ?: spanCount
                // currentSpanSize is computed but not passed on. spanCount is passed as both the
                // span size and the span count.
                val currentSpanSize = spanCount / sectionCount

                fillSpacingValues(applySpacing, spacing,this,position,spacingBottom,v,spacingTop,spacingBottomInternal,currentSpanIndex,spanCount,spanCount,isVertical)
            }
        }

        return object : SpacingConfiguration {
            /**
             * Right is filled from spacingBottom and bottom from spacingBottomInternal.
             */
            override fun getLeft(): Int =
                spacing.element
            override fun getRight(): Int =
                spacingBottom.element
            override fun getTop(): Int =
                spacingTop.element
            override fun getBottom(): Int =
                spacingBottomInternal.element
        }
    }
}
