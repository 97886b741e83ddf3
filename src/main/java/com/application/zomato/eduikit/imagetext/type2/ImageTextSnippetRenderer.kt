/*
 * Supplies the RecyclerView view for EdImageTextSnippetDataType2 items. Every view it creates gets
 * the same interaction.
 */
package com.application.zomato.eduikit.imagetext.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetRenderer(
    private val interaction: ImageTextSnippetView.Interaction,
    spanCount: Int = 1,
    spanSize: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType2>(
    EdImageTextSnippetDataType2::class.java,
    spanCount = spanCount,
    orientation = spanSize
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetView(parent.context, interaction = interaction)
        // The same view is given for both arguments, because it is both the item layout and the
        // DataBindable that receives setData.
        return ViewRendererHolder(view, view)
    }
}
