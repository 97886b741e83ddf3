/*
 * Registers DTImageTextSnippetDataType21 items with BaseSnippetViewRenderer, passing the data
 * class, view type (default 1) and span count (default 3). It creates each RecyclerView holder
 * around a new DTImageTextSnippetView.
 */
package com.application.zomato.eduikit.imagetext.type21

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21

/**
 * interaction is kept for the factory's lifetime and handed to every view it creates, so all rows
 * report clicks to the same receiver.
 */
class ImageTextType21Factory(
    val interaction: SnippetInteraction,
    viewType: Int = 1,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<DTImageTextSnippetDataType21>(
    DTImageTextSnippetDataType21::class.java,
    viewType,
    spanCount
) {
    /**
     * Each holder gets a fresh DTImageTextSnippetView that shares this factory's interaction; the
     * view binds its own data.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = DTImageTextSnippetView(parent.context, interaction = interaction)
        return ViewRendererHolder<DTImageTextSnippetDataType21>(view, view)
    }
}
