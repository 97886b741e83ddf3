/*
 * Connects DTImageTextSnippetDataType23 items to DTImageTextSnippetType23ViewHolder cells in a
 * recycler list, passing the data class, view type and span count to the base renderer. Each new
 * cell gets the host's shared Interaction and is inflated before it is wrapped for the adapter.
 */
package com.application.zomato.eduikit.imagetext.type23

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTImageTextSnippetType23ViewRenderer(
    private val interaction: DTImageTextSnippetType23ViewHolder.Interaction,
    viewType: Int = 1,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<DTImageTextSnippetDataType23>(DTImageTextSnippetDataType23::class.java, viewType, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val typeBaseViewHolder = DTImageTextSnippetType23ViewHolder(
            mContext = parent.context,
            interaction = interaction
        ).apply {
            // inflate is given an empty callback, so no extra setup runs here.
            inflate {  }
        }
        return ViewRendererHolder(typeBaseViewHolder, typeBaseViewHolder)
    }
}
