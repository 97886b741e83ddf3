/*
 * Builds RecyclerView view holders for TextSnippetType16Data items, each wrapping a new
 * TextSnippetType16 view that receives the renderer's optional click listener as its interaction.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type16

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TextSnippetType16VR(
    val clickListener: TextSnippetType16ClickListener? = null
) : SnippetHeightViewRenderer<TextSnippetType16Data>(
    TextSnippetType16Data::class.java
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type = TextSnippetType16(parent.context, interaction = clickListener)
        // The same view instance is passed as both holder arguments.
        return ViewRendererHolder(type, type)
    }
}
