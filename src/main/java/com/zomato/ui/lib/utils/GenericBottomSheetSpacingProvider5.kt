/*
 * Decides, for one adapter position, whether to answer true by checking the item at that position,
 * and often the item after it, against a long list of snippet data types. The adapter's items are
 * read fresh on each call, so no state is kept between calls. Some rules also need a field on the
 * item to be set, such as a bottom radius, a background colour or a vertical margin. Others need
 * the item to be the last one in the list.
 */
package com.zomato.ui.lib.utils

import android.text.TextUtils
import com.zomato.ui.atomiclib.data.interfaces.SectionCountable
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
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
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextSnippetDataType14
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
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * Used as a plain (Int) -> Boolean function; the adapter may be null, in which case both lookups
 * have no list to read from.
 */
internal class GenericBottomSheetSpacingProvider5(private val adapter: UniversalAdapter?) :
    Function1<Int, Boolean> {
    /**
     * Returns true when any alternative in the chain below holds, otherwise false. Each
     * alternative is only a type or field check, so their order affects only readability, and
     * evaluation stops at the first one that holds.
     */
    override fun invoke(position: Int): Boolean {
        // Both lookups go through AndroidUtils.getOrNull on the adapter's items rather than direct
        // indexing, including position + 1 at the last item.
        val data = AndroidUtils.getOrNull(position, adapter?.items)
        // The following item decides several rules; for example, a ZRadioButton4Data counts only
        // when nextData is null or is an EmptySnippetData.
        val nextData = AndroidUtils.getOrNull(position + 1, adapter?.items)

        // A V2ImageTextSnippetDataType1 counts only if it is a SectionCountable whose isGridItem()
        // is true, since the safe cast gives null otherwise. A TextSnippetType13Data counts only
        // at the last index: with 5 items only position 4 matches, and with no items list the size
        // falls back to 0, making the target -1. A TitleRvData needs non-empty title text
        // (TextUtils.isEmpty treats null as empty) and a ZViewPagerV2Data at position - 1. The
        // TabSnippetType7Data line needs no extra brackets because && binds before the surrounding
        // ||.
        return if ((data is AccordionSnippetDataType14)
            || ((data is ZRadioButton4Data) && ((nextData == null) || (nextData is EmptySnippetData)))
            || ((data is ImageTextSnippetDataType12) && (nextData is ZRadioButton4Data))
            || ((data is V2ImageTextSnippetDataType1) && (data as? SectionCountable)?.isGridItem() == true)
            || (data is TextFieldData)
            || (data is V3ImageTextSnippetDataType31)
            || (data is ZTextSnippetType6Data)
            || ((data is CrystalSnippetDataType2))

            || (data is ZSeparatorWithTextData && nextData is V2ImageTextSnippetType64Data)

            ||(data is V2ImageTextSnippetType64Data &&
                    (nextData is TitleRvData || nextData is SnippetConfigSeparatorType || nextData is ZSeparatorWithTextData))
            || (data is V2ImageTextSnippetDataType48)
            || ((data is TextSnippetType3Data) && data.verticalSubtitles == null)
            || ((data is TextFieldType2Data) || (data is V3ImageTextSnippetDataType71) || (data is CrystalSnippetDataType5) || (data is V3ImageTextSnippetDataType14) || (data is PillSnippetType2Data))

            || (data is TextSnippetType13Data && position == (adapter?.items?.size ?: 0) - 1)
            || (data is V3ImageTextSnippetDataType77)
            || (data is MultilineTextSnippetDataType3 && data.bgColor != null)
            || (data is ImageTextSnippetDataType31 && nextData is SnippetConfigSeparatorType)

            || ( data is V2ImageTextSnippetType79Data && data.bottomRadius != null )
            || ( data is ZV3ImageTextSnippetDataType80 && data.bottomRadius != null )
            || (data is ZRadioButton7Data)
            || (data is V2ImageTextSnippetDataType59)
            || (data is TextSnippetType15Data)
            || (data is TextSnippetType20Data)
            || (data is ImageTextSnippetDataType43 && nextData is V2ImageTextSnippetDataType59)
            || (data is V2ImageTextSnippetType66Data)
            || (data is TitleRvData && !TextUtils.isEmpty(data?.titleData?.text) && adapter?.getItemOrNull(position - 1) is ZViewPagerV2Data)
            || (data is V2ImageTextSnippetDataType14 && nextData is EmptySnippetData)
            || (data is V2ImageTextSnippetType79Data && nextData is V3ImageTextSnippetDataType22)
            || (data is ZTextViewItemRendererData && (adapter?.items?.let { position == it.size - 1 } ?: false))
            || (data is ZViewPagerV2Data)
            || (data is TextSnippetType20Data)
            || (data is V3ImageTextSnippetDataType22 && data.verticalMargin != null)
            || (data is V3ImageTextSnippetType34Data && (nextData == null || nextData is EmptySnippetData))
            || (data is InputSnippetTypeFieldsData)
            || (data is OTPSnippetTypeFieldsData)
            || (data is TextSnippetTypeFieldsData)
            || (data is TabSnippetType7Data) && (nextData is EmptySnippetData)
            || (data is V4ImageTextSnippetDataType1)
        ) {

            // Reached when any alternative holds. For example, a V3ImageTextSnippetType34Data
            // followed by null or an EmptySnippetData gets here, as does a
            // V2ImageTextSnippetType79Data that either has a bottomRadius or is followed by a
            // V3ImageTextSnippetDataType22.
            true
        } else {
            // Every remaining case resolves to false
            when {
                // The types named here reach false explicitly. The HorizontalListData test reads
                // only the first entry of horizontalListItems, and it also needs a
                // ZButtonItemRendererData right after the list.
                data is V2ImageTextSnippetDataType32 ||
                        (data is HorizontalListData
                                && AndroidUtils.getOrNull(0, data.horizontalListItems) is V2ImageTextSnippetDataType1
                                && nextData is ZButtonItemRendererData) ||
                        data is TicketSnippetType3Data ||
                        data is ZV2ImageTextSnippetDataType27 ||
                        data is ZV2ImageTextSnippetDataType16 ||
                        data is ImageTextSnippetDataType10 ||
                        data is ImageTextSnippetDataType13 ||
                        data is V2ImageTextSnippetDataType15 ||
                        (data is HorizontalListData
                                && AndroidUtils.getOrNull(0, data.horizontalListItems)
                                is V2ImageTextSnippetDataType1
                                && nextData is ZButtonItemRendererData) ||

                        (data is ZV2ImageTextSnippetDataType7) -> false

                // A ZTextViewItemRendererData at position 0 with no spacingConfiguration stops
                // here, and any other falls to the next branch; both give false.
                data is ZTextViewItemRendererData && data.spacingConfiguration == null && position == 0 -> false
                data is ZTextViewItemRendererData -> false
                // ImageTextSnippetDataType27 is handled on its own here and gives false, the same
                // as the else branch.
                data is ImageTextSnippetDataType27 -> false
                else -> false
            }
        }
    }
}
