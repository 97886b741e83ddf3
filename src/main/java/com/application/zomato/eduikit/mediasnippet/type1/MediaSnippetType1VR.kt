/*
 * Renderer that ties EdMediaSnippetDataType1 items to EdMediaSnippetType1 views in a RecyclerView,
 * giving the same listener to every view it creates.
 */
package com.application.zomato.eduikit.mediasnippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.base.vr.ViewRendererHolder

class MediaSnippetType1VR(
    private val interaction: EdMediaSnippetType1.EdMediaSnippetType1Listener,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdMediaSnippetDataType1>(
    EdMediaSnippetDataType1::class.java, spanCount, orientation
) {

    /**
     * Each call builds a new view from the parent's context and wraps it with the renderer's
     * orientation.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewRendererHolder<EdMediaSnippetDataType1>(
            EdMediaSnippetType1(parent.context, interaction = interaction),
            orientation
        )
    }
}
