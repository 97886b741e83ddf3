/*
 * Builds and binds the type-22 image-text snippet for a recycler list. createViewHolder makes a
 * DImageTextSnippetType22 wired to the shared interaction, sizes it and wraps it in a
 * ViewRendererHolder. bindWithPayloads lets the base renderer bind first, then applies any
 * loading-state payloads to that same view.
 */
package com.application.zomato.eduikit.imagetext.type22

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextType22Delegate(interaction: DImageTextSnippetType22.Interaction, orientation: Int = 1, spanCount: Int = 3) : BaseSnippetViewRenderer<DImageTextSnippetDataType22>(DImageTextSnippetDataType22::class.java, orientation, spanCount) {
    val interaction: DImageTextSnippetType22.Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val interaction = interaction
        val imageTextSnippetType22 = DImageTextSnippetType22(context, interaction = interaction)
        // Width always matches the parent. Height matches the parent when layoutHeightMode is 1
        // and wraps content otherwise.
        imageTextSnippetType22.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, when(spanCount) {
            // The height is picked by spanCount: only a spanCount of exactly 1 gives MATCH_PARENT,
            // so the default of 3 wraps content.
            1 -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        })

        imageTextSnippetType22.inflate { }

        return ViewRendererHolder(imageTextSnippetType22, imageTextSnippetType22)
    }

    override fun bindWithPayloads(item: DImageTextSnippetDataType22, holder: ViewRendererHolder<DImageTextSnippetDataType22>?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)

        // A null holder or a view of another type leaves snippet null, so every payload is
        // skipped.
        val snippet = holder?.itemView as? DImageTextSnippetType22

        payloads.forEach { payload ->
            if (payload is LoadingStatePayload) {
                snippet?.let {
                    val isLoading = payload.shouldShowLoader
                    // The data flag and the button loader are set together, so the stored state
                    // matches what is shown.
                    it.snippetData?.isLoading = isLoading
                    it.buttonView?.showLoader(null, isLoading)
                }
            }
        }
    }

}
