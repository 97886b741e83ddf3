/*
 * Decides, for each position in an adapter-backed list, whether the spacing normally added around
 * that item should be left out. Each call reads the adapter's typesList at the asked index and at
 * three neighbours (one before, one and two after). It then tests the current item against a chain
 * of type checks, some of which also depend on a flag of the item, its background colour or what
 * sits next to it. The answer is true to skip spacing and false otherwise, including when no item
 * is found at the index. Nothing is cached, so every call reflects the adapter's contents at that
 * moment.
 */
package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.interfaces.SectionCountable
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.V2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type48.V2ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetDataType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextSnippetDataType81
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type1.V4ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type11.V4ImageTextSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.V4ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.ZMultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

/**
 * Acts as a plain function from list index to Boolean, so an instance can be passed to any code
 * expecting (Int) -> Boolean. Both constructor values are nullable: with no adapter every lookup
 * receives a null list, and pageBgColor is only called when the current item is a
 * V2ImageTextSnippetType66Data.
 */
class GenericBottomSheetSpacingProvider2(
    private val universalAdapter: UniversalAdapter?,
    private val pageBgColor: (() -> Int)?,
) : (Int) -> Boolean {
    // returns TRUE if NO spacing has to be added across the item at the index passed
    override fun invoke(currentIndex: Int): Boolean {
        // All four lookups read the same typesList. For currentIndex 0 the previous lookup asks
        // for index -1, and near the end of the list the forward lookups ask past the last index.
        val currentItem: UniversalRvData? =
            AndroidUtils.getOrNull(
                index = currentIndex,
                list = universalAdapter?.typesList,
            )

        // The previous item is read only by the TextFieldType2Data, SnippetConfigSeparatorType and
        // ImageTextSnippetDataType43 checks.
        val currentIndexMinusOneItem: UniversalRvData? =
            AndroidUtils.getOrNull(
                index = currentIndex - 1,
                list = universalAdapter?.typesList,
            )

        // The next item is read only by the V2ImageTextSnippetDataType14,
        // ImageTextSnippetDataType43 and TitleRvData checks.
        val currentIndexPlusOneItem: UniversalRvData? =
            AndroidUtils.getOrNull(
                index = currentIndex + 1,
                list = universalAdapter?.typesList,
            )

        // The item two places ahead is read only by the ZTextViewItemRendererData and TitleRvData
        // checks.
        val currentIndexPlusTwoItem: UniversalRvData? =
            AndroidUtils.getOrNull(
                index = currentIndex + 2,
                list = universalAdapter?.typesList,
            )

        // Any matching condition means no spacing; checks run in order until one matches
        val isNoSpacingRequired =
            when {
                // Every branch yields true, so the result is simply whether any condition holds.
                // Reordering branches changes which checks run, for example whether pageBgColor
                // gets invoked, but not the answer.
                currentItem is V4ImageTextSnippetType11Data -> true
                currentItem is SectionHeaderType5Data -> true
                currentItem is AccordionSnippetDataType14 -> true
                // shouldAddOffset must be exactly true here; false or null leaves the item with
                // spacing, since no later branch names this type.
                currentItem is ImageTextSnippetDataType13 && currentItem.shouldAddOffset == true -> true
                // Inverted test: null or false skip spacing, and only shouldRemoveOffset == true
                // keeps spacing for this type.
                currentItem is V4ImageTextSnippetDataType5 && currentItem.shouldRemoveOffset != true -> true
                currentItem is V2ImageTextSnippetDataType48 -> true
                currentItem is TextFieldData -> true
                currentItem is V3ImageTextSnippetDataType14 -> true
                currentItem is CrystalSnippetDataType5 -> true
                currentItem is ZTextSnippetType6Data -> true
                currentItem is ZV2ImageTextSnippetDataType27 -> true
                currentItem is SectionHeaderType5Data -> true
                currentItem is AddRatingSnippetType3Data -> true
                // Taken together with the TextFieldType2Data check further down, a
                // TextFieldType2Data yields true whether or not the previous item is an
                // EmptySnippetData.
                currentItem is TextFieldType2Data && currentIndexMinusOneItem is EmptySnippetData -> true
                currentItem is UploadPhotosSnippetType1Data -> true
                // A CheckBoxModel skips spacing only when insideborder is set; with insideborder
                // null it keeps spacing.
                currentItem is CheckBoxModel && currentItem.insideborder != null -> true
                currentItem is RiderRatingSnippetData -> true
                currentItem is ImageTextSnippetDataType31 -> true
                // Only items with a cornerRadius skip spacing; a null cornerRadius keeps it.
                currentItem is ImageTextSnippetDataType35 && currentItem.cornerRadius != null -> true
                currentItem is TextSnippetType3Data -> true
                currentItem is TextFieldType2Data && currentIndexMinusOneItem !is EmptySnippetData -> true
                // Looks two positions ahead. For [text, X, tab], the text at index i skips spacing
                // because index i + 2 holds the TabSnippetType7Data; the middle item X is not
                // judged by this check.
                currentItem is ZTextViewItemRendererData && currentIndexPlusTwoItem is TabSnippetType7Data -> true
                currentItem is TabSnippetType7Data -> true
                currentItem is ImageTextSnippetDataType10 -> true
                currentItem is ZV2ImageTextSnippetDataType30 -> true
                currentItem is V2ImageTextSnippetDataType32 -> true
                currentItem is ZButtonItemRendererData -> true
                currentItem is TicketSnippetType3Data -> true
                currentItem is MultilineTextSnippetType4Data -> true
                currentItem is ZMultilineTextSnippetDataType12 -> true
                currentItem is V3ImageTextSnippetDataType77 -> true
                currentItem is V2ImageTextSnippetDataType58 -> true
                currentItem is ZV2ImageTextSnippetDataType16 -> true
                currentItem is ZButtonItemRendererData -> true
                currentItem is V2ImageTextSnippetDataType7 -> true
                currentItem is ImageTextSnippetDataType22 -> true
                currentItem is ZSeparatorWithTextData -> true
                currentItem is V2ImageTextSnippetType64Data -> true
                currentItem is V2ImageTextSnippetDataType15 -> true
                currentItem is MultilineTextSnippetDataType3 -> true
                currentItem is ImageTextSnippetDataType27 -> true
                currentItem is V2ImageTextSnippetType79Data -> true
                currentItem is ZV3ImageTextSnippetDataType80 -> true
                currentItem is V3ImageTextSnippetType8Data -> true
                currentItem is V2ImageTextSnippetType60Data -> true
                // The flag must be exactly true. AccordionSnippetDataType11 on the next line
                // follows the same rule, so false or null keeps its spacing.
                currentItem is TextSnippetType20Data && currentItem.shouldAddOffset == true -> true
                currentItem is AccordionSnippetDataType11 && currentItem.shouldAddOffset == true -> true
                currentItem is TextSnippetType15Data -> true
                // Same inverted default as V4ImageTextSnippetDataType5: only shouldRemoveOffset ==
                // true keeps spacing.
                currentItem is V2ImageTextSnippetDataType19 && currentItem.shouldRemoveOffset != true -> true
                currentItem is ZRadioButton6Data -> true
                currentItem is ZRadioButton7Data -> true
                currentItem is PillSnippetType2Data -> true
                currentItem is TextSnippetType16Data -> true
                currentItem is V3ImageTextSnippetDataType81 -> true
                currentItem is FormFieldDataType3 -> true
                currentItem is SectionHeaderVR.Data -> true
                currentItem is SnippetHeaderType4DataV2 -> true
                currentItem is V2ImageTextSnippetDataType59 -> true

                // Compares the item's resolved bgColor with the page colour, calling pageBgColor
                // afresh on each check. A card whose colour differs from the page skips spacing,
                // while a matching colour keeps it. With pageBgColor null the right side is null,
                // so the branch matches whenever the resolved colour is not null.
                currentItem is V2ImageTextSnippetType66Data &&
                    ViewUtils2.getColorFromData(context, currentItem.bgColor) != pageBgColor?.invoke() -> true

                currentItem is V3ImageTextSnippetDataType22 -> true
                currentItem is V3ImageTextSnippetDataType63 -> true
                currentItem is CheckBoxSnippetType4Data -> true
                currentItem is V2ImageTextSnippetDataType37 -> true
                // Skips spacing only when the following item is an EmptySnippetData. Before any
                // other item, or with nothing after it, spacing stays.
                currentItem is V2ImageTextSnippetDataType14 && currentIndexPlusOneItem is EmptySnippetData -> true
                // A separator directly after an EmptySnippetData skips spacing whatever its type.
                // This is the only way a dashed_medium separator reaches true.
                currentItem is SnippetConfigSeparatorType && currentIndexMinusOneItem is EmptySnippetData -> true
                // Needs both neighbours: an ImageTextSnippetDataType12 before it and no item found
                // after it. An example is the final item of [..., type12, type43].
                currentItem is ImageTextSnippetDataType43 &&
                    currentIndexMinusOneItem is ImageTextSnippetDataType12 && currentIndexPlusOneItem == null -> true

                // Any separator type other than dashed_medium skips spacing, regardless of its
                // neighbours.
                currentItem is SnippetConfigSeparatorType && currentItem.type != "dashed_medium" -> true
                // A second route for ImageTextSnippetDataType43: directly after a
                // SnippetHeaderType4DataV2, at any position in the list.
                currentItem is ImageTextSnippetDataType43 && currentIndexMinusOneItem is SnippetHeaderType4DataV2 -> true
                // Only grid items skip spacing. If the item is not a SectionCountable, the as?
                // cast yields null, the comparison with true fails and spacing stays.
                currentItem is V2ImageTextSnippetDataType1 &&
                    (currentItem as? SectionCountable)?.isGridItem() == true -> true

                // Only an explicit false keeps spacing; true or null skip it. This is the reverse
                // default of the shouldAddOffset checks.
                currentItem is CouponSnippetType1Data && currentItem.shouldRemoveOffset != false -> true
                // Matches every TextSnippetType20Data, so its shouldAddOffset value does not
                // change the result.
                currentItem is TextSnippetType20Data -> true
                currentItem is V3ImageTextSnippetType34Data -> true
                // Example: [title, separator, radio6] keeps spacing for the title. [title,
                // separator, anything else], or nothing found after the separator, skips it.
                currentItem is TitleRvData && currentIndexPlusOneItem is SnippetConfigSeparatorType &&
                    currentIndexPlusTwoItem !is ZRadioButton6Data -> true

                currentItem is ZRadioButton4Data -> true
                // InteractiveSnippetDataType7 needs shouldAddOffset to be exactly true; false or
                // null keeps its spacing.
                currentItem is InteractiveSnippetDataType7 && currentItem.shouldAddOffset == true -> true
                currentItem is V4ImageTextSnippetDataType1 -> true
                else -> false
            }
        // Callers get false for every type not listed above and for a missing item. A new item
        // type therefore keeps its spacing until a branch is added for it.
        return isNoSpacingRequired
    }
}
