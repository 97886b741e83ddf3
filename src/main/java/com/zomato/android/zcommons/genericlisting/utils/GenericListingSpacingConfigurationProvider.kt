/*
 * Supplies a recycler view's spacing rules by passing six position-based lambdas, in order, to
 * BaseSpacingConfigurationProvider. Each lambda looks up the adapter item at the given position
 * and picks its answer by that item's data type: the first, fifth and sixth return pixel sizes,
 * while the second, third and fourth return yes/no flags. Neighbouring items, the last position
 * and the first child of a horizontal list also decide some answers. The adapter is queried on
 * every call, so the answers follow the list's current contents.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.ZV3ImageTextSnippetDataType73
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.ZMultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.ZTextSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.TextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * Spacing configuration for the items of a generic listing's recycler view,
 * calculated from each item's type and its position in the listing.
 */
class GenericListingSpacingConfigurationProvider(
    betweenSpacing: Int =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter,
    conditionalBottomSpacing: Int =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
) : BaseSpacingConfigurationProvider(
    { position: Int ->
        when (val data = adapter.getItem(position)) {
            is TitleRvData,
            is VideoSnippetDataType7 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            is V2ImageTextSnippetDataType13 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            is ZTextSnippetType9Data -> ResourceUtils.getDimensionPixelSize(R.dimen.dimen_18)
            is SectionHeaderType5Data -> context.resources.getDimensionPixelOffset(R.dimen.size_24)
            is ImageTextSnippetDataType12 -> {
                // A true shouldRemoveOffset flips the spacing to its negative, so with a
                // betweenSpacing of 16 px this returns -16; a null or false flag keeps the usual
                // 16.
                if (data.shouldRemoveOffset == true) {
                    betweenSpacing * -1
                } else {
                    betweenSpacing
                }
            }
            else -> betweenSpacing
        }
    },
    { position: Int ->
        adapter.getItem(position) !is ZTextSnippetType11Data &&
            adapter.getItem(position) !is SnippetHeaderType4DataV2 &&
            adapter.getItem(position) !is SnippetConfigSeparatorType &&
            adapter.getItem(position) !is ZTextRvData &&
            adapter.getItem(position) !is AccordionSnippetDataType5 &&
            adapter.getItem(position) !is ImageTextSnippetDataType12
    },
    { position: Int ->
        adapter.getItem(position).let { currentData ->
            val nextData: UniversalRvData? = getOrNull(position + 1, adapter.items)
            // Neighbours are fetched by index through getOrNull and only ever tested by type, so
            // where no neighbour exists at either end of the list and null comes back, it matches
            // none of the rules below.
            val prev: UniversalRvData? = getOrNull(position - 1, adapter.items)
            // The flag is the negation of the whole test: it is false for video, separator and
            // empty items, for a type-79 item directly after a separator, and for multiline
            // type-12, V3 type-73 and ZTextRvData items, and true for every other item. Because &&
            // binds tighter than ||, each inner group is evaluated as one unit before the
            // alternatives are joined.
            !(currentData is VideoSnippetDataType7 ||
                (currentData is SnippetConfigSeparatorType || currentData is EmptySnippetData) ||
                (
                    currentData is V2ImageTextSnippetType79Data &&
                        prev is SnippetConfigSeparatorType
                    ) ||
                (
                    currentData !is V2ImageTextSnippetType79Data &&
                        (
                            currentData is SnippetConfigSeparatorType &&
                                nextData is V2ImageTextSnippetType79Data ||
                                currentData is ZMultilineTextSnippetDataType12 ||
                                currentData is ZV3ImageTextSnippetDataType73 ||
                                currentData is ZTextRvData
                            )
                    )
            )
        }
    },
    { position: Int ->
        adapter.getItem(position).let {
            // True for the final position whatever its type, for the five listed snippet types
            // anywhere, and for a section header type 5 or a horizontal list whose first child is
            // a V3ImageTextSnippetDataType54; an empty horizontal list has no first child, so it
            // gets false unless it is last.
            position == adapter.itemCount - 1 ||
                (it is ImageTextSnippetDataType13 || it is ImageTextSnippetDataType35) ||
                (it is SnippetHeaderType4DataV2) ||
                (it is V2ImageTextSnippetType79Data) ||
                (it is TextSnippetType14Data) ||
                (
                    it !is EmptySnippetData &&
                        it !is SnippetConfigSeparatorType &&
                        it !is V2ImageTextSnippetDataType13 &&
                        (
                            it is SectionHeaderType5Data ||
                                (
                                    it is HorizontalListData && getOrNull(0, it.horizontalListItems)
                                        is V3ImageTextSnippetDataType54
                                    )
                            )
                    )
        }
    },
    { position: Int ->
        when {
            (adapter.getItem(position) is SnippetHeaderType4DataV2) ||
                (adapter.getItem(position) is V2ImageTextSnippetType79Data) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            (adapter.getItem(position) as? HorizontalListData)?.let { getOrNull(0, it.horizontalListItems) } is V3ImageTextSnippetDataType54 -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            // Text snippet type 3 items get the dimen_14 size here, the same size the sixth lambda
            // gives them.
            adapter.getItem(position) is TextSnippetType3Data -> ResourceUtils.getDimensionPixelSize(R.dimen.dimen_14)
            adapter.getItem(position) is V2ImageTextSnippetType79Data -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            // Section header type 5 gets size_4; any type not matched above falls back to
            // conditionalBottomSpacing, which defaults to sushi_spacing_loose.
            adapter.getItem(position) is SectionHeaderType5Data -> ResourceUtils.getDimensionPixelSize(R.dimen.size_4)
            else -> conditionalBottomSpacing
        }
    },
    { position: Int ->
        when {
            (adapter.getItem(position) is SnippetHeaderType4DataV2) -> {
                // Only a header at position 0 uses sushi_spacing_base; the same header anywhere
                // later in the list uses sushi_spacing_alone instead.
                if (position == 0) {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                } else {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
                }
            }
            (adapter.getItem(position) is V2ImageTextSnippetDataType13) -> {
                // V2 image-text type 13 gets size_3 here, while the first lambda gives it
                // sushi_spacing_micro.
                ResourceUtils.getDimensionPixelSize(R.dimen.size_3)
            }
            (adapter.getItem(position) is TextSnippetType3Data) -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_14)
            }
            (adapter.getItem(position) is V2ImageTextSnippetType79Data) -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }
            else -> {
                // Every other type, including the first lambda's special cases such as titles and
                // section headers, falls back to betweenSpacing here.
                betweenSpacing
            }
        }
    }
)
