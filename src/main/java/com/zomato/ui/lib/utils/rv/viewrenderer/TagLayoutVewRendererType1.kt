/*
 * Creates view holders for TagLayoutDataType1 rows, each a ZTagLayout1 that shares this renderer's
 * click listener, while SnippetHeightViewRenderer does the binding.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.ZTagLayout1

/**
 * spanCount defaults to 1 and is forwarded unchanged to the base renderer.
 */
class TagLayoutVewRendererType1(val listener: ZTagLayout1.TagClickListener? = null, spanCount: Int = 1
) : SnippetHeightViewRenderer<TagLayoutDataType1>(TagLayoutDataType1::class.java,
    spanCount = spanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val tagLayout = ZTagLayout1(parent.context, clickListener = listener)
        // The tag layout is both the item view and its binder.
        return ViewRendererHolder(tagLayout, tagLayout)
    }
}
