/*
 * Creates RecyclerView holders for ShortcutsPillData. Each holder wraps a new ShortcutsPillView
 * that carries the renderer's selection listener and is sized from orientation and sizeType.
 */
package com.application.zomato.eduikit.pillsnippet.shortcutPill

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ShortcutsPillRenderer(
    val selectionListener: ShortcutsPillView.SelectionListener?,
    orientation: Int = 1,
    private val sizeType: Int = 3
) : BaseSnippetViewRenderer<ShortcutsPillData>(
    ShortcutsPillData::class.java,
    orientation,
    sizeType,
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ShortcutsPillView(parent.context, listener = selectionListener)

        // layout depends on the renderer's orientation and size type
        view.layoutParams = if (orientation == 2) {
            val height = if (sizeType == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        } else {
            val height = if (sizeType == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }

        return ViewRendererHolder(view, view)
    }
}
