/*
 * Renders V2ImageTextSnippetType66Data items. createViewHolder builds a
 * V2ImageTextSnippetType66ViewHolder from the parent's context and the optional interaction, then
 * passes that one object as both arguments of ViewRendererHolder. No layout params are set here;
 * itemsPerScreen reaches only the base renderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66ViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class V2ImageTextSnippetType66VR(
    private val interaction: V2ImageTextSnippetType66ViewHolder.V2ImageTextSnippetType66Interaction? = null,
    itemsPerScreen: Int = 1
) : SnippetHeightViewRenderer<V2ImageTextSnippetType66Data>(V2ImageTextSnippetType66Data::class.java, itemsPerScreen) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val context = parent.context
        val view = V2ImageTextSnippetType66ViewHolder(context = context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
