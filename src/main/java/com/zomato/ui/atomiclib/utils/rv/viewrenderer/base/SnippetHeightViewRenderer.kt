/*
 * Binds snippets in span-based lists. After the shared binding and setData, items that are
 * VisibleCardsProviders get a layout config built from the span count, a height and optional extra
 * horizontal spacing.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.interfaces.ExtraHorizontalSpacingProvider
import com.zomato.ui.atomiclib.data.interfaces.SnippetHeightData
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

abstract class SnippetHeightViewRenderer<DATA : UniversalRvData>(
    clazz: Class<out DATA>,
    protected val spanCount: Int = 1,
) : BaseViewRenderer2<DATA, ViewRendererHolder<DATA>>(clazz) {
    override fun bindViewHolder(item: DATA, holder: ViewRendererHolder<DATA>?) {
        super.bindViewHolder(item, holder)
        holder?.setData(item)
        (item as? VisibleCardsProvider)?.let { snippetItem ->
            val snippetHeight = (item as? SnippetHeightData)?.getSnippetHeight().let {
                // A missing or non-positive height falls back to WRAP_CONTENT: null or 0 gives
                // WRAP_CONTENT, while 180 stays 180.
                if (it == null || it <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else it
            }
            // Null when the item is not an ExtraHorizontalSpacingProvider, so the layout config gets
            // no extra horizontal spacing.
            val extraSpacing = (item as? ExtraHorizontalSpacingProvider)?.getExtraHorizontalSpacing()
            // Items that are not VisibleCardsProviders get no layout config here.
            ViewUtils2.applySnippetLayoutConfig(snippetItem, holder, spanCount, snippetHeight, extraSpacing)
        }
    }
}
