/*
 * Builds navigation header snippet views for a RecyclerView list and hands the shared interaction
 * to every view it creates. viewGroupType and spanCount go up to BaseSnippetViewRenderer, and
 * viewGroupType also sets the view's height: 1 makes it fill the parent, while any other value,
 * such as 2, wraps its content.
 */
package com.application.zomato.eduikit.navigation.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdNavigationHeaderSnippetType1ViewRenderer(
    val interaction: EdNavigationHeaderSnippetType1.NavigationHeaderInteraction,
    private val viewGroupType: Int = 1,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<EdNavigationHeaderSnippetDataType1>(
    EdNavigationHeaderSnippetDataType1::class.java,
    viewGroupType,
    spanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdNavigationHeaderSnippetType1(parent.context, interaction = interaction).apply {
            // The minimum height comes from the size_20 dimension converted to pixels, so a view
            // with little content still keeps that height.
            minimumHeight = ViewUtils2.dpToPx(R.dimen.size_20, parent.context)
            // The width always matches the parent; only the height depends on viewGroupType.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                if (viewGroupType == 1) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
            )
            inflate { }
        }
        // The same view object is passed as both holder arguments.
        return ViewRendererHolder(view, view)
    }
}
