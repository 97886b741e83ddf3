/*
 * Builds row views for PillSnippetType2Data items, creating one PillSnippetType2 per view holder
 * and handing it the shared interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.pill.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class PillSnippetType2VR @JvmOverloads constructor(
    private val interactionListener: PillSnippetType2.Listener? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<PillSnippetType2Data>(PillSnippetType2Data::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val pillSnippet =
            PillSnippetType2(parent.context, interactionListener = interactionListener)
        // Fills the parent's width and sizes its height to the pills and input field it holds.
        pillSnippet.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewRendererHolder(pillSnippet, pillSnippet)
    }
}
