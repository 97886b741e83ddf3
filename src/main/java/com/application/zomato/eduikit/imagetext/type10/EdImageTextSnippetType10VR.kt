/*
 * Supplies recycler view holders for EdImageTextSnippetDataType10 items. It builds an
 * EdImageTextSnippetType10View wired to the given interaction, starts its inflation, and wraps it
 * so one view acts as both the holder's item view and its data binder.
 */
package com.application.zomato.eduikit.imagetext.type10

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType10VR(
    private val interaction: EdImageTextSnippetType10View.Interaction,
    spanCount: Int = 1,
    spanSize: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType10>(EdImageTextSnippetDataType10::class.java, spanCount, spanSize) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflation is started with an empty completion callback, so nothing extra runs when it
        // finishes.
        val view = EdImageTextSnippetType10View(parent.context, interaction = interaction).apply { inflate {} }
        return ViewRendererHolder(view, view)
    }

}
