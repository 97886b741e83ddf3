/*
 * Creates recycler view holders for EdTagSnippetDataType2 items, each wrapping a new
 * EdTagSnippetViewType2 with a minimum height, orientation-dependent layout params and an
 * inflation request issued at creation. Orientation and span count also go to the base renderer
 * together with the data class.
 */
package com.application.zomato.eduikit.tag.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdTagSnippetVRType2(
    private val dynamicOrientation: Int = LinearLayout.VERTICAL,
    private val dynamicSpanCount: Int = 3
) : BaseSnippetViewRenderer<UniversalRvData>(
    EdTagSnippetDataType2::class.java, dynamicOrientation, dynamicSpanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = EdTagSnippetViewType2(parent.context).apply {
        minimumHeight = ViewUtils2.getDimenPx(R.dimen.dimen_2, parent.context)
        // A vertical list gets MATCH_PARENT height; any other orientation gets WRAP_CONTENT, while
        // width stays MATCH_PARENT.
        val layoutParamResId =
            if (dynamicOrientation == LinearLayout.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutParamResId)
        inflate { }

    }.let { ViewRendererHolder(it, it) }
}
