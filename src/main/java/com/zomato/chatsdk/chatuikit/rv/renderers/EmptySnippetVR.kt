/*
 * Renders a blank spacer row whose height comes from the bound item. The height is written into
 * the existing layout params of the item view; if the view has no layout params yet, the height is
 * not changed.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.media3.exoplayer.analytics.LayoutInflateHelper
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.EmptySnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class EmptySnippetVR : BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>(EmptySnippetData::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BaseViewHolder(LayoutInflateHelper.inflate(R.layout.layout_empty_space, parent, parent, "inflate(...)", false))
    }

    override fun bindViewHolder(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        super.bindViewHolder(data, holder)
        val item = data as EmptySnippetData
        val vh = holder as? BaseViewHolder
        vh?.apply {
            item.height.let {
                // The params object is changed in place rather than replaced, so the row takes the
                // new height only when layout runs with these params.
                itemView.layoutParams?.apply {
                    height = it
                }
            }
        }
    }
}
