/*
 * Works out a pixel spacing for each position in a UniversalAdapter's list, choosing it from the
 * type of the item at that position and of its neighbours. BottomSheetItemSpacing is called with a
 * position and reads the item before, at and after it. It then checks an ordered chain of rules
 * and returns the dimension named by the first rule that matches, resolved through the shared
 * context's resources. When no rule matches, it returns betweenSpacing. Because a `when` stops at
 * its first true branch, a rule placed earlier hides any later rule for the same item type, so
 * moving a branch can change the spacing.
 */
package com.zomato.ui.lib.utils

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextSnippetDataType81
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.CircularHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * Acts as an (Int) -> Int function, so it can be passed anywhere a position-to-spacing lambda is
 * expected. If adapter is null, every item lookup yields null and no type check can pass, so each
 * position gets betweenSpacing. betweenSpacing is returned unchanged next to resolved pixel
 * offsets, so it must be given in the same pixel units.
 */
internal class BottomSheetItemSpacing(
    val adapter: UniversalAdapter?,
    val betweenSpacing: Int
) : Function1<Int, Int> {
    /**
     * p1 is an adapter position. Neighbours come from getOrNull, so a missing neighbour is null
     * rather than an exception. At position 0 previousItemData is null, and at the last position
     * nextItemData is null. A position outside the list makes currentItemData null, and the result
     * is betweenSpacing.
     */
    override fun invoke(p1: Int): Int {
        val nextItemData = adapter?.items?.getOrNull(p1 + 1)
        val currentItemData = adapter?.items?.getOrNull(p1)
        // For p1 = 0 this reads index -1, which getOrNull turns into null. Rules that test
        // `previousItemData !is X` therefore pass for the first item unless they also check p1.
        val previousItemData = adapter?.items?.getOrNull(p1 - 1)
        // Order matters. For example, a CheckBoxModel with a non-null insideborder gets
        // sushi_spacing_loose here even when a separator follows. So the later
        // checkbox-before-separator rule applies only to checkboxes whose insideborder is null.
        return when {
            //Separator Type
            currentItemData is SnippetConfigSeparatorType &&
                    previousItemData is ImageTextSnippetDataType35 && previousItemData.verticalMargin != null -> {
                // Each branch resolves its dimension on every call through
                // Resources.getDimensionPixelOffset, which truncates the scaled value to an int.
                // Density or configuration changes in the shared context are therefore picked up
                // on the next call.
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_femto
                )
            }
            currentItemData is InstructionsV4Data -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )
            }
            currentItemData is TextFieldType2Data -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )
            }
            currentItemData is UploadPhotosSnippetType1Data -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )
            }
            currentItemData is AddRatingSnippetType3Data -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.size_20
                )
            }
            // insideborder only has to be non-null; its value is not inspected.
            currentItemData is CheckBoxModel && currentItemData.insideborder != null -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_loose
                )
            }
            // A text snippet that sits directly under a separator gets the smallest gap, femto,
            // instead of the default.
            currentItemData is TextSnippetType3Data &&
                    previousItemData is SnippetConfigSeparatorType -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_femto
                )
            }
            currentItemData is SnippetConfigSeparatorType &&
                    previousItemData is V3ImageTextSnippetDataType81 -> {
                context.resources.getDimensionPixelOffset(
                        R.dimen.sushi_spacing_femto
                    )
            }
            // Only the first item gets nano. A V2ImageTextSnippetDataType19 at any later position
            // matches no other rule and gets betweenSpacing.
            currentItemData is V2ImageTextSnippetDataType19 && p1 == 0 -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_nano
                )
            }
            currentItemData is V2ImageTextSnippetDataType32 -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )
            }
            // A Type35 item with a null cornerRadius does not match here and falls through to
            // betweenSpacing. Type35 also matters as a previous item in the separator rule above,
            // where it is its verticalMargin that is tested.
            currentItemData is ImageTextSnippetDataType35 && currentItemData.cornerRadius != null -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )
            }
            currentItemData is ZV2ImageTextSnippetDataType7 -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )
            }
            currentItemData is ImageTextSnippetDataType22 -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_base
                )
            }
            // This precedes the TitleRvData-before-CircularHorizontalSnapRvData rule. A title
            // placed between a V2ImageTextSnippetDataType32 and a circular list therefore gets
            // sushi_spacing_extra, not macro.
            currentItemData is TitleRvData &&
                    previousItemData is V2ImageTextSnippetDataType32 -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )
            }
            currentItemData is ZSeparatorWithTextData &&
                    previousItemData is ZTextViewItemRendererData ->
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )
            // The size check means the snippet is the only item in the list. In that case
            // previousItemData is null, so the ZTextViewItemRendererData rule below cannot apply
            // to it.
            currentItemData is TextSnippetType13Data && adapter?.items?.size == 1 ->
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )
            // A Type64 item gets extra at position 0, femto right after a ZSeparatorWithTextData,
            // and betweenSpacing everywhere else.
            currentItemData is V2ImageTextSnippetType64Data && p1 == 0 ->
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )
            currentItemData is V2ImageTextSnippetType64Data &&
                    previousItemData is ZSeparatorWithTextData ->
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_femto
                )

            currentItemData is ZV2ImageTextSnippetDataType27 -> context.resources
                .getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            currentItemData is MultilineTextSnippetDataType3 -> context.resources
                .getDimensionPixelOffset(R.dimen.size_12)

            // The p1 > 0 test is needed because at position 0 previousItemData is null, which
            // already satisfies `!is EmptySnippetData`. A Type13 item that is first, or that
            // follows an EmptySnippetData, matches no later rule and gets betweenSpacing.
            currentItemData is ImageTextSnippetDataType13 &&
                    p1 > 0 && previousItemData !is EmptySnippetData -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_alone
                )
            }
            // This pair rule and the general ZTextViewItemRendererData rule below both yield
            // sushi_spacing_extra, whatever the previous item is.
            currentItemData is ZTextViewItemRendererData &&
                    previousItemData is ImageTextSnippetDataType13 ->
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )

            currentItemData is TextSnippetType13Data &&
                    previousItemData is ZTextViewItemRendererData ->
                context.resources.getDimensionPixelOffset(
                    R.dimen.size_21
                )

            currentItemData is ZTextViewItemRendererData -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )
            }
            currentItemData is ImageTextSnippetDataType10 -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.dimen_20
                )
            }
            // The rules are checked in order, so an earlier separator rule wins when it applies.
            // For example, a separator after an EmptySnippetData and before a checkbox already
            // gets femto here, the same value as the later empty-snippet rule.
            currentItemData is SnippetConfigSeparatorType && nextItemData is CheckBoxModel -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_femto
                )
            }
            // This is reached only for checkboxes whose insideborder is null, because the
            // insideborder rule above catches the others first.
            currentItemData is CheckBoxModel && nextItemData is SnippetConfigSeparatorType -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )
            }
            currentItemData is ZRadioButton7Data -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )
            }
            currentItemData is TextFieldType2Data && previousItemData is EmptySnippetData -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_femto
                )
            }
            // Every V2ImageTextSnippetDataType59 item gets extra, whatever its neighbours are. The
            // separator that follows one gets femto from the next rule.
            currentItemData is V2ImageTextSnippetDataType59 -> context
                .resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            currentItemData is SnippetConfigSeparatorType &&
                    previousItemData is V2ImageTextSnippetDataType59 -> context.resources
                .getDimensionPixelOffset(R.dimen.sushi_spacing_femto)


            // The nested `when` tests only the previous item. An item at position 0 has a null
            // previous item, so it gets the else branch, sushi_spacing_macro.
            currentItemData is V2ImageTextSnippetType66Data -> when (previousItemData) {
                is EmptySnippetData -> {
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
                else -> {
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                }
            }
            currentItemData is ZV3ImageTextSnippetDataType80 &&
                    previousItemData is SnippetConfigSeparatorType -> {
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            }
            currentItemData is V2ImageTextSnippetType79Data &&
                    previousItemData is SnippetConfigSeparatorType -> {
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            }
            // Header and Type43 rules work in both directions. A header after a Type43 gets micro,
            // and a Type43 after a header gets femto.
            currentItemData is SnippetHeaderType4DataV2 &&
                    previousItemData is ImageTextSnippetDataType43 -> {
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            }
            currentItemData is ImageTextSnippetDataType43 &&
                    previousItemData is SnippetHeaderType4DataV2 -> {
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            }
            // The test `nextItemData == null` holds when no item follows at p1 + 1, which normally
            // means the Type43 item is last in the list.
            currentItemData is ImageTextSnippetDataType43 && previousItemData is ImageTextSnippetDataType12 &&
                    nextItemData == null -> {
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            }
            currentItemData is SnippetHeaderType4DataV2 &&
                    previousItemData is MultilineTextSnippetType4Data -> {
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }
            // A title followed by a circular snap list, and the circular list that follows a
            // title, both get macro. This keeps the gap around that pair tight on both sides.
            currentItemData is CircularHorizontalSnapRvData && previousItemData is TitleRvData -> {
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            }
            currentItemData is TitleRvData && nextItemData is CircularHorizontalSnapRvData -> {
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            }
            currentItemData is SnippetConfigSeparatorType &&
                    previousItemData is EmptySnippetData -> {
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            }
            // Horizontal list led by an info rail, where some info rail asks to drop its top padding
            currentItemData is HorizontalRvData &&
                    currentItemData is HorizontalListData &&
                    currentItemData.horizontalListItems?.getOrNull(0) is InfoRailType4Data &&
                    (currentItemData.horizontalListItems == null ||
                    currentItemData.horizontalListItems?.find {
                        // find returns the first rail whose shouldRemoveTopPadding is exactly
                        // true; null or false does not count. `?.let { true } == true` turns "a
                        // rail was found" into a Boolean. Example: items [rail(false), rail(true)]
                        // give femto, while [rail(null)] falls through to the remaining rules and
                        // ends at betweenSpacing.
                        it is InfoRailType4Data && it.shouldRemoveTopPadding == true
                    }?.let { true } == true) -> {
                context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_femto
                )
            }
            // Every V3ImageTextSnippetType34Data item gets extra, whatever its neighbours are.
            currentItemData is V3ImageTextSnippetType34Data -> {
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }
            // A ZRadioButton4Data gets sushi_spacing_page_side only when it directly follows a
            // separator. Any other previous item, including none at position 0, gives
            // betweenSpacing.
            currentItemData is ZRadioButton4Data -> when (previousItemData) {
                is SnippetConfigSeparatorType -> context.resources
                    .getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                else -> betweenSpacing
            }
            else -> betweenSpacing
        }
    }

}
