/*
 * Lets a recycler adapter create the type-2 savings snippet view for SavingSnippetDataType2 items,
 * handing each view the shared click interaction.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class SavingSnippetRenderer(
    private val interaction: ZSavingSnippetType2.SavingSnippetInteraction,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<SavingSnippetDataType2>(SavingSnippetDataType2::class.java, spanCount) {
    /**
     * The same snippet view is passed twice, once as the item view and once as the DataBindable
     * that later receives setData.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZSavingSnippetType2(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
