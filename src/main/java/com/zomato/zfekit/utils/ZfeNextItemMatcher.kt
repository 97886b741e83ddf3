/*
 * Checks whether the adapter item at a position belongs to a fixed set of snippet types, and for
 * one of those types it also looks at the item that follows. It can be passed wherever an (Int) ->
 * Boolean predicate over adapter positions is expected.
 */
package com.zomato.zfekit.utils

import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.getItemAtIndex
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

internal class ZfeNextItemMatcher(
    private val adapter: UniversalAdapter
) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {
        val currentItem = getItemAtIndex(index, adapter.items)
        val nextItem = getItemAtIndex(index + 1, adapter.items)
        // Because && binds tighter than ||, the next-item test applies only to the type-66 case. A
        // type 66 followed by a type 79 gives false, while a type 66 followed by anything else,
        // including a null lookup result, gives true.
        return currentItem is SnippetHeaderType4DataV2
                || currentItem is ZButtonItemRendererData
                || currentItem is TextButtonSnippetDataType3
                || currentItem is TextSnippetType17Data
                || currentItem is V2ImageTextSnippetType79Data
                || currentItem is TextSnippetType19Data
                || currentItem is V3ImageTextSnippetType8Data
                || currentItem is V2ImageTextSnippetType66Data && nextItem !is V2ImageTextSnippetType79Data
    }
}
