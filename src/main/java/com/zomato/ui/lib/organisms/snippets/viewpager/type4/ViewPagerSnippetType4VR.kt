package com.zomato.ui.lib.organisms.snippets.viewpager.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ActionClickHandler
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetView

/**
 * Renders type 4 banner pagers (ViewPagerSnippetType4Data) as BaseViewPagerSnippetView; the close
 * cross goes to [interaction] when it is an [Interaction], page taps to it when it handles click
 * actions ([ActionClickHandler]).
 */
class ViewPagerSnippetType4VR(
    val interaction: Any? = null,
) : SnippetHeightViewRenderer<ViewPagerSnippetType4Data>(ViewPagerSnippetType4Data::class.java) {

    interface Interaction {
        fun onViewPagerSnippetType4BannerDismissClick()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = BaseViewPagerSnippetView(parent.context)
        view.onAction = { action -> action?.let { (interaction as? ActionClickHandler)?.handleClickAction(it) } }
        view.onDismiss = { (interaction as? Interaction)?.onViewPagerSnippetType4BannerDismissClick() }
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
