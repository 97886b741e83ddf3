/*
 * Creates EdImageSnippetType3 cells for EdImageSnippetDataType3 items and hands every cell the
 * same interaction, so all clicks reach one handler.
 */
package com.application.zomato.eduikit.imagesnippet.type3

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageSnippetType3VR(
    val interaction: EdImageSnippetType3.EdImageSnippetInteraction,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdImageSnippetDataType3>(
    EdImageSnippetDataType3::class.java,
    spanCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdImageSnippetType3(parent.context, null, 0, interaction)
        view.minimumHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.size_20, parent.context)
        // With orientation 1 each cell fills the parent's height; the default 3, or any other
        // value, gives wrap_content.
        val height = if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // The layout is inflated with an empty callback before the holder is returned.
        view.inflate { }
        return ViewRendererHolder(view, view)
    }
}
