/*
 * Registers SearchToolbarData with the recycler renderer and creates a new SearchToolbar for each
 * view holder, passing the renderer's callback so back clicks reach it.
 */
package com.application.zomato.eduikit.toolbar.searchToolbar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class SearchToolbarRenderer(private val callback: SearchToolbar.Callback?, viewType: Int = 1, spanCount: Int = 3) :
    BaseSnippetViewRenderer<SearchToolbarData>(SearchToolbarData::class.java, viewType, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = SearchToolbar(context, callback = callback)
        // The toolbar serves as both the held view and the binder because it implements
        // DataBindable.
        return ViewRendererHolder(snippet, snippet)
    }
}
