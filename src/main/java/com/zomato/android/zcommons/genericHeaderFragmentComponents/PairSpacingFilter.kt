/*
 * Returns true for an adapter index only when none of the exclusions described on the class apply.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12

// No spacing between two consecutive ImageTextSnippetDataType12 items,
// after a separator, or after the last item.
internal class PairSpacingFilter(private val adapter: UniversalAdapter) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {
        val item = adapter.getItem(index)
        val nextItem = adapter.getItem(index + 1)
        // Example: with itemCount 5, index 4 returns false whatever its type, and a type 12 item
        // at index 2 followed by another type 12 item also returns false.
        return !(item is ImageTextSnippetDataType12
                && nextItem is ImageTextSnippetDataType12) &&
                !(item is SnippetConfigSeparatorType) &&
                index != adapter.itemCount - 1
    }
}
