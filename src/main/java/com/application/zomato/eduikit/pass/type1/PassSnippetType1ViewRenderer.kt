/*
 * Builds holders of PassSnippetType1View for PassSnippetDataType1 items. Each view is wired to the
 * optional interaction and gets a minimum height from dimen_10, full width and wrap-content
 * height.
 */
package com.application.zomato.eduikit.pass.type1

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class PassSnippetType1ViewRenderer(
    private val interaction: PassSnippetType1View.PassSnippetType1Interaction?,
    viewType: Int = 1,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<PassSnippetDataType1>(
    PassSnippetDataType1::class.java,
    viewType,
    spanCount
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        PassSnippetType1View(parent.context, interaction = interaction).apply {
            minimumHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.dimen_10, parent.context)
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // Inflation starts here with an empty callback before the holder exists. The view then
            // serves as both holder arguments, being the item view and the DataBindable.
            inflate { }
        }.let {
            return ViewRendererHolder(it, it)
        }
    }
}
