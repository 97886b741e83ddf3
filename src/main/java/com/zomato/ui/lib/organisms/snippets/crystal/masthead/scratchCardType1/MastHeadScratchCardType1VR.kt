package com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders MastHeadScratchCardDataType1 items as scratch card mastheads (MastHeadScratchCardType1VH). */
class MastHeadScratchCardType1VR(
    val interaction: MastHeadScratchCardType1VH.ScratchCardInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<MastHeadScratchCardDataType1>(MastHeadScratchCardDataType1::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = MastHeadScratchCardType1VH(parent.context, interaction = interaction)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
