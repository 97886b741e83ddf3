/*
 * Computes per-position RecyclerView spacing for generic bottom sheets by handing a set of
 * position-keyed lambdas to BaseSpacingConfigurationProvider. The adapter-based constructor builds
 * them from the UniversalAdapter's items: a between-item spacing chosen by snippet type, offset
 * flags and neighbouring items, plus top and bottom rules from private extension functions on the
 * nullable adapter. Each lambda reads the adapter's items anew on every call, so spacing follows
 * the list as it stands when the base provider asks. A null adapter or an out-of-range position
 * falls to the default branches. The other constructors either take the lambdas directly or fill
 * in default dimensions before delegating.
 */
package com.zomato.ui.lib.utils

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.OffsetConfigurable
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextSnippetDataType81
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.ZMultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

/**
 * Every secondary constructor ends in this primary one, which forwards its lambdas unchanged to
 * the base provider; positionToCustomConfiguration becomes the base's spacingPairProvider and
 * defaults to null.
 */
open class GenericBottomSheetSpacingProvider(
    betweenSpacing: (Int) -> Int,
    shouldApplyOffset: (Int) -> Boolean,
    shouldApplyTopPadding: (Int) -> Boolean,
    conditionalTopSpacing: (Int) -> Int,
    shouldApplyBottomPadding: (Int) -> Boolean,
    conditionalBottomSpacing: (Int) -> Int,
    positionToCustomConfiguration: ((Int, Int, Int, Int, Boolean) -> Pair<Int, Int>)? = null,
) : BaseSpacingConfigurationProvider(
    betweenSpacing = betweenSpacing,
    shouldApplyOffset = shouldApplyOffset,
    shouldApplyTopPadding = shouldApplyTopPadding,
    shouldApplyBottomPadding = shouldApplyBottomPadding,
    conditionalBottomSpacing = conditionalBottomSpacing,
    conditionalTopSpacing = conditionalTopSpacing,
    spacingPairProvider = positionToCustomConfiguration,
) {
    // The between-item spacing under the name subclasses that wrap a provider read it by.
    val betweenSpacingProvider: (Int) -> Int
        get() = betweenSpacing

    /**
     * Spacing given directly as the base provider's offset conditions and top/bottom spacing, for
     * subclasses that override a few snippet types and delegate the rest to another provider.
     */
    constructor(
        betweenSpacingProvider: (Int) -> Int,
        shouldApplyOffset: (Int) -> Boolean,
        topOffsetCondition: (Int) -> Boolean,
        bottomOffsetCondition: (Int) -> Boolean,
        topSpacingProvider: (Int) -> Int,
        bottomSpacingProvider: (Int) -> Int,
    ) : this(
        betweenSpacing = betweenSpacingProvider,
        shouldApplyOffset = shouldApplyOffset,
        shouldApplyTopPadding = topOffsetCondition,
        conditionalTopSpacing = topSpacingProvider,
        shouldApplyBottomPadding = bottomOffsetCondition,
        conditionalBottomSpacing = bottomSpacingProvider,
    )

    // The adapter-built spacing with spacingBase between items and the default edge spacing.
    constructor(spacingBase: Int, adapter: UniversalAdapter?) : this(
        betweenSpacing = spacingBase,
        adapter = adapter,
        edgeSpacing = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
    )

    /**
     * Builds the spacing configuration for generic bottom sheets from the items of the given adapter.
     */
    constructor(
        betweenSpacing: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
        adapter: UniversalAdapter?,
        edgeSpacing: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
        getDefaultVerticalOverride: (() -> Int?)? = null,
    ) : this(
        betweenSpacing = {
            val currentVrData: UniversalRvData? = adapter?.items?.getOrNull(it)
            val previousVrData: UniversalRvData? = adapter?.items?.getOrNull(it - 1)
            val nextVrData: UniversalRvData? = adapter?.items?.getOrNull(it + 1)
            when {
                // The when takes the first matching branch, so the three ZRadioButton6Data cases
                // split by inset and radioColor. With the inset kept and a radio colour set it
                // gets loose spacing, with no colour size28, and with the inset removed extra
                // spacing. A radio button whose shouldAddOffset is not true skips all three and is
                // tested against the later branches.
                currentVrData is ZRadioButton6Data && (currentVrData as? OffsetConfigurable)?.shouldAddOffset == true && currentVrData.removeSnippetInset != true && currentVrData.radioColor != null -> {
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                }
                currentVrData is ZRadioButton6Data && (currentVrData as? OffsetConfigurable)?.shouldAddOffset == true && currentVrData.removeSnippetInset != true -> {
                    context.resources.getDimensionPixelOffset(R.dimen.size28)
                }
                currentVrData is ZRadioButton6Data && (currentVrData as? OffsetConfigurable)?.shouldAddOffset == true && currentVrData.removeSnippetInset == true -> {
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                }
                // A section header takes macro spacing only when it asks for an offset; otherwise
                // it is tested against the later branches.
                currentVrData is SectionHeaderVR.Data && (currentVrData as? OffsetConfigurable)?.shouldAddOffset == true -> {
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                }
                // Only position 0 matches here, so a V2ImageTextSnippetDataType19 further down the
                // list gets whatever a later branch or betweenSpacing gives.
                it == 0 && currentVrData is V2ImageTextSnippetDataType19 -> {
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                }
                currentVrData is V3ImageTextSnippetDataType81 && (currentVrData as? OffsetConfigurable)?.shouldAddOffset == true -> {
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
                // These type-specific coloured cases come before the general coloured-snippet
                // branch below, so where a type would also match that branch, the value here wins.
                currentVrData is V3ImageTextSnippetDataType22 && currentVrData.bgColor != null && (currentVrData as? BaseSnippetData)?.shouldAddOffset == true -> {
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                }
                // The condition depends on the BaseSnippetData cast, so a separator that is not a
                // BaseSnippetData never matches here, even with a background colour.
                currentVrData is SnippetConfigSeparatorType && currentVrData?.bgColor != null && (currentVrData as? BaseSnippetData)?.shouldAddOffset == true -> {
                    context.resources.getDimensionPixelOffset(R.dimen.size_12)
                }
                currentVrData is TextSnippetType20Data && currentVrData.shouldAddOffset == true -> {
                    context.resources.getDimensionPixelOffset(R.dimen.size_24)
                }
                currentVrData is AccordionSnippetDataType11 && currentVrData.shouldAddOffset == true -> {
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
                // This branch catches any coloured snippet that asks for an offset and was not
                // matched above; the item must be both a BackgroundColorHolder and a
                // BaseSnippetData.
                currentVrData is BackgroundColorHolder && currentVrData.bgColor != null && (currentVrData as? BaseSnippetData)?.shouldAddOffset == true -> {
                    // An ImageTextSnippetDataType13 at position 0 keeps the plain betweenSpacing
                    // passed to the constructor rather than the coloured gap; at any other
                    // position it is treated like the rest.
                    if (currentVrData is ImageTextSnippetDataType13 && it == 0) {
                        betweenSpacing
                    } else {
                        context.resources.getDimensionPixelOffset(R.dimen.size_24)
                    }
                }
                // This branch depends on the previous item. At position 0, getOrNull(-1) yields
                // null, so the first item never matches, and an ImageTextSnippetDataType43 with no
                // SnippetHeaderType4DataV2 above it falls through.
                currentVrData is ImageTextSnippetDataType43 && previousVrData is SnippetHeaderType4DataV2 -> {
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
                // A checkbox with an inside border takes this gap whether or not it asks for an
                // offset.
                currentVrData is CheckBoxModel && currentVrData?.insideborder != null -> {
                    context.resources.getDimensionPixelOffset(R.dimen.size_20)
                }
                currentVrData is SectionHeaderType5Data && currentVrData.shouldAddOffset == true -> {
                    context.resources.getDimensionPixelOffset(R.dimen.size_24)
                }
                // Accordion type 14 here and multiline type 12 next get size_24 unconditionally,
                // with no offset flag checked.
                currentVrData is AccordionSnippetDataType14 -> {
                    context.resources.getDimensionPixelOffset(R.dimen.size_24)
                }
                currentVrData is ZMultilineTextSnippetDataType12 -> {
                    context.resources.getDimensionPixelOffset(R.dimen.size_24)
                }
                // A bordered radio button matches on its own border. The next branch gives the
                // same gap to a bordered separator placed directly before such a radio button.
                currentVrData is ZRadioButton4Data && (currentVrData as? BorderHolder)?.border != null -> {
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                }
                // This branch looks one item ahead; at the last position getOrNull returns null,
                // so it cannot match. A separator that reaches here has already failed the
                // coloured-separator check above.
                currentVrData is SnippetConfigSeparatorType && nextVrData is ZRadioButton4Data && (currentVrData as? BorderHolder)?.border != null -> {
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                }
                // Interactive type 7 snippets take base spacing unconditionally; anything
                // unmatched ends at betweenSpacing.
                currentVrData is InteractiveSnippetDataType7 -> {
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
                else -> betweenSpacing
            }
        },
        shouldApplyOffset = adapter.shouldApplyOffset(getDefaultVerticalOverride),
        shouldApplyTopPadding = adapter.shouldApplyTopPadding(),
        conditionalTopSpacing = adapter.conditionalTopSpacing(betweenSpacing),
        shouldApplyBottomPadding = adapter.shouldApplyBottomPadding(),
        conditionalBottomSpacing = adapter.conditionalBottomSpacing(betweenSpacing, edgeSpacing),
        positionToCustomConfiguration = adapter.spacingCalculator(),
    )
}

// The sheet's items take the spacing offset, unless the sheet's own vertical override is 0 (the
// sheet then draws no spacing between its items).
private fun UniversalAdapter?.shouldApplyOffset(getDefaultVerticalOverride: (() -> Int?)?): (Int) -> Boolean =
    { getDefaultVerticalOverride?.invoke() != 0 }

// Empty snippets take no top spacing; every other item may.
private fun UniversalAdapter?.shouldApplyTopPadding(): (Int) -> Boolean = { position ->
    val item = this?.items?.getOrNull(position)
    item !is EmptySnippetType2Data && item !is EmptySnippetData
}

/**
 * Top spacing of an item: a top-bordered snippet (accordion 20, any other 32) or a coloured one with
 * a top radius (32) stands clear of the one above; the rest take betweenSpacing.
 */
private fun UniversalAdapter?.conditionalTopSpacing(betweenSpacing: Int): (Int) -> Int = { position ->
    val item = this?.items?.getOrNull(position) as? BaseSnippetData
    val topBorder = item?.border?.config?.top == true
    when {
        // The first matching branch wins. A top-bordered V3ImageTextSnippetDataType22 gets size22,
        // a top-bordered accordion type 11 gets size_20, and a V3 type 22 without a top border
        // gets size_6, all ahead of the general top-border case.
        topBorder && item is V3ImageTextSnippetDataType22 -> context.resources.getDimensionPixelOffset(R.dimen.size22)
        topBorder && item is AccordionSnippetDataType11 -> context.resources.getDimensionPixelOffset(R.dimen.size_20)
        item is V3ImageTextSnippetDataType22 -> context.resources.getDimensionPixelOffset(R.dimen.size_6)
        // Any other top-bordered BaseSnippetData lands here. An item that is not a BaseSnippetData
        // becomes null after the cast, has no top border and ends at betweenSpacing.
        topBorder -> context.resources.getDimensionPixelOffset(R.dimen.size_32)
        // A coloured snippet needs a top radius as well as a bgColor here, and it must also be a
        // BaseSnippetData because of the cast above.
        item is BackgroundColorHolder && item.bgColor != null && item.topRadius != null ->
            context.resources.getDimensionPixelOffset(R.dimen.size_32)
        else -> betweenSpacing
    }
}

// Bottom spacing goes under the last item and under items with a visible bottom edge (a bottom
// border, or a background colour with a bottom radius).
private fun UniversalAdapter?.shouldApplyBottomPadding(): (Int) -> Boolean = { position ->
    val items = this?.items
    val item = items?.getOrNull(position) as? BaseSnippetData
    when {
        // The last-position check reads the raw list, so it holds even when the last item is not a
        // BaseSnippetData. An empty list gives size - 1 = -1, so no position matches, and a null
        // adapter never satisfies this branch.
        items != null && position == items.size - 1 -> true
        // At other positions, a bottom border or a coloured background with a bottom radius asks
        // for bottom spacing; both require the item to be a BaseSnippetData.
        item?.border?.config?.bottom == true -> true
        item is BackgroundColorHolder && item.bgColor != null && item.bottomRadius != null -> true
        else -> false
    }
}

// The last item keeps edgeSpacing to the sheet's bottom; a bottom-bordered accordion sits tight (4).
private fun UniversalAdapter?.conditionalBottomSpacing(betweenSpacing: Int, edgeSpacing: Int): (Int) -> Int = { position ->
    val items = this?.items
    val item = items?.getOrNull(position) as? BaseSnippetData
    when {
        // This check comes first, so a bordered accordion that is also the last item still gets
        // edgeSpacing. For example, a three-item list gives edgeSpacing at position 2 only.
        items != null && position == items.size - 1 -> edgeSpacing
        // Any position other than the last that is not a bottom-bordered
        // AccordionSnippetDataType11, including every position of a null adapter, gets
        // betweenSpacing.
        item?.border?.config?.bottom == true && item is AccordionSnippetDataType11 ->
            context.resources.getDimensionPixelOffset(R.dimen.size_4)
        else -> betweenSpacing
    }
}

// No item of a generic sheet sets its own pair of side offsets: the base provider's apply.
@Suppress("UnusedReceiverParameter")
private fun UniversalAdapter?.spacingCalculator(): ((Int, Int, Int, Int, Boolean) -> Pair<Int, Int>)? = null
