/*
 * Renders DTMediaSnippetDataType2 items as MediaSnippetType2View rows. Each holder is built with
 * the parent's context, and the view's user actions are routed to the supplied listener.
 */
package com.application.zomato.eduikit.mediasnippet.type2

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.base.vr.ViewRendererHolder

/**
 * spanSize is passed to the base as spanCount and maxSpanCount as orientation, so with the
 * defaults the base receives spanCount 1 and orientation 3.
 */
class MediaSnippetType2Delegate(
    private val interaction: MediaSnippetType2View.ActionListener,
    spanSize: Int = 1,
    maxSpanCount: Int = 3,
) : BaseSnippetViewRenderer<DTMediaSnippetDataType2>(
    DTMediaSnippetDataType2::class.java,
    spanCount = spanSize,
    orientation = maxSpanCount
) {

    // The renderer's inherited orientation (which holds maxSpanCount), not the constructor parameter
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewRendererHolder<DTMediaSnippetDataType2>(
        MediaSnippetType2View(mContext = parent.context, actionListener = interaction),
        orientation
    )
}
