/*
 * Creates view holders for EdImageTextSnippetDataType11 items. It builds an
 * EdImageTextSnippetType11View with the given interaction, sets its minimum height and layout
 * params, starts its inflation, and wraps it in a ViewRendererHolder where the view is both the
 * item view and the data binder.
 */
package com.application.zomato.eduikit.imagetext.type11

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType11ViewRenderer(
    private val interaction: EdImageTextSnippetType11View.EdImageTextSnippetType11Interaction,
    spanCount: Int = 1,
    spanSize: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType11>(
    clazz = EdImageTextSnippetDataType11::class.java,
    spanCount = spanCount,
    orientation = spanSize
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdImageTextSnippetType11View(
            mContext = parent.context,
            interaction = interaction
        )
        // The cell stays at least as tall as size_20 in pixels, even while it is still empty.
        view.minimumHeight = ViewUtils2.getDimenPixels(R.dimen.size_20, parent.context)
        // spanCount is read from the base class. With 1 the cell fills its parent's height; with
        // any other value, for example 2, it wraps its content.
        view.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, if(spanCount == 1) MATCH_PARENT else WRAP_CONTENT)
        // Size settings are applied before inflation starts, and the completion callback is empty.
        view.inflate {  }
        return ViewRendererHolder(view, view)
    }

}
