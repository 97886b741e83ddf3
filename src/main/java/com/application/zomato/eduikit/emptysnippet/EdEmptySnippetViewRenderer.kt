/*
 * Renderer that handles EdEmptySnippetData items by creating a fresh EdEmptySnippetView holder for
 * each one.
 */
package com.application.zomato.eduikit.emptysnippet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdEmptySnippetViewRenderer(
    spanCount: Int = 1,
    maxPoolSize: Int = 3
) : BaseSnippetViewRenderer<EdEmptySnippetData>(
    EdEmptySnippetData::class.java,
    spanCount,
    maxPoolSize
) {

    /**
     * The new view is passed in both holder slots, because it is both the item View and the
     * DataBindable for this item type.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = EdEmptySnippetView(parent.context).run {
        ViewRendererHolder(this, this)
    }
}
