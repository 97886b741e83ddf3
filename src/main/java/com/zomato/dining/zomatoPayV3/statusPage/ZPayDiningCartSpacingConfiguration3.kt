/*
 * Decides a yes/no flag for an adapter position from the item there and its neighbours at position
 * - 1 and position + 1. The result is true at position 0; elsewhere it is true only when one of a
 * long list of type patterns holds. Most patterns test the item alone, while the
 * SnippetConfigSeparatorType rules depend on what sits before them and, in some cases, after. All
 * tests are joined with ||, so neither their order nor the extra bracket around the later clauses
 * changes the answer.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type4.TicketSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/**
 * Reads adapter.items on every call, so answers follow the list as it stands, and a null neighbour
 * matches no is-check.
 */
class ZPayDiningCartSpacingConfiguration3(private val adapter: UniversalAdapter) : Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        val item = AndroidUtils.safeGet(position, adapter.items)
        // At position 0 this reads index -1, but position == 0 already forces true, so itemBefore
        // never matters there.
        val itemBefore = AndroidUtils.safeGet(position - 1, adapter.items)
        val itemAfter = AndroidUtils.safeGet(position + 1, adapter.items)
        // The when has one true branch and an else of false, so it returns exactly the value of
        // the combined condition. The !(item is TextSnippetType15Data) guard sits on every rule
        // after the TextSnippetType15Data one except the last, the ImageTextSnippetDataType13
        // rule.
        return when {
            // A separator after V3ImageTextSnippetDataType22 counts only at the end of a run: in
            // [22, sep, 22, sep, X] the separator at 1 is false and the one at 3 is true. A
            // separator after MultilineTextSnippetDataType9 counts only before another one or a
            // TextSnippetType15Data. TextSnippetType15Data counts unless
            // ZV3ImageTextSnippetDataType80 follows. V2ImageTextSnippetType60Data counts only
            // after V3ImageTextSnippetDataType22, CrystalSnippetDataType1 only after
            // V2ImageTextSnippetType66Data, and ImageTextSnippetDataType13 only after
            // ZTextSnippetType5Data or AccordionSnippetDataType10.
            position == 0 || item is V3ImageTextSnippetDataType14 ||
                    (item is SnippetConfigSeparatorType && itemBefore is V3ImageTextSnippetDataType22 && itemAfter !is V3ImageTextSnippetDataType22) ||
                    (item is SnippetConfigSeparatorType && itemBefore is V3ImageTextSnippetDataType14) ||
                    (item is SnippetConfigSeparatorType && itemBefore is MultilineTextSnippetDataType5) ||
                    (item is SnippetConfigSeparatorType && itemBefore is ZButtonItemRendererData) ||
                    (item is SnippetConfigSeparatorType && itemBefore is TextButtonSnippetType5Data) ||
                    (item is SnippetConfigSeparatorType && itemBefore is SavingSnippetDataType2) ||
                    (item is SnippetConfigSeparatorType && itemBefore is MultilineTextSnippetDataType9 && itemAfter is MultilineTextSnippetDataType9) ||
                    (item is SnippetConfigSeparatorType && itemBefore is MultilineTextSnippetDataType9 && itemAfter is TextSnippetType15Data) ||
                    (item is TextSnippetType15Data && itemAfter !is ZV3ImageTextSnippetDataType80) ||
                    (!(item is TextSnippetType15Data) && item is V3ImageTextSnippetDataType22) ||
                    (!(item is TextSnippetType15Data) && (item is V2ImageTextSnippetType60Data && itemBefore is V3ImageTextSnippetDataType22)) ||
                    (!(item is TextSnippetType15Data) && item is V2ImageTextSnippetType79Data) ||
                    (!(item is TextSnippetType15Data) && item is V2ImageTextSnippetType66Data) ||
                    (!(item is TextSnippetType15Data) && (item is SnippetHeaderType4DataV2 || item is TextButtonSnippetType5Data)) ||
                    (!(item is TextSnippetType15Data) && item is TicketSnippetType4Data ||
                    (!(item is TextSnippetType15Data) && item is TextSnippetType3Data) ||
                    (!(item is TextSnippetType15Data) && item is AccordionSnippetDataType10) ||
                    (!(item is TextSnippetType15Data) && item is CrystalSnippetDataType1 && itemBefore is V2ImageTextSnippetType66Data) ||
                    (!(item is TextSnippetType15Data) && item is ImageTextSnippetDataType47) ||
                    ((itemBefore is ZTextSnippetType5Data || itemBefore is AccordionSnippetDataType10) && item is ImageTextSnippetDataType13)) -> true
            else -> false
        }
    }
}
