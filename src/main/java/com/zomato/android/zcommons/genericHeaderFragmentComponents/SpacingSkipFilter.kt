/*
 * Returns false for an adapter index whose item belongs to one of six listed types, and true
 * otherwise.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.utils.rv.data.TitleRvData

internal class SpacingSkipFilter(private val adapter: UniversalAdapter) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {
        val item = adapter.getItem(index)
        // A null item matches none of the six is checks, so the negation makes it return true.
        return !(item is
                SnippetConfigSeparatorType || item is ZImageViewItemRendererData ||
                item is ImageTextSnippetDataType12 ||
                item is VideoSnippetDataType4 ||
                item is TitleRvData || item is HorizontalRvData)
    }
}
