/*
 * Maps an adapter position to a dimension resource, resolved through ResourceUtils.h, from the
 * item there and the item at position + 1. The when is ordered, so the rules on the item alone and
 * on a following ZTextViewItemRendererData or TitleRvData win before the pair rules below them.
 * Anything unmatched gets sushi_spacing_extra.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type4.TicketSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

class ZPayDiningCartSpacingConfiguration5(private val adapter: UniversalAdapter) : Function1<Int, Int> {
    override fun invoke(position: Int): Int {
        val item = AndroidUtils.safeGet(position, adapter.items)
        // currentDataItem holds the item after this one, at position + 1, not the one at position.
        val currentDataItem = AndroidUtils.safeGet(position + 1, adapter.items)
        return when {
            // Checked first, so V3ImageTextSnippetDataType22 gets dimen_10 whatever follows it.
            item is V3ImageTextSnippetDataType22 -> ResourceUtils.h(R.dimen.dimen_10)
            item is ZTextViewItemRendererData -> ResourceUtils.h(R.dimen.sushi_spacing_extra)
            item is TitleRvData -> ResourceUtils.h(R.dimen.sushi_spacing_extra)
            // The separator exclusion applies only here. A separator followed by
            // ZTextViewItemRendererData skips this branch and, unless a later rule matches, gets
            // sushi_spacing_extra. A separator followed by TitleRvData still gets
            // sushi_spacing_loose from the next branch.
            item !is SnippetConfigSeparatorType && currentDataItem is ZTextViewItemRendererData -> ResourceUtils.h(R.dimen.sushi_spacing_loose)
            currentDataItem is TitleRvData -> ResourceUtils.h(R.dimen.sushi_spacing_loose)
            // These pair rules run after the TitleRvData check, so TextSnippetType15Data followed
            // by TitleRvData gets sushi_spacing_loose, not size_12.
            item is TextSnippetType15Data && currentDataItem is ZV3ImageTextSnippetDataType80 -> ResourceUtils.h(R.dimen.size_12)
            item is TicketSnippetType1Data && currentDataItem is V2ImageTextSnippetType60Data -> ResourceUtils.h(R.dimen.size_32)
            item is TicketSnippetType2Data && currentDataItem is V2ImageTextSnippetType60Data -> ResourceUtils.h(R.dimen.size_32)
            // ImageTextSnippetDataType33 on either side of the gap gives sushi_spacing_micro,
            // ahead of the ZV3ImageTextSnippetDataType80 pair rules.
            item is ImageTextSnippetDataType33 -> ResourceUtils.h(R.dimen.sushi_spacing_micro)
            currentDataItem is ImageTextSnippetDataType33 -> ResourceUtils.h(R.dimen.sushi_spacing_micro)
            item is ZV3ImageTextSnippetDataType80 && currentDataItem is ZV3ImageTextSnippetDataType80 -> ResourceUtils.h(R.dimen.size_12)
            item is ZV3ImageTextSnippetDataType80 && currentDataItem is MultilineTextSnippetDataType9 -> ResourceUtils.h(R.dimen.size_8)
            item is V2ImageTextSnippetType66Data && currentDataItem is TicketSnippetType4Data -> ResourceUtils.h(R.dimen.sushi_spacing_macro)
            else -> ResourceUtils.h(R.dimen.sushi_spacing_extra)
        }
    }
}
