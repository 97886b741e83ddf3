/*
 * Creates recycler view holders for AnimatedImageTextSnippetDataType1 items, each wrapping a new
 * AnimatedImageTextSnippetView that sends its taps to the renderer's single interaction.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class AnimatedImageTextSnippetRenderer(val interaction: AnimatedImageTextSnippetView.AnimatedImageTextInteraction) : SnippetHeightViewRenderer<AnimatedImageTextSnippetDataType1>(AnimatedImageTextSnippetDataType1::class.java){
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = AnimatedImageTextSnippetView(parent.context).apply {
            // The qualified this is needed because, inside apply, a bare interaction would name
            // the view's own property.
            interaction = this@AnimatedImageTextSnippetRenderer.interaction
        }
        return ViewRendererHolder(v, v)
    }


}
