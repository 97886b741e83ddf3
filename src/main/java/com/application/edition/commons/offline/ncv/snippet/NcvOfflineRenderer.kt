/*
 * Turns NCVWithOfflineContentData items into RecyclerView rows. Each row is a new NcvOfflineView
 * that carries the caller's listener. The same view is passed to the holder twice, once as the
 * view and once as the target that data is bound to.
 */
package com.application.edition.commons.offline.ncv.snippet

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class NcvOfflineRenderer(
    private val interaction: NcvOfflineView.ActionListener,
    spanCount: Int = 1,
    orientation: Int = 3
): BaseSnippetViewRenderer<NCVWithOfflineContentData>(
    clazz = NCVWithOfflineContentData::class.java,
    spanCount = spanCount,
    orientation = orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = NcvOfflineView(parent.context, interaction = interaction)
        // Vertical lists give the row full parent height; any other orientation value makes it
        // wrap its content.
        val viewHeight = if (orientation == RecyclerView.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight)
        return ViewRendererHolder(view, view) }}
