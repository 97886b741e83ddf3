package com.zomato.ui.lib.organisms.snippets.viewpager.type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetView

/**
 * Renders type 3 banner pagers (ViewPagerSnippetType3Data) as BaseViewPagerSnippetView; page and
 * button taps and the close cross go to [interaction] when it is an [Interaction].
 */
class ViewPagerSnippetType3VR(
    val interaction: Any? = null,
) : SnippetHeightViewRenderer<ViewPagerSnippetType3Data>(ViewPagerSnippetType3Data::class.java) {

    interface Interaction {
        fun onViewPageSnippetType3ButtonClick(actionData: ActionItemData?)
        fun onViewPagerSnippetType3BannerDismissClick()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = BaseViewPagerSnippetView(parent.context)
        val listener = interaction as? Interaction
        view.onAction = { listener?.onViewPageSnippetType3ButtonClick(it) }
        view.onDismiss = { listener?.onViewPagerSnippetType3BannerDismissClick() }
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
