/*
 * Builds a spacing provider for a RecyclerView whose spacing is decided per adapter position from
 * the type of the item there and, in some cases, its neighbours. Every lambda receives a position
 * and reads the adapter's items at that position and the ones on either side through
 * getItemSafely, so the decisions follow the items list at the time spacing is computed.
 * Horizontal start and end spacing is switched on only for listed snippet types. Bottom spacing is
 * on for every type except two: type79 items get it only when they are the last item, and
 * expandable form items only when something follows them. Spacing is applied only to view holders
 * that implement RvItemMarker.
 */
package com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.decoration

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data.ExpandableFormSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet.HorizontalSliderSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type14.V4ImageTextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.textfield.type6.TextFieldSnippetType6Data

/**
 * betweenSpacing defaults to sushi_spacing_base and is the fallback for both the horizontal end
 * offset and vertical spacing, so a caller passing a different value changes most gaps at once;
 * adapter may be null.
 */
class ExpandableFormSnippetType1SpacingConfiguration(
    betweenSpacing: Int = getDimensionOffset(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter?
) : BaseSpacingConfigurationProvider(
    horizontalEndOffset = {
        val previousItem: UniversalRvData? = getItemSafely(it.dec(), adapter?.items)
        val currentItem: UniversalRvData? = getItemSafely(it, adapter?.items)
        val nextItem: UniversalRvData? = getItemSafely(it.inc(), adapter?.items)

        when {
            // Two consecutive type14 items always get sushi_spacing_base as the end offset,
            // whatever betweenSpacing is; for example, with betweenSpacing set to 0, such pairs
            // still keep the base gap while every other item gets 0.
            currentItem is V4ImageTextSnippetType14Data &&
                    nextItem is V4ImageTextSnippetType14Data -> {
                getDimensionOffset(R.dimen.sushi_spacing_base)
            }

            else -> betweenSpacing
        }
    },
    applyHorizontalEndSpacing = {
        val previousItem: UniversalRvData? = getItemSafely(it.dec(), adapter?.items)
        val currentItem: UniversalRvData? = getItemSafely(it, adapter?.items)
        val nextItem: UniversalRvData? = getItemSafely(it.inc(), adapter?.items)

        when (currentItem) {
            is ExpandableFormSnippetType1Data -> {
                // shouldAddOffset is nullable, so both null and false turn off end spacing for
                // this item; only an explicit true turns it on.
                currentItem.shouldAddOffset == true
            }

            is V2ImageTextSnippetType79Data,
            is HorizontalSliderSnippetData,
            is TextFieldSnippetType6Data,
            is V2ImageTextSnippetDataType59,
            is HorizontalRvData,
            is RvDataHelper -> true

            else -> false
        }
    },
    applyHorizontalStartSpacing = {
        val previousItem: UniversalRvData? = getItemSafely(it.dec(), adapter?.items)
        val currentItem: UniversalRvData? = getItemSafely(it, adapter?.items)
        val nextItem: UniversalRvData? = getItemSafely(it.inc(), adapter?.items)

        when (currentItem) {
            is V4ImageTextSnippetType14Data -> currentItem.isFirstRowItem != true

            is V2ImageTextSnippetDataType59,
            is ExpandableFormSnippetType1Data -> false

            is V2ImageTextSnippetType79Data,
            is HorizontalSliderSnippetData,
                -> previousItem != null &&
                    currentItem is RvDataHelper

            is TextFieldSnippetType6Data -> false

            is RvDataHelper -> true

            else -> false
        }
    },
    applyBottomSpacing = {
        val previousItem: UniversalRvData? = getItemSafely(it.dec(), adapter?.items)
        val currentItem: UniversalRvData? = getItemSafely(it, adapter?.items)
        val nextItem: UniversalRvData? = getItemSafely(it.inc(), adapter?.items)

        when (currentItem) {
            is V2ImageTextSnippetType79Data ->
                nextItem == null

            is ExpandableFormSnippetType1Data ->
                nextItem != null

            else -> true
        }
    },
    verticalSpacing = {
        val previousItem: UniversalRvData? = getItemSafely(it.dec(), adapter?.items)
        val currentItem: UniversalRvData? = getItemSafely(it, adapter?.items)
        val nextItem: UniversalRvData? = getItemSafely(it.inc(), adapter?.items)

        when {
            // Type59 and type79 items take betweenSpacing, so among the listed cases only
            // expandable form items differ from the fallback.
            currentItem is V2ImageTextSnippetDataType59 ||
                    currentItem is V2ImageTextSnippetType79Data ->
                betweenSpacing

            // Expandable form items use the fixed dimen_16 value, so changing betweenSpacing does
            // not move them.
            currentItem is ExpandableFormSnippetType1Data ->
                getDimensionOffset(R.dimen.dimen_16)

            else -> betweenSpacing
        }
    },
    // Only view holders carrying the marker interface get spacing applied
    applySpacingForViewHolder = { vh: RecyclerView.ViewHolder ->
        vh is RvItemMarker
    }
)
