/*
 * Renderer for DTPagerFooterDataType3 that creates a PagingFooterType3 cell at full parent width,
 * with a minimum height and a height that fills the parent only for vertical orientation. It
 * starts inflation with an empty callback and returns a ViewRendererHolder that uses the cell as
 * both view and binder.
 */
package com.application.zomato.eduikit.viewpager.pagerfooter.type3

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTPagerFooterType3ViewRenderer constructor(
        spanCount: Int = 1,
        orientation: Int = 3
) : BaseSnippetViewRenderer<DTPagerFooterDataType3>(DTPagerFooterDataType3::class.java, spanCount, orientation){
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PagingFooterType3(parent.context)
        // The size_20 dimension is resolved to pixels against the parent's context, so it scales
        // with screen density.
        view.minimumHeight = ViewUtils2.getDimenPixelOffset(R.dimen.size_20, parent.context)
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                if (orientation == RecyclerView.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
        view.inflate {  }
        return ViewRendererHolder(view, view)
    }

}
