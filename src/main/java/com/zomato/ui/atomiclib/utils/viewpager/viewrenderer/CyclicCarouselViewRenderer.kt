/*
 * Plugs the cyclic carousel into the universal list renderer setup. The superclass is given
 * Cyclic3DCarouselData's class, and each created holder wraps a fresh Cyclic3DCarouselViewHolder
 * that shares this renderer's list.
 */
package com.zomato.ui.atomiclib.utils.viewpager.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.viewpager.data.Cyclic3DCarouselData
import com.zomato.ui.atomiclib.utils.viewpager.viewholder.Cyclic3DCarouselViewHolder

class CyclicCarouselViewRenderer(
    val list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>
) : SnippetHeightViewRenderer<Cyclic3DCarouselData>(Cyclic3DCarouselData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return Cyclic3DCarouselViewHolder(
            parent.context,
            list = list
        ).run {
            // The carousel spans the parent's width and takes its height from its content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The same carousel view fills both constructor arguments of ViewRendererHolder.
            ViewRendererHolder(
                this,
                this
            )
        }
    }
}
