/*
 * Works out the bottom gap, in pixels, for one row of a bottom sheet's list, given its adapter
 * position. The class is itself a function from position to pixels. Each call reads the row at
 * that position and its two neighbours from the adapter's items. It then runs them through one
 * ordered when, and the first true branch gives the answer. Gaps come from the two values passed
 * at construction, from dimension resources read through the global application's resources, or,
 * in one case, from a dp value carried by the row itself. Nothing is cached, so every call
 * reflects the adapter's current list.
 */
package com.zomato.ui.lib.utils

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.interfaces.SectionCountable
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.init.application
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type48.V2ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.V3ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type1.V4ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.onboarding.InputSnippetTypeFieldsData
import com.zomato.ui.lib.organisms.snippets.onboarding.OTPSnippetTypeFieldsData
import com.zomato.ui.lib.organisms.snippets.onboarding.TextSnippetTypeFieldsData
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.utils.rv.data.CircularHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * Bottom spacing for the item at a position of the bottom sheet's list, chosen from the
 * item's type and its neighbours. The first matching case wins.
 */
internal class GenericBottomSheetSpacingProvider6(
    private val adapter: UniversalAdapter?,
    private val betweenSpacing: Int,
    private val conditionalBottomSpacing: Int
) : (Int) -> Int {

    /**
     * Called with a position and returns a pixel count, since getDimensionPixelOffset yields
     * pixels and the constructor values are returned as given.
     */
    override operator fun invoke(position: Int): Int {
        // All three lookups read the same list; at position 0 the previous index is -1, and at the
        // last row the next index is one past the end. With a null adapter, adapter?.items is
        // null.
        val currentItem: UniversalRvData? = adapter?.items.getOrNull(position)
        val previousItem: UniversalRvData? = adapter?.items.getOrNull(position - 1)
        val nextItem: UniversalRvData? = adapter?.items.getOrNull(position + 1)
        // Branches are tested top to bottom, so a broad test for a type shadows any narrower test
        // for the same type placed lower down. A new case for a type that is already listed must
        // go above it. A null currentItem fails every `is` test and reaches else, which gives
        // conditionalBottomSpacing.
        return when {
            // An ImageTextSnippetDataType12 gets base spacing only when a ZRadioButton4Data
            // follows it; followed by anything else, it falls through to the default.
            currentItem is ImageTextSnippetDataType12 && nextItem is ZRadioButton4Data ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            // A ZRadioButton4Data that closes the list, either with nothing after it or just
            // before an EmptySnippetData, gets betweenSpacing; radio rows followed by other rows
            // fall through to the default.
            currentItem is ZRadioButton4Data &&
                    (nextItem is EmptySnippetData || nextItem == null) ->
                betweenSpacing
            currentItem is CrystalSnippetDataType2 ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            currentItem is V3ImageTextSnippetDataType31 ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_negative_10)
            // From here, several types get betweenSpacing whatever their neighbours are; with
            // betweenSpacing = 16, a PillSnippetType2Data row always returns 16.
            currentItem is PillSnippetType2Data -> betweenSpacing
            currentItem is CrystalSnippetDataType5 -> betweenSpacing
            // Only a MultilineTextSnippetDataType3 that has a bgColor gets size24; one without it
            // matches no later branch and takes conditionalBottomSpacing.
            currentItem is MultilineTextSnippetDataType3 && currentItem.bgColor != null ->
                application.resources.getDimensionPixelOffset(R.dimen.size24)
            currentItem is V2ImageTextSnippetDataType48 -> betweenSpacing
            currentItem is V2ImageTextSnippetDataType15 -> betweenSpacing
            currentItem is V2ImageTextSnippetType64Data -> betweenSpacing
            currentItem is TextSnippetType20Data -> betweenSpacing
            currentItem is TextSnippetType3Data -> betweenSpacing
            // An ImageTextSnippetDataType31 gets extra spacing only when a
            // SnippetConfigSeparatorType row comes right after it.
            currentItem is ImageTextSnippetDataType31 && nextItem is SnippetConfigSeparatorType ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            currentItem is V2ImageTextSnippetDataType32 ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            currentItem is ZV2ImageTextSnippetDataType27 ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            currentItem is V3ImageTextSnippetDataType77 ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            currentItem is ZV2ImageTextSnippetDataType16 -> betweenSpacing
            currentItem is ZV2ImageTextSnippetDataType7 ->
                application.resources.getDimensionPixelOffset(R.dimen.size_20)
            // Only the first child of the horizontal list is inspected. A list that starts with a
            // V2ImageTextSnippetDataType1 and is followed by a ZButtonItemRendererData gets extra
            // spacing; any other horizontal list goes to the default.
            currentItem is HorizontalListData &&
                    currentItem.horizontalListItems.getOrNull(0) is V2ImageTextSnippetDataType1 &&
                    nextItem is ZButtonItemRendererData ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            // A text separator gets femto spacing only when a V2ImageTextSnippetType64Data follows
            // it.
            currentItem is ZSeparatorWithTextData && nextItem is V2ImageTextSnippetType64Data ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            // The three ZTextViewItemRendererData branches run from narrowest to broadest. For
            // items [X, TextView, TextView], position 2 has a text view before it, and size 3
            // equals 2 + 1, so it is the last row and gets loose spacing.
            currentItem is ZTextViewItemRendererData &&
                    previousItem is ZTextViewItemRendererData &&
                    adapter?.items?.size == position + 1 ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            // A text view at position 0 with no spacingConfiguration gets the alone spacing. Every
            // other text view reaches the next branch and gets extra spacing.
            currentItem is ZTextViewItemRendererData &&
                    currentItem.spacingConfiguration == null &&
                    position == 0 ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
            currentItem is ZTextViewItemRendererData ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            currentItem is ImageTextSnippetDataType27 -> betweenSpacing
            // A separator gets femto spacing only when a V2ImageTextSnippetType79Data follows it.
            currentItem is SnippetConfigSeparatorType &&
                    nextItem is V2ImageTextSnippetType79Data ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            // A V2ImageTextSnippetType79Data gets size_32 when a V3ImageTextSnippetDataType22
            // follows it; any other row of that type takes betweenSpacing from the branch below.
            currentItem is V2ImageTextSnippetType79Data && nextItem is V3ImageTextSnippetDataType22 ->
                application.resources.getDimensionPixelOffset(R.dimen.size_32)
            currentItem is V2ImageTextSnippetType79Data -> betweenSpacing
            currentItem is ZV3ImageTextSnippetDataType80 -> betweenSpacing
            currentItem is ZTextSnippetType6Data -> betweenSpacing
            // Only the final row gets the size_82 gap; every other ZRadioButton7Data gets 0. With
            // 5 items, position 4 equals 5 - 1 and gets size_82, while positions 0 to 3 get 0.
            // With a null adapter, itemCount is 0, and the test compares against -1.
            currentItem is ZRadioButton7Data -> {
                val itemCount = adapter?.items?.size ?: 0
                if (position == itemCount - 1) {
                    application.resources.getDimensionPixelOffset(R.dimen.size_82)
                } else {
                    0
                }
            }
            currentItem is V2ImageTextSnippetDataType59 ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            currentItem is ImageTextSnippetDataType43 && nextItem is V2ImageTextSnippetDataType59 ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            // A V2ImageTextSnippetType66Data directly after a FormFieldDataType2 gets extra
            // spacing whatever follows. Otherwise the next branch gives base spacing before an
            // EmptySnippetData and macro spacing before anything else.
            currentItem is V2ImageTextSnippetType66Data && previousItem is FormFieldDataType2 ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            currentItem is V2ImageTextSnippetType66Data -> {
                if (nextItem is EmptySnippetData) {
                    application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                } else {
                    application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                }
            }
            currentItem is CircularHorizontalSnapRvData ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            currentItem is ZViewPagerV2Data -> (R.dimen.sushi_spacing_extra).getDimenPixelOffset(application)
            // A title whose text is non-null and non-empty, placed right after a view pager, gets
            // extra spacing. The previous row is fetched here through the adapter's getItemOrNull
            // rather than through previousItem.
            currentItem is TitleRvData && currentItem.titleData?.text.isNullOrEmpty().not() &&
                    adapter?.getItemOrNull(position - 1) is ZViewPagerV2Data ->
                (R.dimen.sushi_spacing_extra).getDimenPixelOffset(application)
            // A title above a V2ImageTextSnippetDataType1 gets micro spacing only if that next
            // row, cast to SectionCountable, reports isGridItem() as true. If the cast fails, the
            // safe call yields null, which is not true, so the branch is skipped.
            currentItem is TitleRvData && nextItem is V2ImageTextSnippetDataType1 &&
                    (nextItem as? SectionCountable)?.isGridItem() == true ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            currentItem is V2ImageTextSnippetDataType14 && nextItem is EmptySnippetData ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            // Only the last accordion in a consecutive run gets base spacing, and a null nextItem
            // also counts as "not an accordion". An accordion followed by another accordion falls
            // to the default.
            currentItem is AccordionSnippetDataType14 && nextItem !is AccordionSnippetDataType14 ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            currentItem is TextSnippetType20Data ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            // The row carries its own margin in dp, which dpToPx converts to pixels for the
            // device, so a verticalMargin of 12 becomes a density-dependent pixel count. Rows
            // without a verticalMargin go to the default.
            currentItem is V3ImageTextSnippetDataType22 && currentItem.verticalMargin != null -> {
                currentItem.verticalMargin?.let {
                    it.dpToPx()
                } ?: conditionalBottomSpacing
            }
            // All three onboarding field types get the same base spacing, whatever their
            // neighbours are.
            currentItem is InputSnippetTypeFieldsData ||
                    currentItem is OTPSnippetTypeFieldsData || currentItem is TextSnippetTypeFieldsData ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            // A V3ImageTextSnippetType34Data that ends the list, or sits before an
            // EmptySnippetData, gets extra spacing.
            currentItem is V3ImageTextSnippetType34Data && (nextItem is EmptySnippetData || nextItem == null) ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            currentItem is TabSnippetType7Data && nextItem is EmptySnippetData ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            currentItem is V3ImageTextSnippetDataType71 ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            // A TextSnippetType15Data gets base spacing only when it has a bottomRadius and
            // nothing follows it; otherwise it gets conditionalBottomSpacing.
            currentItem is TextSnippetType15Data -> {
                if (currentItem.bottomRadius != null && nextItem == null) {
                    application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                } else {
                    conditionalBottomSpacing
                }
            }
            // A TextFieldType2Data gets base spacing only when a V2ImageTextSnippetDataType14
            // follows it.
            currentItem is TextFieldType2Data && nextItem is V2ImageTextSnippetDataType14 -> {
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }

            currentItem is V4ImageTextSnippetDataType1 ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

            // A TextSnippetType13Data gets extra spacing only as the last row; elsewhere it takes
            // the default below.
            currentItem is TextSnippetType13Data && nextItem == null ->
                application.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            else ->
                conditionalBottomSpacing
        }
    }
}
