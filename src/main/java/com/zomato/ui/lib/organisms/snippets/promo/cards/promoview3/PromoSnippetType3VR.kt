package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.listeners.PromoCardInteraction

/** Renders PromoSnippetDataType3 items as promo cards type 3 (PromoCardType3View). */
class PromoSnippetType3VR(
    // The screen's snippet interaction provider; its promo card callbacks reach the cards when it has them.
    val interactionProvider: Any? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<PromoSnippetDataType3>(PromoSnippetDataType3::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PromoCardType3View(parent.context, interaction = interactionProvider as? PromoCardInteraction)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
