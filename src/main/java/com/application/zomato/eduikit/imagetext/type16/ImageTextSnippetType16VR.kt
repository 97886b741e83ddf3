/*
 * Registers EdImageTextSnippetType16 with the recycler for EdImageTextSnippetDataType16 items, and
 * builds each holder from a new cell that shares the single Interaction given to the renderer.
 */
package com.application.zomato.eduikit.imagetext.type16

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetType16VR: BaseSnippetViewRenderer<EdImageTextSnippetDataType16> {

    private val interaction: EdImageTextSnippetType16.Interaction

    /**
     * spanCount and orientation default to 1 and 3 and are passed to the base class unchanged.
     */
    constructor(interaction: EdImageTextSnippetType16.Interaction, spanCount: Int = 1, orientation: Int = 3): super(EdImageTextSnippetDataType16::class.java, spanCount, orientation) {
        this.interaction = interaction
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        EdImageTextSnippetType16(parent.context, interaction = interaction).apply {
            // The cell is inflated before the holder is made, so its view fields exist before any
            // bind; the cell serves as both the view and the binder.
            this.inflate {}
            return ViewRendererHolder(this, this)
        }
    }

}
