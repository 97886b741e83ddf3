/*
 * Creates view holders for TagLayoutDataType6 rows, each a ZTagLayout6 given this renderer's
 * listener as its interaction, with binding left to SnippetHeightViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.TagLayoutDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.ZTagLayout6

class TagLayoutViewRendererType6(val listener: ZTagLayout6.TagClickListener? = null
) : SnippetHeightViewRenderer<TagLayoutDataType6>(TagLayoutDataType6::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val tagLayout = ZTagLayout6(parent.context, interaction = listener)
        // The same layout instance serves as the item view and as the binder, and a null listener
        // is passed on unchanged.
        return ViewRendererHolder(tagLayout, tagLayout)
    }
}
