/*
 * Builds RecyclerView holders for EdButtonSnippetDataType1 items. Each holder wraps a new
 * EdButtonSnippetView that shares the renderer's interaction, and the width and height modes
 * chosen at construction set its FrameLayout size.
 */
package com.application.zomato.eduikit.button.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.dimen
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * With the default modes (width 1, height 3), the cell gets MATCH_PARENT width and WRAP_CONTENT
 * height, because only widthMode 2 and heightMode 1 change the layout.
 */
class EdButtonSnippetType1ViewRenderer(
    val interaction: EdButtonSnippetView.ButtonInteraction,
    private val widthMode: Int = 1,
    private val heightMode: Int = 3
) : BaseSnippetViewRenderer<EdButtonSnippetDataType1>(

    EdButtonSnippetDataType1::class.java,
    widthMode,
    heightMode
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdButtonSnippetView(parent.context, interaction = interaction).apply {
            // The minimum height comes from dimen_10 and applies whatever the layout params are.
            minimumHeight = dimen(R.dimen.dimen_10, parent.context)
            // widthMode 2 wraps the width; heightMode 1 matches the parent's height
            layoutParams =
                if (widthMode == 2)
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        if (heightMode == 1)
                            FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                else
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        if (heightMode == 1)
                            FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
                    )

            // Requests the cell's layout with an empty callback. The button listener is attached
            // later in onViewInflated, not here.
            inflate { }
        }
        return ViewRendererHolder(view, view)
    }
}
