/*
 * Renders ImageTextSnippetDataType6 items in a list. createViewHolder builds an
 * ImageTextSnippetType6View wired to the given click listener, sizes it from a dimension resource
 * and the span count, and wraps it in a ViewRendererHolder that gets the same view as both
 * arguments.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.setLayoutParamsFromDimens
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetType6View
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6

class ImageTextSnippetType6VR(
    val interaction: ImageTextClickListener,
    itemsPerScreen: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType6>(ImageTextSnippetDataType6::class.java, itemsPerScreen) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val context = parent.context
        val view = ImageTextSnippetType6View(context, interaction = interaction)
        return ViewRendererHolder(view.apply {
            // spanCount is inherited from SnippetHeightViewRenderer, which this class hands its
            // itemsPerScreen value (default 1) in the constructor.
            setLayoutParamsFromDimens(R.dimen.items_per_screen_image_text_type_6, spanCount)
        }, view)
    }
}
