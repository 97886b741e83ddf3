/*
 * Builds the RecyclerView holders for EdTextFieldSnippetDataType1 rows. Each holder gets a new
 * EdTextFieldSnippetView that reports typed text to the single shared interaction. The view also
 * gets a minimum height and a height rule chosen from the orientation.
 */
package com.application.zomato.eduikit.textfieldsnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdTextFieldSnippetType1ViewRenderer(
    private val interaction: EdTextFieldSnippetView.EdTextFieldSnippetInteraction,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdTextFieldSnippetDataType1>(EdTextFieldSnippetDataType1::class.java, spanCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdTextFieldSnippetView(parent.context, null, 0, interaction).apply {
            minimumHeight = ViewUtils2.getDimenPixelOffset(R.dimen.size_20, parent.context)
            // The height fills the parent only when orientation is 1. Any other value, including
            // the default 3, wraps the content.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, if (this@EdTextFieldSnippetType1ViewRenderer.orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        view.inflate {}
        // The same view goes in twice because it is both the item view and the DataBindable that
        // receives setData.
        return ViewRendererHolder(view, view)
    }
}
