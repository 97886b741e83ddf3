/*
 * Renders DTAerobarType1Data items in a RecyclerView by building a DTAerobarType1 view wired to
 * the given interaction, sizing it from the renderer's orientation and wrapping it in a
 * ViewRendererHolder.
 */
package com.application.zomato.eduikit.aerobar.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class AerobarSnippetType1VR(
    val interaction: DTAerobarType1.Interaction,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<DTAerobarType1Data>(DTAerobarType1Data::class.java, spanCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewContainer = DTAerobarType1(parent.context, interaction = interaction)
        // Only GridLayoutManager.VERTICAL (1) makes the view fill the parent's height; HORIZONTAL
        // and the default orientation of 3 both fall to WRAP_CONTENT, and the width always matches
        // the parent.
        val layoutHeight = when (orientation) {
            GridLayoutManager.VERTICAL -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        viewContainer.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            layoutHeight
        )
        viewContainer.inflate { }
        return ViewRendererHolder(viewContainer, viewContainer)
    }
}
