/*
 * Decides the spacing around each row of a UniversalAdapter list by passing six position-based
 * lambdas to BaseSpacingConfigurationProvider. Each lambda fetches the item at the given position,
 * and usually its neighbours, from the adapter. It then walks an ordered when, where the first
 * matching branch gives the answer. Two lambdas return dimens for spacing before and after a row,
 * one returns a default offset dimen, and three return Booleans about that default offset. No
 * state is shared beyond the adapter, which is read on every call, so results always follow the
 * current dataList.
 */
package com.jalmevel.dining.tableBooking

import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1
import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8.ZV4ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data

/**
 * The adapter is only captured by the lambdas below and is queried each time one of them runs, so
 * the spacing tracks whatever the list holds at that moment.
 */
class EdTrBookingSpacingConfigurationProvider(
    homeSpacingConfigurationProvider: CommonsHomeSpacingConfigurationProvider,
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    defaultItemOffset = { currentPosition ->
        val currentItem = adapter.getItem(currentPosition) as UniversalRvData?
        val previousItem = CollectionHelper.getOrNull(currentPosition - 1, adapter.dataList)
        when {
            // Branches run top to bottom and the first match wins. A HorizontalListData with a
            // bgColor whose first horizontal item is a PillSnippetDataType2 gets micro here. The
            // same row starting with any other item fails this check, as does a null first item,
            // and gets sushi_spacing_extra from the next branch.
            currentItem is HorizontalRvData && currentItem.bgColor != null && currentItem is HorizontalListData
                    && AndroidUtils.getOrNull(0, currentItem.horizontalListItems) is PillSnippetDataType2 -> {
                // when pill snippet with bg color
                ResourceUtils.h(R.dimen.sushi_spacing_micro)
            }

            // Must stay below the pill check, or pill rails with a bgColor would get extra instead
            // of micro.
            currentItem is HorizontalRvData && currentItem.bgColor != null -> {
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            currentItem is TabSnippetType6Data -> {
                ResourceUtils.h(R.dimen.sushi_spacing_micro)
            }

            // Comparing with true also rejects a null shouldAddOffset. An EmptySnippetData that
            // fails here still ends at sushi_spacing_extra through the fallback.
            currentItem is EmptySnippetData && currentItem.shouldAddOffset == true -> {
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            // An InfoRailType16Data with a bgColor stops here at size18, so it never reaches the
            // size32 branch below, even when its shouldAddOffset is true.
            currentItem is InfoRailType16Data && currentItem.bgColor != null -> {
                ResourceUtils.h(R.dimen.size18)
            }

            // All four conditions are needed: a BackgroundColorHolder with a non-null bgColor that
            // is also a BaseSnippetData with shouldAddOffset exactly true. Missing any one falls
            // through to the tab check or the fallback.
            currentItem is BackgroundColorHolder && currentItem.bgColor != null && currentItem is BaseSnippetData &&
                    currentItem.shouldAddOffset == true -> {
                ResourceUtils.h(R.dimen.size32)
            }

            currentItem is TabLayoutSnippetDataType1 -> {
                ResourceUtils.h(R.dimen.size_8)
            }

            else -> {
                // Also covers a null current item, since every is-check above fails on null.
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }
        }
    },
    shouldRemoveDefaultItemOffset = { currentPosition ->
        val currentItem = adapter.getItem(currentPosition) as UniversalRvData?
        val previousItem = CollectionHelper.getOrNull(currentPosition - 1, adapter.dataList)
        val nextItem = CollectionHelper.getOrNull(currentPosition + 1, adapter.dataList)

        when {
            // EmptySnippetData is answered before the InfoRailType16Data checks, so it always gets
            // false.
            currentItem is EmptySnippetData -> {
                false
            }

            // True only when shouldAddOffset is exactly true and bgColor is set. Any other
            // InfoRailType16Data reaches the next branch and gets false.
            currentItem is InfoRailType16Data && currentItem.shouldAddOffset == true && currentItem.bgColor != null -> {
                true
            }

            currentItem is InfoRailType16Data -> {
                false
            }

            else -> {
                // Every other item, a null current item included, answers true.
                true
            }
        }
    },
    shouldAddDefaultItemOffsetTop = { currentPosition ->
        val currentItem = adapter.getItem(currentPosition) as UniversalRvData?
        val previousItem = CollectionHelper.getOrNull(currentPosition - 1, adapter.dataList)
        val nextItem = CollectionHelper.getOrNull(currentPosition + 1, adapter.dataList)

        when {
            // Together with the next branch, position 0 answers true for everything except an
            // InteractiveSnippetDataType3 that is not a header. Such an item continues to the
            // later checks.
            currentItem != null && currentItem.isSectionOrHeader() && currentPosition == 0 -> {
                // header at the top of the list
                true
            }

            currentPosition == 0 && currentItem !is InteractiveSnippetDataType3 -> {
                // component after upper top offset
                true
            }

            // Pairs with the size24 branch in spacingBefore for a header after an
            // InteractiveSnippetDataType3.
            currentItem != null && currentItem.isSectionOrHeader() && previousItem is InteractiveSnippetDataType3 -> {
                // header after interactive snippet type 3
                true
            }

            // Multiline type 3 and type 1 rows with a bgColor get a top offset here. spacingBefore
            // gives them size_12, or size_40 for type 3 after a type 25 row.
            currentItem is MultilineTextSnippetDataType3 && currentItem.bgColor != null -> {
                // multiline type 3 segment with bg color
                true
            }

            currentItem is MultilineTextSnippetDataType1 && currentItem.bgColor != null -> {
                // multiline type 1 segment with bg color
                true
            }

            // A type 25 row that follows another type 25 row is excluded here and is left to the
            // isFirstRowItem check below.
            currentItem is BaseSnippetData && currentItem !is ZV3ImageTextSnippetDataType25
                    && previousItem is ZV3ImageTextSnippetDataType25 -> {
                // snippet after image text snippet type 25
                true
            }

            // Needs both isFirstRowItem and a non-null topRadius. A first-row item without a
            // radius falls through.
            currentItem is ZV3ImageTextSnippetDataType25 &&
                    currentItem.isFirstRowItem && currentItem.topRadius != null -> {
                // radius snippet inner top padding top
                true
            }

            // These topRadius branches for tab type 7, info rail 16 and type 80 mirror the
            // sushi_spacing_extra branches in spacingBefore for the same types.
            currentItem is TabSnippetType7Data && currentItem.topRadius != null -> {
                // tab snippet type 7
                true
            }

            currentItem is InfoRailType16Data && currentItem.topRadius != null -> {
                // info rail type 16 with radius
                true
            }

            currentItem is ZV3ImageTextSnippetDataType80 && currentItem.topRadius != null -> {
                // image text snippet type 80 with radius
                true
            }

            currentItem is EmptySnippetData && currentPosition == 0 -> {
                true
            }

            else -> {
                // Also reached by a null current item.
                false
            }
        }
    },
    shouldAddDefaultItemOffsetBottom = { currentPosition ->
        val currentItem = adapter.getItem(currentPosition) as UniversalRvData?
        val previousItem = CollectionHelper.getOrNull(currentPosition - 1, adapter.dataList)
        val nextItem = CollectionHelper.getOrNull(currentPosition + 1, adapter.dataList)

        when {
            // EmptySnippetData is the single type that answers false. Everything else, null
            // included, answers true.
            currentItem is EmptySnippetData -> {
                false
            }

            else -> {
                true
            }
        }
    },
    spacingAfter = { currentPosition ->
        val currentItem = adapter.getItem(currentPosition) as UniversalRvData?
        val previousItem = CollectionHelper.getOrNull(currentPosition - 1, adapter.dataList)
        val nextItem = CollectionHelper.getOrNull(currentPosition + 1, adapter.dataList)

        when {
            // The last index is size - 1; an empty list gives -1, which no position matches.
            // Example: three ZV4ImageTextSnippetDataType6 rows at positions 0 to 2. Position 2
            // gets size_48 here, while positions 0 and 1 reach the pair branch further down and
            // get sushi_spacing_extra.
            currentPosition == adapter.dataList.size - 1 && currentItem is ZV4ImageTextSnippetDataType6 -> {
                // last image text snippet v4 type 6
                ResourceUtils.h(R.dimen.size_48)
            }

            // Matches any TabSnippetType7Data whatever its neighbours, ahead of every
            // neighbour-based branch.
            currentItem is TabSnippetType7Data -> {
                // after tab snippet type 7
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            ((currentItem is ZV4ImageTextSnippetDataType8) || (currentItem is V3ImageTextSnippetDataType66))
                    && currentPosition == 0 -> {
                // image text snippet v4 type 8 or v3 type 66 at the top
                ResourceUtils.h(R.dimen.size28)
            }

            // Tests SectionHeaderType5Data directly rather than isSectionOrHeader. An
            // EdHeaderSnippetDataType1 after the interactive snippet does not match and goes on to
            // the later branches.
            currentItem is InteractiveSnippetDataType3 && nextItem is SectionHeaderType5Data -> {
                // interactive snippet type 3 before header
                ResourceUtils.h(R.dimen.size_20)
            }

            // Applies only between consecutive type 32 rows. The last type 32 of a run goes on to
            // the later branches.
            currentItem is ZV3ImageTextSnippetDataType32 && nextItem is ZV3ImageTextSnippetDataType32 -> {
                // image text snippet type 32 above image text snippet 32
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            currentItem is MultilineTextSnippetDataType1 && currentItem.bgColor != null -> {
                // multiline type 1 with bg color
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            // Every type 25 row gets extra after it, whatever follows. The header-before-type 25
            // branch below concerns the header row, not this one.
            currentItem is ZV3ImageTextSnippetDataType25 -> {
                // image text snippet type 25
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            currentItem is ZCollapsibleButtonRendererData -> {
                ResourceUtils.h(R.dimen.size_40)
            }

            // Requires a header of either kind next. At the end of the list, nextItem is null and
            // isSectionOrHeader is never called.
            currentItem is ZV3ImageTextSnippetDataType82 && nextItem != null
                    && nextItem.isSectionOrHeader() -> {
                ResourceUtils.h(R.dimen.size_40)
            }

            // A header followed by a type 32, a TabSnippetType6Data, a type 25 or a pill rail gets
            // extra. A header followed by anything else moves on toward sushi_spacing_loose.
            currentItem != null && currentItem.isSectionOrHeader()
                    && nextItem is ZV3ImageTextSnippetDataType32 -> {
                // header before ZV3ImageTextSnippetDataType32
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            currentItem != null && currentItem.isSectionOrHeader()
                    && nextItem is TabSnippetType6Data -> {
                // header before TabSnippetType6Data
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            // Detects the pill rail the same way as defaultItemOffset, but on the next row and
            // without requiring a bgColor.
            currentItem != null && currentItem.isSectionOrHeader()
                    && (nextItem is ZV3ImageTextSnippetDataType25 || (nextItem is HorizontalRvData
                    && nextItem is HorizontalListData
                    && AndroidUtils.getOrNull(0, nextItem.horizontalListItems) is PillSnippetDataType2)) -> {
                // header before ZV3ImageTextSnippetDataType25 or pill snippets
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            // The same pill rail with a bgColor gets micro from defaultItemOffset and extra here.
            currentItem is HorizontalRvData && currentItem.bgColor != null && currentItem is HorizontalListData
                    && AndroidUtils.getOrNull(0, currentItem.horizontalListItems) is PillSnippetDataType2 -> {
                // when pill snippet with bg color
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            // Reached by a non-last type 6 row only when the next row is also a type 6.
            currentItem is ZV4ImageTextSnippetDataType6 && nextItem is ZV4ImageTextSnippetDataType6 -> {
                // ZV4ImageTextSnippetDataType6
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            // Gives extra only to the last bgColor row of a type 80 run. Example: two type 80 rows
            // with bgColor. The first has a type 80 next and gets sushi_spacing_loose; the second
            // gets sushi_spacing_extra.
            currentItem is ZV3ImageTextSnippetDataType80 && nextItem !is ZV3ImageTextSnippetDataType80 &&
                    currentItem.bgColor != null -> {
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            else -> {
                // Fallback, also taken by a null current item.
                ResourceUtils.h(R.dimen.sushi_spacing_loose)
            }
        }
    },
    spacingBefore = { currentPosition ->
        val currentItem = adapter.getItem(currentPosition) as UniversalRvData?
        val previousItem = CollectionHelper.getOrNull(currentPosition - 1, adapter.dataList)
        val nextItem = CollectionHelper.getOrNull(currentPosition + 1, adapter.dataList)

        when {
            // These three position 0 branches must keep this order. A header gets size_20, an
            // EmptySnippetData gets micro, and any other item except an
            // InteractiveSnippetDataType3 gets size24. The interactive snippet falls through to
            // the later checks.
            currentItem != null && currentItem.isSectionOrHeader() && currentPosition == 0 -> {
                // section items after upper top offset
                ResourceUtils.h(R.dimen.size_20)
            }

            currentItem is EmptySnippetData && currentPosition == 0 -> {
                // component after upper top offset
                ResourceUtils.h(R.dimen.sushi_spacing_micro)
            }

            currentPosition == 0 && currentItem !is InteractiveSnippetDataType3 -> {
                // component after upper top offset
                ResourceUtils.h(R.dimen.size24)
            }

            // Matches the header-after-interactive case in shouldAddDefaultItemOffsetTop.
            currentItem != null && currentItem.isSectionOrHeader() && previousItem is InteractiveSnippetDataType3 -> {
                // header after interactive snippet type 3
                ResourceUtils.h(R.dimen.size24)
            }

            // Must precede the plain type 3 branch. Example: a type 3 row with a bgColor after a
            // type 25 row gets size_40; the same row after anything else gets size_12.
            currentItem is MultilineTextSnippetDataType3 && currentItem.bgColor != null &&
                    previousItem is ZV3ImageTextSnippetDataType25 -> {
                // multiline type 3 segment with bg color and previous is image text snippet type 25
                ResourceUtils.h(R.dimen.size_40)
            }

            currentItem is MultilineTextSnippetDataType3 && currentItem.bgColor != null -> {
                // multiline type 3 segment with bg color
                ResourceUtils.h(R.dimen.size_12)
            }

            currentItem is MultilineTextSnippetDataType1 && currentItem.bgColor != null -> {
                // multiline type 1 segment with bg color
                ResourceUtils.h(R.dimen.size_12)
            }

            // These topRadius branches rank above the after-type 25 branch. A TabSnippetType7Data
            // with a topRadius that follows a type 25 row therefore gets sushi_spacing_extra, not
            // size24.
            currentItem is TabSnippetType7Data && currentItem.topRadius != null -> {
                // tab snippet type 7 with top radius
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            currentItem is InfoRailType16Data && currentItem.topRadius != null -> {
                // info rail type 16 with radius
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            currentItem is ZV3ImageTextSnippetDataType80 && currentItem.topRadius != null -> {
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            // Mirrors the first-row radius check in shouldAddDefaultItemOffsetTop, so only
            // first-row type 25 items with a radius get extra here.
            currentItem is ZV3ImageTextSnippetDataType25 && currentItem.isFirstRowItem &&
                    currentItem.topRadius != null -> {
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            // Excludes type 25 itself, so consecutive type 25 rows without a first-row radius fall
            // to sushi_spacing_base.
            currentItem is BaseSnippetData && previousItem is ZV3ImageTextSnippetDataType25
                    && currentItem !is ZV3ImageTextSnippetDataType25 -> {
                // after image text snippet type 25
                ResourceUtils.h(R.dimen.size24)
            }

            else -> {
                // Fallback, also taken by a null current item.
                ResourceUtils.h(R.dimen.sushi_spacing_base)
            }
        }
    }
) {

    companion object {
        /**
         * Treats SectionHeaderType5Data and EdHeaderSnippetDataType1 as headers for the top, after
         * and before lambdas. Adding a type here changes all their header branches at once. The
         * interactive-before-header branch in spacingAfter is the exception, since it checks
         * SectionHeaderType5Data directly.
         */
        fun UniversalRvData.isSectionOrHeader(): Boolean {
            return this is SectionHeaderType5Data || this is EdHeaderSnippetDataType1
        }
    }
}
