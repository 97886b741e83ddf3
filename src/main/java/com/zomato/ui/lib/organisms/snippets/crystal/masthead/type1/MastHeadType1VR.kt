/*
 * Builds one plain masthead view per MastHeadBaseData item the list hands to this renderer. Every
 * view gets the same interaction, so taps reach the host, and spanCount goes to
 * SnippetHeightViewRenderer unchanged.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseData

/** Renders MastHeadBaseData items as plain mastheads (MastHeadType1VH). */
class MastHeadType1VR(
    val interaction: MastHeadType1VH.MastHeadType1Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<MastHeadBaseData>(MastHeadBaseData::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing interaction by name lets attrs and defStyleAttr keep their defaults.
        val view = MastHeadType1VH(parent.context, interaction = interaction)
        // Full width with wrapped height, since the masthead's height follows the screen width
        // over its aspect ratio.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
