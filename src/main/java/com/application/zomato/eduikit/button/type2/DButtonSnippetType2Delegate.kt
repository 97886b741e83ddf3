/*
 * Creates the button snippet cell for a RecyclerView, passing the delegate's single interaction to
 * every view it makes. It inflates the view's layout right away through AsyncCell and wraps it in
 * a ViewRendererHolder.
 */
package com.application.zomato.eduikit.button.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * DButton Snippet Type2
 */
class DButtonSnippetType2Delegate(
    val interaction: DButtonSnippetType2View.ButtonInteraction?
) : BaseSnippetViewRenderer<DButtonSnippetDataType2>(DButtonSnippetDataType2::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = DButtonSnippetType2View(parent.context, interaction = interaction)
        AsyncCell.inflateDefault(view)
        return ViewRendererHolder<DButtonSnippetDataType2>(view)
    }
}
