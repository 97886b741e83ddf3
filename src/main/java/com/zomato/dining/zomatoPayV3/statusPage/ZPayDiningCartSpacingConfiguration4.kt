/*
 * Decides a yes/no flag for an adapter position from the item there and its neighbours, using an
 * ordered when in which the first matching branch fixes the answer. Branches alternate between
 * true and false, so a specific pattern placed earlier overrides a broader one later. For example,
 * TextSnippetType15Data followed by a separator is true, while TextSnippetType15Data otherwise is
 * false. Anything no branch names ends in else and gives true, a null item included.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.ticket.type4.TicketSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

class ZPayDiningCartSpacingConfiguration4(private val adapter: UniversalAdapter) : Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        // itemBefore is read only by the V2ImageTextSnippetType66Data last-row rule.
        val itemBefore = AndroidUtils.safeGet(position - 1, adapter.items)
        val item = AndroidUtils.safeGet(position, adapter.items)
        val itemAfter = AndroidUtils.safeGet(position + 1, adapter.items)
        // ImageTextSnippetDataType33 on this row or the next forces true before anything else.
        // Next, MultilineTextSnippetDataType5, separators leading into
        // V3ImageTextSnippetDataType22, SnippetHeaderType4DataV2, ZButtonItemRendererData or
        // MultilineTextSnippetDataType9, and a V3ImageTextSnippetDataType22 followed by another
        // all give false. Example: in [66, 66] of size 2, position 1 is the last index with a
        // V2ImageTextSnippetType66Data before it, so it gives true. Position 0, followed by
        // neither CrystalSnippetDataType1 nor the end, falls to the broader
        // V2ImageTextSnippetType66Data branch and gives false.
        return when {
            (item is ImageTextSnippetDataType33 || itemAfter is ImageTextSnippetDataType33) -> true
            (item is MultilineTextSnippetDataType5) ||
                    (item is SnippetConfigSeparatorType && itemAfter is V3ImageTextSnippetDataType22) ||
                    (item is SnippetConfigSeparatorType && itemAfter is SnippetHeaderType4DataV2) ||
                    (item is SnippetConfigSeparatorType && itemAfter is ZButtonItemRendererData) ||
                    (item is SnippetConfigSeparatorType && itemAfter is MultilineTextSnippetDataType9) ||
                    ((item is V3ImageTextSnippetDataType22 && itemAfter is V3ImageTextSnippetDataType22)) -> false
            (item is TextSnippetType15Data && itemAfter is SnippetConfigSeparatorType) ||
                    (item is TextSnippetType15Data && itemAfter is ZV3ImageTextSnippetDataType80) -> true
            (item is TextSnippetType15Data || (item is SavingSnippetDataType2 || item is TextButtonSnippetType5Data)) ||
                    (item is MultilineTextSnippetDataType9 && itemAfter is SnippetConfigSeparatorType) ||
                    (item is MultilineTextSnippetDataType9 && itemAfter is MultilineTextSnippetDataType5) ||
                    (item is TicketSnippetType4Data) -> false
            (item is V2ImageTextSnippetType66Data && itemAfter is CrystalSnippetDataType1) ||
                    (item is V2ImageTextSnippetType66Data && itemBefore is V2ImageTextSnippetType66Data && position == adapter.items.size - 1) -> true
            (item is V2ImageTextSnippetType66Data || item is ImageTextSnippetDataType12 ||
                    item is ZCarouselGalleryRvData ||
                    (item is V2ImageTextSnippetType79Data && itemAfter is SnippetHeaderType4DataV2)) -> false
            else -> true
        }
    }
}
