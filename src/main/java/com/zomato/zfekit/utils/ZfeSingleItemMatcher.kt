/*
 * Predicate over adapter positions that is true when the item at the index is one of six snippet
 * data types; it never looks at the neighbours.
 */
package com.zomato.zfekit.utils

import com.zomato.ui.atomiclib.utils.getItemAtIndex
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type36.V3ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

internal class ZfeSingleItemMatcher(
    private val adapter: UniversalAdapter
) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {

        val currentItem = getItemAtIndex(index, adapter.items)

        // Unlike the next-item matcher, a type 66 matches here whatever follows it.
        return currentItem is V3ImageTextSnippetDataType36
                || currentItem is SnippetHeaderType4DataV2
                || currentItem is V2ImageTextSnippetType79Data
                || currentItem is TextSnippetType19Data
                || currentItem is V3ImageTextSnippetType8Data
                || currentItem is V2ImageTextSnippetType66Data
    }
}
