/*
 * Supplies per-position spacing decisions for a UniversalAdapter by passing seven lambdas to
 * BaseSpacingConfigurationProvider. Some return a pixel size read through ResourceUtils, some
 * return a Boolean flag, and the custom one returns an optional pair of sizes. Each lambda fetches
 * the item at the given position, and four of them also fetch neighbours with
 * CollectionHelper.getOrNull on adapter.items. Each then picks a case from the item's type, its
 * bgColor, its border config or the position itself. The cases are when or if/else chains, so the
 * first match decides and the order of branches is part of the rule. The only state is the
 * adapter, read each time a lambda runs, so results follow whatever items it holds at that moment.
 */
package com.jalmevel.dining.respage

import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

// Spacing rules for the adapter's items, decided from each item and its neighbours.
class EdResPageSpacingConfigurationProvider(
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    fractionPartStartSpacingProvider ={
        position ->
        run {
            // Only the row itself is checked here, never its neighbours, so the same item type
            // always gets the same value wherever it sits.
            val currentItem = adapter.getItem(position)
            // The first true branch wins. Coloured ZV4 and ZV3 rows get loose, and an uncoloured
            // TitleRvData gets nano. A TitleRvData with a bgColor, or a ZV4 without one, matches
            // no typed branch and falls to extra.
            when {
                currentItem is StaggeredHorizontalData ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                currentItem is HorizontalRvData ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                currentItem is ZV4ImageTextSnippetDataType6
                    && currentItem.bgColor != null ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                currentItem is ZV3ImageTextSnippetDataType42
                    && currentItem.bgColor != null ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                currentItem is TitleRvData
                    && currentItem.bgColor == null ->
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
                else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }
        }
    },
    fractionPartBottomSpacingProvider = {position ->
        adapter.getItem(position).let {
            true
        }
    },
    fractionPartTopSpacingProvider = { position ->
        run {
            val currentItem = adapter.getItem(position)
            // getOrNull gives null for position 0, so every "previousItem is X" test below is false
            // for the first row.
            val previousItem = CollectionHelper.getOrNull(position - 1, adapter.items)
            // The first row is always true. Every other test pairs this row's type, and often
            // whether its bgColor is set, with the type and bgColor of the row above. A null
            // predecessor fails every is test, so those pairs never match it.
            if (position == 0
                || currentItem is ZTextViewItemRendererData && previousItem is ZV4ImageTextSnippetDataType6
                || currentItem is ZTextViewItemRendererData && previousItem is MultilineTextSnippetDataType1
                || (currentItem is ZV4ImageTextSnippetDataType6 && currentItem.bgColor != null)
                || (currentItem is EdHeaderSnippetDataType1 && currentItem.bgColor == null && previousItem is HorizontalRvData && previousItem.bgColor != null)
                || (currentItem is EdHeaderSnippetDataType1 && currentItem.bgColor == null && previousItem is ZCarouselGalleryRvData && previousItem.bgColor != null)
                || (currentItem is EdHeaderSnippetDataType1 && currentItem.bgColor == null && previousItem is BackgroundColorHolder && previousItem.bgColor != null)
                || (currentItem is BackgroundColorHolder && currentItem.bgColor != null && previousItem is EdHeaderSnippetDataType1 && previousItem.bgColor == null)
                || (currentItem is ImageTextSnippetDataType35 && previousItem is HorizontalRvData && previousItem.bgColor != null)
                || (currentItem is TitleRvData && previousItem is ZV4ImageTextSnippetDataType6 && previousItem.bgColor != null)
            ) {
                // A coloured ZV4ImageTextSnippetDataType6 is true here whatever sits above it,
                // because its test does not look at previousItem.
                true
            } else if ((currentItem is BaseSnippetData && currentItem.border == null
                        && previousItem is BaseSnippetData && previousItem.border != null && previousItem.border?.config?.bottom == true)
                || (currentItem is BaseSnippetData && currentItem.border == null
                        && previousItem is HorizontalRvData && previousItem.border != null && previousItem.border?.config?.bottom == true)
            ) {
                // This is reached when this row has no border and the row above has a border whose
                // config.bottom is true. That row above may be a BaseSnippetData or a
                // HorizontalRvData. startPartBottomSpacingProvider returns size32 for this same
                // pair.
                true
            } else {
                // Every pair not listed above, including borderless rows under borderless rows,
                // gives false.
                false
            }
        }
    },
    endPartTopSpacingProvider = { position ->
        run {
            val currentItem = adapter.getItem(position)
            val previousItem = CollectionHelper.getOrNull(position - 1, adapter.items)
            val nextItem = CollectionHelper.getOrNull(position + 1, adapter.items)
            // Because && binds tighter than ||, this reads as a HorizontalRvData followed by an
            // EdHeaderSnippetDataType1, or any ZV4ImageTextSnippetDataType6 with a bgColor. Either
            // one returns true before the false cases are checked.
            if (currentItem is HorizontalRvData && nextItem is EdHeaderSnippetDataType1
                || (currentItem is ZV4ImageTextSnippetDataType6)
                && currentItem.bgColor != null
            ) true
            else if (currentItem is ZV4ImageTextSnippetDataType6 &&
                    (nextItem is EdHeaderSnippetDataType1 || nextItem is ZTextViewItemRendererData || nextItem is TitleRvData)
                || (currentItem is ZV4ImageTextSnippetDataType6 && nextItem is SnippetConfigSeparatorType)
                || (currentItem is SnippetConfigSeparatorType && currentItem.bgColor != null)
            ) {
                // A ZV4ImageTextSnippetDataType6 that reaches here has no bgColor, so only
                // uncoloured ones followed by a header, text, title or separator item get false. A
                // SnippetConfigSeparatorType with its own bgColor is also false.
                false
            } else {
                // All remaining rows get true, and that includes a row whose next neighbour is
                // null.
                true
            }
        }
    },
    endPartBottomSpacingProvider = { position ->
        run {
            val currentItem = adapter.getItem(position)
            val before = CollectionHelper.getOrNull(position - 1, adapter.items)
            val next = CollectionHelper.getOrNull(position + 1, adapter.items)
            // nextNext is read only by the HorizontalRvData, ZTextViewItemRendererData,
            // HorizontalRvData pattern below. before is read only by the
            // ImageTextSnippetDataType35 case.
            val nextNext = CollectionHelper.getOrNull(position + 2, adapter.items)

            // The last row gets size_80 whatever its type, so no branch below ever applies to it.
            // For example, with five items position 4 always takes this branch.
            if (position == adapter.items.size - 1) {
                ResourceUtils.getDimensionPixelSize(R.dimen.size_80)
            } else if ((currentItem is EdHeaderSnippetDataType1 && next is EdHeaderSnippetDataType1))
                // Two headers in a row get size_32. This check has to come before the plain
                // EdHeaderSnippetDataType1 branch further down, which returns dimen_16 and would
                // otherwise catch this pair.
                ResourceUtils.getDimensionPixelSize(R.dimen.size_32)
            else if ((currentItem is  com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
                        && (next is StaggeredHorizontalData
                        || next is ZTextSnippetType6Data
                        || next is MultilineTextSnippetDataType1))) {
                // A header followed by staggered, type-6 text or multiline text content gets the
                // small femto gap.
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            } else if (currentItem is EdHeaderSnippetDataType1) {
                // Every other header ends here with dimen_16, including one whose next neighbour
                // is null. No later branch can therefore see an EdHeaderSnippetDataType1 as
                // currentItem.
                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
            } else if ((currentItem is ZV4ImageTextSnippetDataType6 && next is EdHeaderSnippetDataType1)) {
                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
            } else if ((currentItem is ZTextViewItemRendererData && next is HorizontalRvData))
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            else if ((currentItem is HorizontalRvData && next is ZTextViewItemRendererData && nextNext is HorizontalRvData))
                // This looks two rows ahead. With HorizontalRvData at position 2,
                // ZTextViewItemRendererData at 3 and HorizontalRvData at 4, position 2 gets micro.
                // If position 4 held anything else, position 2 would fall through to the later
                // branches.
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            else if ((currentItem is HorizontalRvData && next is EdHeaderSnippetDataType1))
                // This matches any HorizontalRvData followed by a header, whether or not the
                // HorizontalRvData has a bgColor.
                ResourceUtils.getDimensionPixelSize(R.dimen.size_48)
            else if ((currentItem is HorizontalRvData && next is HorizontalRvData))
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            else if ((currentItem is StaggeredHorizontalData && next is StaggeredHorizontalData))
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            else if ((currentItem is HorizontalRvData && next is TagLayoutDataType5))
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            else if ((currentItem is ImageTextSnippetDataType35 && next is TagLayoutDataType5 && before is HorizontalRvData))
                // An ImageTextSnippetDataType35 gets extra only when a HorizontalRvData sits above
                // it and a TagLayoutDataType5 sits below it.
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            else if ((currentItem is HorizontalRvData)
                && currentItem.bgColor == null
                && next is ImageTextSnippetDataType35
            )
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            else if ((currentItem is HorizontalRvData)
                && currentItem.bgColor != null
                && next is BackgroundColorHolder
                && next.bgColor == null
            )
                // A coloured HorizontalRvData followed by an uncoloured BackgroundColorHolder gets
                // femto. The general coloured-holder branch next returns extra, so this one must
                // stay ahead of it.
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            else if (currentItem is ZCarouselGalleryRvData && next is EdHeaderSnippetDataType1)
                ResourceUtils.getDimensionPixelSize(R.dimen.size_48)
            else if (currentItem is TitleRvData && next is ZCarouselGalleryRvData)
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            else if (currentItem is BackgroundColorHolder && currentItem.bgColor != null)
                // Any row still unmatched that is a BackgroundColorHolder with a bgColor gets
                // extra, whatever follows it.
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            else if (currentItem is BackgroundColorHolder
                && currentItem.bgColor != null
                && next is BackgroundColorHolder
                && next.bgColor != null
                && next !is EdHeaderSnippetDataType1
            ) {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            } else if ((currentItem is HorizontalRvData)
                && currentItem.bgColor != null
                && next is EdHeaderSnippetDataType1
            )
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            else if (currentItem is BackgroundColorHolder
                && currentItem.bgColor != null
                && next is EdHeaderSnippetDataType1
                && next.bgColor != null
            )
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            else if ((currentItem is BaseSnippetData && currentItem.border != null && currentItem.border?.config?.bottom == true))
                // A snippet whose border config has bottom set to true gets base.
                // startPartBottomSpacingProvider gives size32 to a borderless snippet directly
                // below such a row.
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            else if ((currentItem is HorizontalRvData && currentItem.border != null && currentItem.border?.config?.bottom == true))
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            else if ((currentItem is ZCarouselGalleryRvData)
                && currentItem.bgColor != null
            )
                // A coloured ZCarouselGalleryRvData that did not already match the header case
                // above gets extra.
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            else if (currentItem is MultilineTextSnippetDataType1 && next is MultilineTextSnippetDataType1) {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            } else if (position == adapter.items.size - 2 && next is FooterSnippetType2Data) {
                // The last row is taken by the first branch, so this targets the row just before a
                // FooterSnippetType2Data that is last in the list. Anything that reaches past this
                // branch gets size32.
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            } else ResourceUtils.getDimensionPixelSize(R.dimen.size32)
        }
    },
    startPartBottomSpacingProvider = { position ->
        run {
            val currentItem = adapter.getItem(position)
            val before = CollectionHelper.getOrNull(position - 1, adapter.items)
            val next = CollectionHelper.getOrNull(position + 1, adapter.items)
            // The first row always gets size24 before any type check runs.
            if (position == 0)
                ResourceUtils.getDimensionPixelSize(R.dimen.size24)
            else if (currentItem is ZTextViewItemRendererData && before is ZV4ImageTextSnippetDataType6)
                // Several branches from here to dimen_16 test the same neighbour pairs that make
                // fractionPartTopSpacingProvider return true. A change to one list usually needs
                // the matching change in the other.
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            else if (currentItem is ZTextViewItemRendererData && before is MultilineTextSnippetDataType1)
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            else if (currentItem is EdHeaderSnippetDataType1 && currentItem.bgColor == null && before is HorizontalRvData && before.bgColor != null)
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            else if (currentItem is EdHeaderSnippetDataType1 && currentItem.bgColor == null && before is ZCarouselGalleryRvData && before.bgColor != null)
                // A header without a bgColor under a coloured carousel gets size_48, the same
                // value endPartBottomSpacingProvider gives a carousel followed by a header.
                ResourceUtils.getDimensionPixelSize(R.dimen.size_48)
            else if (currentItem is EdHeaderSnippetDataType1 && currentItem.bgColor == null && before is BackgroundColorHolder && before.bgColor != null)
                ResourceUtils.getDimensionPixelSize(R.dimen.size_48)
            else if (currentItem is HorizontalRvData && currentItem.bgColor != null && before is EdHeaderSnippetDataType1 && before.bgColor == null)
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            else if (currentItem is BackgroundColorHolder && currentItem.bgColor != null && before is EdHeaderSnippetDataType1 && before.bgColor == null)
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            else if (currentItem is ImageTextSnippetDataType35 && before is HorizontalRvData && before.bgColor != null)
                // An ImageTextSnippetDataType35 directly under a coloured HorizontalRvData gets
                // loose.
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            else if (currentItem is TitleRvData
                && before is ZV4ImageTextSnippetDataType6
                && before.bgColor != null)
                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
            else if (currentItem is BaseSnippetData && currentItem.border == null) {
                // For a borderless snippet, size32 is returned only when the row above has a
                // border whose config.bottom is true, whether that row is a BaseSnippetData or a
                // HorizontalRvData. In every other case it gets femto.
                if (before is BaseSnippetData && before.border != null && before.border?.config?.bottom == true) {
                    ResourceUtils.getDimensionPixelSize(R.dimen.size32)
                } else if (before !is HorizontalRvData) {
                    // In the else branches after this one, the smart cast makes before a
                    // HorizontalRvData, so its border can be read without a further type check.
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                } else if(before.border == null) {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                } else if (before.border?.config?.bottom != true) {
                    // A HorizontalRvData border whose bottom is false or null gives femto. Only
                    // true falls through to size32.
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                } else ResourceUtils.getDimensionPixelSize(R.dimen.size32)
            }
            else ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        }
    }, customProvider = { position, parent, state, itemOffsets ,column->
        val currentItem = adapter.getItem(position)
        if (currentItem is TitleRvData && currentItem.bgColor != null) Pair(ResourceUtils.getDimensionPixelSize(
            R.dimen.dimen_14), ResourceUtils.getDimensionPixelSize(
            R.dimen.dimen_14
        )) else null
    }
)
