/*
 * Works out the left, right, top and bottom spacing of one RecyclerView item from caller-supplied
 * lambdas keyed by adapter position, span placement or view holder. getSpacingConfiguration
 * gathers the span index, span size and span count that the layout manager in use exposes and
 * decides whether horizontal offsets apply. It then hands everything to the shared
 * fillSpacingValues lambda, which writes its results into four Ref.IntRef boxes. Every secondary
 * constructor only renames or adapts lambdas and forwards them to the primary constructor, which
 * holds all the state as read-only properties. The returned SpacingConfiguration reads those
 * boxes, so a side that no step wrote comes back as Int.MIN_VALUE.
 */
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
 * Holds every spacing rule. betweenSpacing feeds the left/right split and is the fallback for top
 * and bottom. shouldApplyOffset gates left/right at a real position, and viewHolderCondition gates
 * them at RecyclerView.NO_POSITION. topOffsetCondition and viewHolderSkipCondition gate the
 * vertical top; bottomOffsetCondition gates the bottom, and a null one means the bottom is always
 * set. The top and bottom providers replace betweenSpacing on their side, spacingCalculator
 * replaces the bottom and offsetCalculator the left/right pair. fallbackSpacingProvider sets the
 * horizontal top and viewHolderSpacingProvider the NO_POSITION bottom. adapter is read only for
 * ZStaggeredGridLayoutManager.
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
    ) : this(betweenSpacing, shouldApplyOffset, shouldApplyTopPadding, shouldApplyBottomPadding, conditionalBottomSpacing,
        conditionalTopSpacing, offsetCalculator = spacingPairProvider)

    /** Named as the res page providers name them: the start spacing, then its conditions, then the two side spacings. */
    constructor(
        adapter: UniversalAdapter? = null,
        fractionPartStartSpacingProvider: (position: Int) -> Int,
        fractionPartBottomSpacingProvider: (position: Int) -> Boolean,
        fractionPartTopSpacingProvider: (position: Int) -> Boolean,
        endPartTopSpacingProvider: (position: Int) -> Boolean,
        endPartBottomSpacingProvider: (position: Int) -> Int,
        startPartBottomSpacingProvider: (position: Int) -> Int,
        customProvider: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int, spanCount: Int, isVertical: Boolean) -> Pair<Int, Int>?)? = null,
    ) : this(fractionPartStartSpacingProvider, fractionPartBottomSpacingProvider, fractionPartTopSpacingProvider, endPartTopSpacingProvider,
        endPartBottomSpacingProvider, startPartBottomSpacingProvider, offsetCalculator = customProvider, adapter = adapter)

    /** Named as the cart providers name them; showBackgroundColorConfig gives a holder its own bottom spacing. */
    constructor(
        adapter: UniversalAdapter? = null,
        getBetweenSpacing: (position: Int) -> Int,
        showBetweenSpacing: (position: Int) -> Boolean,
        showBetweenSpacingPair: (position: Int) -> Boolean,
        showBottomSeparator: (position: Int) -> Boolean,
        spacingAfterBottomSeparator: (position: Int) -> Int,
        getSpacingBeforeTopSeparator: (position: Int) -> Int,
        isStickyHeader: ((viewHolder: RecyclerView.ViewHolder) -> Boolean)? = null,
        getBottomSpacing: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int, bottomSpaceProvider: (layoutPosition: Int) -> Int) -> Int)? = null,
        spacingBetweenFrameAndBackground: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int, spanCount: Int, isVertical: Boolean) -> Pair<Int, Int>?)? = null,
        showBackgroundColorConfig: ((viewHolder: RecyclerView.ViewHolder) -> Int?)? = null,
    ) : this(getBetweenSpacing, showBetweenSpacing, showBetweenSpacingPair, showBottomSeparator, spacingAfterBottomSeparator,
        getSpacingBeforeTopSeparator, viewHolderCondition = isStickyHeader, spacingCalculator = getBottomSpacing,
        offsetCalculator = spacingBetweenFrameAndBackground, viewHolderSpacingProvider = showBackgroundColorConfig, adapter = adapter)

    /**
     * A horizontal rail's edge offsets, as the res card rails name them: [offset] px (sushi_spacing_base
     * unless given) before the items that need a start offset and after those that need an end one.
     * The adapter comes first so that two bare lambdas still mean the primary constructor.
     */
    constructor(
        adapter: UniversalAdapter? = null,
        isStartOffsetNeeded: (position: Int) -> Boolean,
        isEndOffsetNeeded: (position: Int) -> Boolean,
        offset: Int = com.zomato.ui.atomiclib.init.getDimensionOffset(com.application.zomato.district.R.dimen.sushi_spacing_base),
    ) : this(
        betweenSpacing = { 0 },
        offsetCalculator = { position: Int, _: Int, _: Int, _: Int, _: Boolean ->
            Pair(if (isStartOffsetNeeded(position)) offset else 0, if (isEndOffsetNeeded(position)) offset else 0)
        },
        adapter = adapter,
    )

    /** Named as the table booking providers name them. */
    constructor(
        adapter: UniversalAdapter? = null,
        defaultItemOffset: (position: Int) -> Int,
        shouldRemoveDefaultItemOffset: (position: Int) -> Boolean,
        shouldAddDefaultItemOffsetTop: (position: Int) -> Boolean,
        shouldAddDefaultItemOffsetBottom: (position: Int) -> Boolean,
        spacingAfter: (position: Int) -> Int,
        spacingBefore: (position: Int) -> Int,
    ) : this(defaultItemOffset, shouldRemoveDefaultItemOffset, shouldAddDefaultItemOffsetTop, shouldAddDefaultItemOffsetBottom,
        spacingAfter, spacingBefore, adapter = adapter)

    /** Named after insets and outsets, as the booking V2 provider names them. */
    constructor(
        verticalSpacingProvider: (position: Int) -> Int,
        adapter: UniversalAdapter? = null,
        shouldApplyHorizontalInsetsProvider: (position: Int) -> Boolean,
        shouldApplyVerticalInsetsProvider: (position: Int) -> Boolean,
        isNotchedContainerRequiredProvider: (position: Int) -> Boolean,
        leftOutsetProvider: (position: Int) -> Int,
        rightOutsetProvider: (position: Int) -> Int,
    ) : this(verticalSpacingProvider, shouldApplyHorizontalInsetsProvider, shouldApplyVerticalInsetsProvider,
        isNotchedContainerRequiredProvider, leftOutsetProvider, rightOutsetProvider, adapter = adapter)

    /** Named as the gift card flow names them. */
    constructor(
        betweenSpacingProvider: (position: Int) -> Int,
        shouldApplyFullSpanSpacingOnTopProvider: (position: Int) -> Boolean,
        adapter: UniversalAdapter? = null,
        shouldApplyFullSpanSpacingOnBottomProvider: (position: Int) -> Boolean,
        stackConfigFunction: (position: Int) -> Boolean,
        itemSpaceConfigProvider: (position: Int) -> Int,
        firstItemSpaceConfigProvider: (position: Int) -> Int,
    ) : this(betweenSpacingProvider, shouldApplyFullSpanSpacingOnTopProvider, shouldApplyFullSpanSpacingOnBottomProvider,
        stackConfigFunction, itemSpaceConfigProvider, firstItemSpaceConfigProvider, adapter = adapter)

    /** Named after paddings, as the booking flow V2 names them. */
    constructor(
        paddingTopProvider: (position: Int) -> Int,
        showPadding: (position: Int) -> Boolean,
        overlap: (position: Int) -> Boolean,
        showBottomSnippetPadding: (position: Int) -> Boolean,
        adapter: UniversalAdapter? = null,
        paddingBottomProvider: (position: Int) -> Int,
        paddingTopSnippetProvider: (position: Int) -> Int,
    ) : this(paddingTopProvider, showPadding, overlap, showBottomSnippetPadding, paddingBottomProvider, paddingTopSnippetProvider,
        adapter = adapter)

    /** Named after horizontal and vertical spacing, as the expandable form names them. */
    constructor(
        horizontalEndOffset: (position: Int) -> Int,
        applyHorizontalEndSpacing: (position: Int) -> Boolean,
        applyHorizontalStartSpacing: (position: Int) -> Boolean,
        adapter: UniversalAdapter? = null,
        applyBottomSpacing: (position: Int) -> Boolean,
        verticalSpacing: (position: Int) -> Int,
        applySpacingForViewHolder: ((viewHolder: RecyclerView.ViewHolder) -> Boolean)? = null,
    ) : this(betweenSpacing = horizontalEndOffset, shouldApplyOffset = applyHorizontalEndSpacing,
        topOffsetCondition = applyHorizontalStartSpacing, bottomOffsetCondition = applyBottomSpacing,
        bottomSpacingProvider = verticalSpacing, viewHolderCondition = applySpacingForViewHolder, adapter = adapter)

    /** Named as the filter sheets name them. */
    constructor(
        adapter: UniversalAdapter? = null,
        topSpacing: (position: Int) -> Int,
        shouldApplyTopSpacing: (position: Int) -> Boolean,
        shouldApplyBottomSpacing: (position: Int) -> Boolean,
        shouldApplyBetweenSpacing: (position: Int) -> Boolean,
        bottomSpacing: (position: Int) -> Int,
        betweenItemSpacing: (position: Int) -> Int,
        allowRvItemMarker: ((viewHolder: RecyclerView.ViewHolder) -> Boolean)? = null,
    ) : this(topSpacing, shouldApplyTopSpacing, shouldApplyBottomSpacing, shouldApplyBetweenSpacing, bottomSpacing, betweenItemSpacing,
        viewHolderCondition = allowRvItemMarker, adapter = adapter)

    /** Only a between spacing, named as a margin. */
    constructor(
        adapter: UniversalAdapter? = null,
        marginInPx: (position: Int) -> Int,
    ) : this(betweenSpacing = marginInPx, adapter = adapter)

    /** Only a between spacing, as the snap list names it. */
    constructor(
        _betweenSpacingProvider: (position: Int) -> Int,
        adapter: UniversalAdapter? = null,
    ) : this(betweenSpacing = _betweenSpacingProvider, adapter = adapter)

    /** Between, top and bottom spacing, as the overlay list names them; top and bottom always apply. */
    constructor(
        adapter: UniversalAdapter? = null,
        getItemSpacingBetweenInPx: (position: Int) -> Int,
        getItemSpacingTopInPx: ((position: Int) -> Int)? = null,
        getItemSpacingBottomInPx: ((position: Int) -> Int)? = null,
    ) : this(betweenSpacing = getItemSpacingBetweenInPx, topSpacingProvider = getItemSpacingTopInPx,
        bottomSpacingProvider = getItemSpacingBottomInPx, adapter = adapter)

    /** Named as the calendar snippet names them. */
    constructor(
        adapter: UniversalAdapter? = null,
        betweenSpacing: (position: Int) -> Int,
        applyOffsetRuleCheck: (position: Int) -> Boolean,
        applyTopPaddingRuleCheck: (position: Int) -> Boolean,
        applyBottomPaddingCheck: (position: Int) -> Boolean,
        conditionalTopSpacingFun: ((position: Int) -> Int)? = null,
    ) : this(betweenSpacing = betweenSpacing, shouldApplyOffset = applyOffsetRuleCheck, topOffsetCondition = applyTopPaddingRuleCheck,
        bottomOffsetCondition = applyBottomPaddingCheck, topSpacingProvider = conditionalTopSpacingFun, adapter = adapter)

    /** Named after edges and children, as the horizontal list decoration names them. */
    constructor(
        adapter: UniversalAdapter? = null,
        getMinSpacingBetweenLeftRightPage: (position: Int) -> Int,
        checkIsEdgeTop: (position: Int) -> Boolean,
        checkIsEdgeBottom: (position: Int) -> Boolean,
        checkIsEdgeSides: (position: Int) -> Boolean,
        getSpacingBelowChild: (position: Int) -> Int,
        getSpacingBetweenChildren: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int, spanCount: Int, isVertical: Boolean) -> Pair<Int, Int>?)? = null,
        getSpacingAboveChild: ((position: Int) -> Int)? = null,
    ) : this(getMinSpacingBetweenLeftRightPage, checkIsEdgeTop, checkIsEdgeBottom, checkIsEdgeSides, getSpacingBelowChild,
        getSpacingAboveChild, offsetCalculator = getSpacingBetweenChildren, adapter = adapter)

    /** Named with a base prefix, as the wrap content grid names them. */
    constructor(
        between: (position: Int) -> Int,
        adapter: UniversalAdapter? = null,
        baseSpacingCondition: (position: Int) -> Boolean,
        baseTopOffsetCondition: (position: Int) -> Boolean,
        baseBottomOffsetCondition: (position: Int) -> Boolean,
        baseBottomSpaceProvider: (position: Int) -> Int,
        baseTopSpaceProvider: (position: Int) -> Int,
        baseOffsetCalculator: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int, spanCount: Int, isVertical: Boolean) -> Pair<Int, Int>?)? = null,
    ) : this(between, baseSpacingCondition, baseTopOffsetCondition, baseBottomOffsetCondition, baseBottomSpaceProvider,
        baseTopSpaceProvider, offsetCalculator = baseOffsetCalculator, adapter = adapter)

    /** Named after margins and decorations, as the generic listing names them. */
    constructor(
        bottomOuterMarginProvider: (position: Int) -> Int,
        itemDecorationProvider: (position: Int) -> Boolean,
        adapter: UniversalAdapter? = null,
        outerItemDecorationProvider: (position: Int) -> Boolean,
        sectionDecorationProvider: (position: Int) -> Boolean,
        bottomTotalMarginProvider: (position: Int) -> Int,
        topTotalMarginProvider: (position: Int) -> Int,
        horizontalTotalMarginsProvider: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int, spanCount: Int, isVertical: Boolean) -> Pair<Int, Int>?)? = null,
    ) : this(bottomOuterMarginProvider, itemDecorationProvider, outerItemDecorationProvider, sectionDecorationProvider,
        bottomTotalMarginProvider, topTotalMarginProvider, offsetCalculator = horizontalTotalMarginsProvider, adapter = adapter)

    /** Named as the home feeds name them; stickyHeaderTopSpacing gives a holder its own bottom spacing. */
    constructor(
        spacing: (position: Int) -> Int,
        adapter: UniversalAdapter? = null,
        topSpacingConfig: (position: Int) -> Boolean,
        bottomSpacingConfig: (position: Int) -> Boolean,
        cardMarginConfig: (position: Int) -> Boolean,
        bottomSpacingProvider: (position: Int) -> Int,
        topSpacingProvider: (position: Int) -> Int,
        spacingProviderForStickyHeader: ((position: Int) -> Int?)? = null,
        spacingBottomConfigLambda: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int, bottomSpaceProvider: (layoutPosition: Int) -> Int) -> Int)? = null,
        registerSnippet: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int, spanCount: Int, isVertical: Boolean) -> Pair<Int, Int>?)? = null,
        stickyHeaderTopSpacing: ((viewHolder: RecyclerView.ViewHolder) -> Int?)? = null,
    ) : this(spacing, topSpacingConfig, bottomSpacingConfig, cardMarginConfig, bottomSpacingProvider, topSpacingProvider,
        fallbackSpacingProvider = spacingProviderForStickyHeader, spacingCalculator = spacingBottomConfigLambda,
        offsetCalculator = registerSnippet, viewHolderSpacingProvider = stickyHeaderTopSpacing, adapter = adapter)

    /** The six position lambdas in order, with the pair calculator named as the wallet names it. */
    constructor(
        betweenSpacing: (position: Int) -> Int,
        shouldApplyOffset: (position: Int) -> Boolean,
        topOffsetCondition: ((position: Int) -> Boolean)?,
        bottomOffsetCondition: ((position: Int) -> Boolean)?,
        bottomSpacingProvider: ((position: Int) -> Int)?,
        topSpacingProvider: ((position: Int) -> Int)?,
        horizontalSpacingProvider: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int, spanCount: Int, isVertical: Boolean) -> Pair<Int, Int>?)?,
        adapter: UniversalAdapter? = null,
    ) : this(betweenSpacing, shouldApplyOffset, topOffsetCondition, bottomOffsetCondition, bottomSpacingProvider, topSpacingProvider,
        offsetCalculator = horizontalSpacingProvider, adapter = adapter)

    /**
     * Every provider optional and answering null for "no opinion", as the modal filters pass them:
     * a null between spacing is 0, a null offset answer applies it, holder providers read the
     * holder's position and spanLayoutProvider stands in for a missing staggered span size.
     */
    constructor(
        adapter: UniversalAdapter? = null,
        betweenSpacingProvider: ((position: Int) -> Int?)? = null,
        shouldApplyOffset: ((position: Int) -> Boolean?)? = null,
        topOffsetCondition: ((position: Int) -> Boolean?)? = null,
        bottomOffsetCondition: ((position: Int) -> Boolean?)? = null,
        bottomSpacingProvider: ((position: Int) -> Int?)? = null,
        topSpacingProvider: ((position: Int) -> Int?)? = null,
        staggeredGridSpanSizeProvider: ((position: Int) -> Int?)? = null,
        viewHolderCondition: ((position: Int) -> Boolean?)? = null,
        spacingCalculator: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int, bottomSpaceProvider: (layoutPosition: Int) -> Int) -> Int)? = null,
        offsetCalculator: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int, spanCount: Int, isVertical: Boolean) -> Pair<Int, Int>?)? = null,
        viewHolderSpacingProvider: ((position: Int) -> Int?)? = null,
        viewHolderOffsetProvider: ((position: Int) -> Int?)? = null,
        spanLayoutProvider: ((position: Int?) -> Int?)? = null,
    ) : this(
        betweenSpacing = { position: Int -> betweenSpacingProvider?.invoke(position) ?: 0 },
        shouldApplyOffset = { position: Int -> shouldApplyOffset?.invoke(position) ?: true },
        topOffsetCondition = topOffsetCondition?.let { c -> { position: Int -> c(position) == true } },
        bottomOffsetCondition = bottomOffsetCondition?.let { c -> { position: Int -> c(position) != false } },
        bottomSpacingProvider = bottomSpacingProvider?.let { p -> { position: Int -> p(position) ?: betweenSpacingProvider?.invoke(position) ?: 0 } },
        topSpacingProvider = topSpacingProvider?.let { p -> { position: Int -> p(position) ?: betweenSpacingProvider?.invoke(position) ?: 0 } },
        staggeredGridViewSpanSizeProvider = { position: Int -> staggeredGridSpanSizeProvider?.invoke(position) ?: spanLayoutProvider?.invoke(position) ?: 1 },
        viewHolderCondition = viewHolderCondition?.let { c -> { vh: RecyclerView.ViewHolder -> c(vh.bindingAdapterPosition) == true } },
        spacingCalculator = spacingCalculator,
        offsetCalculator = offsetCalculator,
        fallbackSpacingProvider = viewHolderOffsetProvider,
        viewHolderSpacingProvider = viewHolderSpacingProvider?.let { p -> { vh: RecyclerView.ViewHolder -> p(vh.bindingAdapterPosition) } },
        adapter = adapter,
    )

    /** The six position lambdas in order, then the holder and row providers named as the live home names them. */
    constructor(
        betweenSpacing: (position: Int) -> Int,
        shouldApplyOffset: (position: Int) -> Boolean,
        topOffsetCondition: ((position: Int) -> Boolean)?,
        bottomOffsetCondition: ((position: Int) -> Boolean)?,
        bottomSpacingProvider: ((position: Int) -> Int)?,
        topSpacingProvider: ((position: Int) -> Int)?,
        applyOffsetOnVH: (viewHolder: RecyclerView.ViewHolder) -> Boolean,
        bottomPaddingForRow: (layoutPosition: Int, spanIndex: Int, cellIndex: Int, bottomSpaceProvider: (layoutPosition: Int) -> Int) -> Int,
        rowPairSpacing: ((layoutPosition: Int, spanIndex: Int, cellIndex: Int, spanCount: Int, isVertical: Boolean) -> Pair<Int, Int>?)? = null,
        viewHolderSpacing: ((viewHolder: RecyclerView.ViewHolder) -> Int?)? = null,
    ) : this(betweenSpacing, shouldApplyOffset, topOffsetCondition, bottomOffsetCondition, bottomSpacingProvider, topSpacingProvider,
        viewHolderCondition = applyOffsetOnVH, spacingCalculator = bottomPaddingForRow, offsetCalculator = rowPairSpacing,
        viewHolderSpacingProvider = viewHolderSpacing)

    companion object {
        // Default for shouldApplyOffset: it answers true for every position, so left/right offsets
        // apply unless a caller narrows them; @JvmField exposes it to Java as a static field.
        @JvmField
        val ALL: (position: Int) -> Boolean = {true}

        // Shared worker for the grid branches, writing through the boxes: spacingInternal becomes
        // the left, spacingBottom the right, spacingTop the top and bottomSpacingInternal the
        // bottom. getSpacing is the orientation flag (true for vertical) and span is the item's
        // span size. position may be RecyclerView.NO_POSITION, which the position lambdas then
        // receive as is. Left and right are written only when applyOffset holds, while top, bottom
        // and the holder override are judged independently of it. Boxes it leaves alone keep
        // Int.MIN_VALUE.
        private val fillSpacingValues = { applyOffset:Boolean, spacingInternal: Ref.IntRef,spacingConfigurationProvider: BaseSpacingConfigurationProvider, position: Int, spacingBottom: Ref.IntRef,viewHolder: RecyclerView.ViewHolder?,spacingTop:Ref.IntRef,bottomSpacingInternal:Ref.IntRef,spanIndex: Int, span: Int, spanCount: Int, getSpacing: Boolean ->
            
            if(applyOffset) {
                if (getSpacing) {
                    // Vertical orientation: the between spacing is split across the spans
                    spacingInternal.element = (spacingConfigurationProvider.betweenSpacing(position).toDouble() * (1 - (spanIndex.toDouble() / spanCount))).toInt()
                    // The left share shrinks and the right share grows with the span index, so
                    // neighbours' facing shares add up to about one between spacing. With spacing
                    // 30 and 3 spans, span 0 gets left 30 and right 10, span 1 gets 20 and 20, and
                    // span 2 gets 10 and 30, giving 10 + 20 = 30 at each gap. toInt truncates each
                    // share.
                    spacingBottom.element = (spacingConfigurationProvider.betweenSpacing(position).toDouble() * ((spanIndex + span).toDouble() / spanCount)).toInt()
                } else {
                    // Horizontal orientation
                    spacingInternal.element =
                        spacingConfigurationProvider.betweenSpacing(position)
                    // In horizontal grids the whole between spacing goes on the left and the right
                    // gets none.
                    spacingBottom.element = 0
                }

                // A non-null pair from offsetCalculator replaces both values just computed, first
                // as left and second as right, and a null answer keeps the split. The calculator
                // receives the span size in its cellIndex slot and the orientation flag as
                // isVertical.
                spacingConfigurationProvider.offsetCalculator?.invoke(position, spanIndex, span, spanCount, getSpacing)?.let {
                    spacingInternal.element = it.first
                    spacingBottom.element = it.second
                }
            }

                if (getSpacing) {
                    // Vertical top: it is set only when the holder skip condition or
                    // topOffsetCondition answers true. A null condition counts as false, so with
                    // neither present the top stays at Int.MIN_VALUE. topSpacingProvider wins over
                    // betweenSpacing.
                    if (spacingConfigurationProvider.viewHolderSkipCondition?.invoke(viewHolder!!) == true || spacingConfigurationProvider.topOffsetCondition?.invoke(position) == true) {
                        spacingTop.element  = spacingConfigurationProvider.topSpacingProvider?.invoke(position)
                            ?: spacingConfigurationProvider.betweenSpacing(position)
                    }

                } else {
                    // Horizontal top: only a non-null answer from fallbackSpacingProvider sets it,
                    // and topOffsetCondition is not consulted in this orientation.
                    spacingConfigurationProvider.fallbackSpacingProvider?.invoke(position)?.let {
                        spacingTop.element  = it
                    }
                }
                if (spacingConfigurationProvider.bottomOffsetCondition?.invoke(position) == null || spacingConfigurationProvider.bottomOffsetCondition.invoke(position)) {
                    // The bottom is set when bottomOffsetCondition is absent or answers true; a
                    // present condition is invoked twice. bottomSpacingLambda resolves a position
                    // to bottomSpacingProvider's value, else betweenSpacing, and serves both as
                    // the default result and as the helper handed to spacingCalculator.
                    val bottomSpacingLambda: (Int) -> Int = { spacingConfigurationProvider.bottomSpacingProvider?.invoke(it) ?: spacingConfigurationProvider.betweenSpacing(it) }
                    // When spacingCalculator is present, it returns the bottom outright and gets a
                    // cell index of (spanCount - spanIndex) / span + position - 1. For 3 spans,
                    // span index 1, span size 1 and position 10, that is 2 + 10 - 1 = 11. span
                    // must be non-zero, since integer division by zero throws.
                    bottomSpacingInternal.element = spacingConfigurationProvider.spacingCalculator?.invoke(position,spanIndex,(spanCount - spanIndex) / span + position - 1,bottomSpacingLambda) ?: run {
                        // Without a calculator, the bottom is simply the provider's value or the
                        // between spacing for this position.
                        bottomSpacingLambda(position)
                    }
                }

            if (position == RecyclerView.NO_POSITION) {
                // Only holders without an adapter position get this override. A non-null answer
                // from viewHolderSpacingProvider replaces whatever bottom was computed above, and
                // null keeps it.
                spacingConfigurationProvider.viewHolderSpacingProvider?.let {
                    it(viewHolder!!)?.let { value ->
                        bottomSpacingInternal.element = value
                    }
                }
            }

        }
    }

    // Builds a fresh set of four boxes per call, picks a branch by the runtime type of
    // parent.layoutManager and returns a view over the boxes. position may be
    // RecyclerView.NO_POSITION. view is expected to be a child of parent, since its holder and
    // layout params are read from it.
    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration {
        // Int.MIN_VALUE marks a side that no step wrote. A layout manager matching none of the
        // branches below, such as a plain LinearLayoutManager, leaves all four sides at this
        // value.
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
        // At a real position, left/right offsets apply when shouldApplyOffset agrees. At
        // RecyclerView.NO_POSITION, viewHolderCondition decides from the holder when present;
        // otherwise shouldApplyOffset is asked with -1. An IllegalArgumentException thrown while
        // the holder condition is evaluated is logged, and shouldApplyOffset decides instead.
        val applySpacing = position != RecyclerView.NO_POSITION && shouldApplyOffset(position) ||
                (position == RecyclerView.NO_POSITION && try {
                    viewHolderCondition?.invoke(v!!) ?: shouldApplyOffset(position)
                } catch (e: IllegalArgumentException) {
                    logException(e)
                    shouldApplyOffset(position)
                })

        // Each branch gathers span data its own way before calling fillSpacingValues, except the
        // Flexbox branch, which sets all four sides itself. The first matching type wins, so
        // branch order matters for subclasses.
        when (layoutManager) {
            is GridLayoutManager -> {
                // The cast assumes the grid's own layout params; a view carrying any other params
                // type throws ClassCastException here.
                val lp = view.layoutParams as GridLayoutManager.LayoutParams

                val currentSpanIndex = lp.spanIndex // GridLayoutManager specific spanIndex
                val currentSpanSize = lp.spanSize    // GridLayoutManager specific spanSize
                val currentSpanCount = layoutManager.spanCount         // GridLayoutManager specific SpanCount
                val isVertical = layoutManager.orientation == RecyclerView.VERTICAL

                // isVertical is passed as getSpacing, so a vertical grid splits the between
                // spacing across columns while a horizontal one puts it all on the left.
                fillSpacingValues(applySpacing,spacing,this,position,spacingBottom,v,spacingTop,spacingBottomInternal,currentSpanIndex,currentSpanSize,currentSpanCount,isVertical)
            }

            is StaggeredGridLayoutManager -> {
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

                val currentSpanIndex = lp.spanIndex  // StaggeredGridLayoutManager specific spanIndex
                // The span size comes from staggeredGridViewSpanSizeProvider rather than the
                // layout params, and the default provider answers 1 for every position.
                val staggeredCurrentSpanSize = staggeredGridViewSpanSizeProvider(position)
                val currentSpanCount = layoutManager.spanCount
                val isVertical = layoutManager.orientation == RecyclerView.VERTICAL

                fillSpacingValues(applySpacing,spacing,this,position,spacingBottom,v,spacingTop,spacingBottomInternal,currentSpanIndex,staggeredCurrentSpanSize,currentSpanCount,isVertical)
            }

            is FlexboxRVLayoutManager -> {
                val isVertical = view.layoutParams is RecyclerView.LayoutParams
                // Flexbox items get half the between spacing on every side, so two neighbours
                // together leave one full spacing. applySpacing and all conditions are ignored
                // here. With 25, integer division gives 12 per side.
                spacing.element = betweenSpacing(position) / 2
                spacingBottom.element = betweenSpacing(position) / 2
                spacingTop.element = betweenSpacing(position) / 2
                spacingBottomInternal.element = betweenSpacing(position) / 2
            }
            is ZStaggeredGridLayoutManager -> {
                val isVertical = layoutManager.orientation == RecyclerView.VERTICAL
                // These views must carry StaggeredGridLayoutManager.LayoutParams, since that is
                // the type they are read through.
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

                val currentSpanIndex = lp.spanIndex  // ZStaggeredGridLayoutManager specific spanIndex
                val spanCount = layoutManager.spanCount
                val data = adapter?.getItemOrNull(position)
                // A vertically staggered item takes its span layout config's layoutSectionCount,
                // and any other SectionCountable item takes its sectionCount. Zero, null or a null
                // item from the adapter falls back to spanCount. A vertically staggered item whose
                // config is absent or zero gets spanCount too and never falls through to
                // SectionCountable.
                val sectionCount = (data as? VerticalStaggeredUniversalRvData)?.takeIf { it.isVerticallyStaggered == true }?.let {
                    (it as? SpanLayoutConfigAware)?.spanLayoutConfig?.layoutSectionCount?.takeIf { sectionCount -> sectionCount!=0 } ?: spanCount
                } ?: (data as? SectionCountable)?.sectionCount?.takeIf { it!=0 } ?: spanCount
                // currentSpanSize is passed as the span size, and spanCount as the
                // span count.
                val currentSpanSize = spanCount / sectionCount

                // Each item spans spanCount / sectionCount columns. With 4 spans and a section
                // count of 2, an item at span index 2 gets span size 2, so a between spacing of 20
                // splits into left 10 and right 20 in a vertical layout.
                fillSpacingValues(applySpacing, spacing,this,position,spacingBottom,v,spacingTop,spacingBottomInternal,currentSpanIndex,currentSpanSize,spanCount,isVertical)
            }
        }

        // The getters read the boxes on each call; they are fully written before this return and
        // no other code keeps them, so the answers do not change later.
        return object : SpacingConfiguration {
            override fun getLeft(): Int =
                spacing.element
            /**
             * Right comes from spacingBottom, the second half of the split or of the
             * offsetCalculator pair.
             */
            override fun getRight(): Int =
                spacingBottom.element
            override fun getTop(): Int =
                spacingTop.element
            /**
             * Bottom comes from spacingBottomInternal, written by the bottom rules and then by the
             * holder override.
             */
            override fun getBottom(): Int =
                spacingBottomInternal.element
        }
    }
}
