/*
 * A renderer for InfoRailType14Data items builds one ZInfoRailType14 per view holder and passes
 * spanCount on to SnippetHeightViewRenderer.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type14

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ZInfoRailType14VR(
    private val listener: ZInfoRailType14.ClickListener? = null,
    spanCount: Int = 1,
    private val list: List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null
) : SnippetHeightViewRenderer<InfoRailType14Data>(InfoRailType14Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each holder gets its own view and adapter, built from the same renderer list and sharing
        // the same listener.
        val view = ZInfoRailType14(parent.context, list = list, clickListener = listener)
        view.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The view is both the item view and the DataBindable, so binding a holder calls its
        // setData.
        return ViewRendererHolder(view = view, dataBindable = view)
    }
}
