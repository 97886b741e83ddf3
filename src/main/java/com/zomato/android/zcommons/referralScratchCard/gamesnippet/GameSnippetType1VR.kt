/*
 * Renders GameSnippetType1Data rows in a RecyclerView by building a GameSnippetType1View that
 * receives the renderer's optional interaction.
 */
package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class GameSnippetType1VR(val config: GameSnippetType1View.GameSnippetInteraction? = null) :
    SnippetHeightViewRenderer<GameSnippetType1Data>(GameSnippetType1Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = GameSnippetType1View(parent.context, interaction = config)
        // The same view is passed as both holder arguments, so one object serves both roles.
        return ViewRendererHolder(itemView, itemView)
    }
}
