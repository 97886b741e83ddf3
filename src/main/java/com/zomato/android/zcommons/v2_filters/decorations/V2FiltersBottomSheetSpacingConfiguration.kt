/*
 * Works out the vertical spacing for each row of the v2 filters bottom sheet list by handing
 * position-based lambdas to BaseSpacingConfigurationProvider. Each lambda looks up the item at the
 * given index and its next and previous neighbours in the adapter, then chooses by item type. The
 * should-apply lambdas decide whether a gap exists, and the amount lambdas size it, so a change to
 * one side usually needs its partner changed too. Spacing is allowed only for view holders that
 * implement RvItemMarker.
 */
package com.zomato.android.zcommons.v2_filters.decorations

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.v2_filters.data.ZFilterContainerWrapperData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.SectionCountable
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.filters.type2.FilterDataType2
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6
import com.zomato.ui.lib.organisms.snippets.filters.type8.FilterDataType8
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data

/**
 * Every lambda reads adapter?.items when it is called rather than copying the list here, so later
 * changes to the adapter's items are seen on the next spacing pass. With a null adapter each
 * lookup yields null, and no type check matches. betweenSpacing defaults to sushi_spacing_base and
 * also serves as the top amount for every row.
 */
class V2FiltersBottomSheetSpacingConfiguration(
    betweenSpacing: Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter?
) : BaseSpacingConfigurationProvider(
    topSpacing = {
        val current = getItemOrNull(it, adapter?.items)
        val (next, previous) = getNeighbours(adapter, it)
        betweenSpacing
    },
    shouldApplyTopSpacing = {
        val current = getItemOrNull(it, adapter?.items)
        val (next, previous) = getNeighbours(adapter, it)
        // Filters with their own background colour get no top spacing
        if ((current is FilterDataType1 || current is FilterDataType2) && (current as? BackgroundColorHolder)?.bgColor != null) {
            // This check runs before the text and RvDataHelper rule below, so a coloured filter
            // never gets a top gap.
            false
        } else {
            // With no background colour, top spacing applies only to text rows and RvDataHelper
            // items.
            current is ZTextViewItemRendererData || current is RvDataHelper
        }
    },
    shouldApplyBottomSpacing = {
        val current = getItemOrNull(it, adapter?.items)
        val (next, previous) = getNeighbours(adapter, it)
        (current is ZFilterContainerWrapperData && it == 0) ||
                current is FilterDataType1 ||
                (current is ZTextViewItemRendererData && previous is FilterDataType1) ||
                (previous is ZTextViewItemRendererData && current is TabSnippetType5Data) ||
                (current is ZTextViewItemRendererData && previous is FilterDataType8) ||
                (current is ZButtonItemRendererData && (previous is HorizontalRvData || previous is FilterDataType6)) ||
                current is ZTextViewItemRendererData
    },
    shouldApplyBetweenSpacing = {
        val current = getItemOrNull(it, adapter?.items)
        val (next, previous) = getNeighbours(adapter, it)
        !(current is SectionCountable && current.isLastRowItem()) &&
                current !is FilterDataType6 &&
                (current !is ZFilterContainerWrapperData || previous is FilterDataType8)
    },
    bottomSpacing = {
        val current = getItemOrNull(it, adapter?.items)
        val (next, previous) = getNeighbours(adapter, it)
        when {
            // FilterDataType8 is a FilterDataType1, so its case comes first.
            current is ZTextViewItemRendererData && previous is FilterDataType8 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            // FilterDataType8 rows were caught above, so this covers a text row after any other
            // FilterDataType1.
            current is ZTextViewItemRendererData && previous is FilterDataType1 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
            // This must stay below the two neighbour-specific text cases, or it would swallow
            // them. For example, a text row after a FilterDataType8 would get size_24 instead of
            // sushi_spacing_extra.
            current is ZTextViewItemRendererData || current is FilterDataType1 -> ResourceUtils.getDimensionPixelSize(R.dimen.size_24)
            // This pairs with the shouldApplyBottomSpacing clause for a tab row that follows a
            // text row.
            current is TabSnippetType5Data && previous is ZTextViewItemRendererData -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base_negative)
            current is ZButtonItemRendererData && (previous is HorizontalRvData || previous is FilterDataType6) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            // This applies only when the wrapper sits at adapter position 0.
            current is ZFilterContainerWrapperData && it == 0 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
            else -> betweenSpacing
        }
    },
    betweenItemSpacing = {
        val current = getItemOrNull(it, adapter?.items)
        val (next, previous) = getNeighbours(adapter, it)
        if (current is ZFilterContainerWrapperData && previous is FilterDataType8) {
            // Between-spacing is allowed for a container wrapper only when it follows a
            // FilterDataType8, so this mini gap is the only between gap a wrapper ever gets.
            // Last-row SectionCountable items and FilterDataType6 get none.
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        } else {
            betweenSpacing
        }
    },
    allowRvItemMarker = { vh: RecyclerView.ViewHolder -> vh is RvItemMarker }
) {
    companion object {
        /**
         * Returns the pair as (next, previous), and every caller destructures it in that same
         * order. Swapping the order here would silently exchange the two neighbours everywhere.
         */
        private fun getNeighbours(
            adapter: UniversalAdapter?,
            index: Int
        ): Pair<UniversalRvData?, UniversalRvData?> {
            val next = getItemOrNull(index + 1, adapter?.items)
            // For index 0 this asks getItemOrNull for index -1.
            val previous = getItemOrNull(index - 1, adapter?.items)
            return Pair(next, previous)
        }
    }
}
