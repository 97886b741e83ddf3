/*
 * Flags an adapter position as true when its item has a background colour (for the two snippet
 * types checked by class) or a border whose config marks the top side.
 */
package com.zomato.dining.experiences

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import kotlin.jvm.internal.Lambda

/** True for items with a background colour or a top border. */
internal class TopBorderSpacingFilter(private val adapter: UniversalAdapter) :
    Lambda<Boolean>(1), Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        val item = adapter.getItem(position)
        // Any null in border?.config?.top makes the comparison with true fail, so the item counts
        // as having no top border.
        return (item is V3ImageTextSnippetDataType59 && item.bgColor != null) ||
            (item is MultilineTextSnippetDataType3 && item.bgColor != null) ||
            (item is BaseSnippetData && item.border?.config?.top == true)
    }
}
