/*
 * Connects OfflineCrystalListingSnippet to the renderer framework. BaseSnippetViewRenderer is
 * keyed to OfflineCrystalListingData, and createViewHolder builds a snippet wired to the shared
 * interaction, sizes it, starts its inflation and wraps it in a holder.
 */
package com.application.zomato.eduikit.offline

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class OfflineCrystalListingViewRenderer(
    private val interaction: OfflineCrystalListingSnippet.OfflineCrystalListingInteraction,
    viewType: Int = 1,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<OfflineCrystalListingData>(
    OfflineCrystalListingData::class.java,
    viewType,
    spanCount
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        OfflineCrystalListingSnippet(parent.context, interaction = interaction).apply {
            this.minimumHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.size_20, parent.context)
            // The height depends on spanCount: with 1 the cell fills the parent's height, and with
            // any other value, including the default 3, it wraps its content.
            layoutParams = FrameLayout.LayoutParams(
                MATCH_PARENT,
                if (spanCount == 1) MATCH_PARENT else WRAP_CONTENT
            )
            inflate { }
        }.let {
            // The same snippet fills both holder arguments because it is both the item view and
            // the DataBindable that receives the data.
            return ViewRendererHolder(it, it)
        }
    }
}
