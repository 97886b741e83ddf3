/*
 * Builds and updates EdImageTextSnippetType6 views for a recycler list of
 * EdImageTextSnippetDataType6 items. createViewHolder makes a view wired to the shared interaction
 * and sizes it by layoutType. bindWithPayloads lets the base class bind first, then applies
 * partial updates. Loading payloads are written both to the snippet's data and to its right
 * button, so the flag stored in the data matches what the button shows.
 */
package com.application.zomato.eduikit.imagetext.type6

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetRenderer(
    val interaction: EdImageTextSnippetType6.EdImageTextSnippetType6Interaction,
    private val layoutType: Int = 1,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType6>(
    EdImageTextSnippetDataType6::class.java,
    layoutType,
    spanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val createdView =
            EdImageTextSnippetType6(
                parent.context,
                interaction = interaction
            ).apply {
                minimumHeight = ViewUtils.getDimensionPixelSize(R.dimen.size_20, parent.context)
                // Width always fills the parent. Height fills it only for layoutType 1, which is
                // the default; any other value, such as 2, gives a wrap-content height.
                layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        if(layoutType == 1) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                // Starts the async inflation before the view is wrapped in a holder below.
                inflate()
            }
        val viewHolder = ViewRendererHolder(createdView, createdView)
        return viewHolder
    }

    override fun bindWithPayloads(
        item: EdImageTextSnippetDataType6,
        viewHolder: ViewRendererHolder<EdImageTextSnippetDataType6>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, viewHolder, payloads)
        val uikit = viewHolder?.itemView as? EdImageTextSnippetType6
        // Only LoadingStatePayload is handled. Other payload kinds pass through with no effect,
        // and an empty list changes nothing beyond the base bind.
        payloads.forEach { payload ->
            when (payload) {
                is LoadingStatePayload -> {
                    uikit?.snippetData?.isLoading = payload.shouldShowLoader
                    uikit?.rightButtonView?.showLoader(null, payload.shouldShowLoader)
                }
            }
        }
    }
}
