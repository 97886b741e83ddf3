/*
 * Creates list rows for AddRatingSnippetType2Data, building each as an AddRatingSnippetType2View
 * that shares this renderer's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * spanCount defaults to 1 and is passed to the base renderer along with the data class.
 */
class AddRatingSnippetType2VR(
    val interaction: AddRatingSnippetType2Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<AddRatingSnippetType2Data>(
    AddRatingSnippetType2Data::class.java,
    spanCount
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = AddRatingSnippetType2View(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
