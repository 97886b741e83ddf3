package com.application.zomato.eduikit.curator

import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Sets the outer and inner spacing of the items a snippet response was curated into, following
 * its layout (grid, horizontal list, wrap-content grid ...). spacing is the caller's own spacing,
 * added around every item.
 */
interface GridSpacingStrategy {
    fun applySpacing(list: ArrayList<UniversalRvData>, response: SnippetResponse, spacing: ItemSpacing?)
}
