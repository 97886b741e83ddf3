/*
 * Creates the RecyclerView view holder for EdHeaderSnippetDataType1 items. It builds an
 * EdHeaderSnippetType1 view with the given interaction, sizes it by orientation, inflates it and
 * wraps it in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.headersnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * spanCount and orientation go straight to the base renderer. createViewHolder also reads
 * orientation when it picks the view's height.
 */
class HeaderSnippetType1VR(
    private val interaction: EdHeaderSnippetType1.Interaction,
    spanCount: Int = 1,
    orientation: Int = 3
): BaseSnippetViewRenderer<EdHeaderSnippetDataType1>(
    clazz = EdHeaderSnippetDataType1::class.java,
    spanCount = spanCount,
    orientation = orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val headerSnippetView = EdHeaderSnippetType1(
            parent.context,
            interaction = interaction
        ).apply {
            // The view keeps at least this dimen's height even when its content measures smaller.
            minimumHeight = ViewUtils2.getDimen(R.dimen.dimen_10, parent.context).toInt()
            // Width always fills the parent. Height fills the parent only when orientation is 1.
            // Any other value, including the default 3, wraps content.
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    if (orientation == 1) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                )
            // Inflation is started here with an empty callback, so nothing more is set up after it
            // completes.
            inflate {}
        }

        // The same view fills both constructor arguments.
        return ViewRendererHolder(headerSnippetView, headerSnippetView)
    }
}
