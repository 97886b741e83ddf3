/*
 * Answers a yes/no question for an adapter position by testing only the type of the item there,
 * never its neighbours. Six types qualify whatever their colour. Four more qualify only as
 * BackgroundColorHolder with a non-null bgColor. Every row to which
 * ZPayDiningCartSpacingConfiguration1 gives a non-default value also returns true here.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

class ZPayDiningCartSpacingConfiguration2(private val adapter: UniversalAdapter) : Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        val item = AndroidUtils.safeGet(position, adapter.items)
        // The || chain stops at the first true test, and a null item fails every is-check, so it
        // gives false. Example: a V2ImageTextSnippetType79Data with bgColor null gives false,
        // while a V2ImageTextSnippetType66Data gives true whatever its colour.
        return item is V3ImageTextSnippetDataType14 ||
                item is TextSnippetType15Data ||
                (item is BackgroundColorHolder
                        && item.bgColor != null
                        && item is V2ImageTextSnippetType79Data) ||
                item is V2ImageTextSnippetType66Data ||
                item is TextSnippetType3Data ||
                item is HorizontalRvData ||
                item is ZV3ImageTextSnippetDataType80 ||
                (item is BackgroundColorHolder
                        && item.bgColor != null
                        && item is ImageTextSnippetDataType47) ||
                (item is BackgroundColorHolder
                        && item.bgColor != null
                        && item is MultilineTextSnippetDataType1) ||
                (item is BackgroundColorHolder
                        && item.bgColor != null
                        && item is ZTextViewItemRendererData)
    }
}
