/*
 * Builds and rebinds YouTubeSnippetType1VH rows for a RecyclerView, passing the interaction and
 * lifecycleOwner unchanged to each new view. bindWithPayloads lets the base renderer go first,
 * then updates the toggle button's loader without a full rebind.
 */
package com.application.zomato.eduikit.youtubesnippet.type1

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class YouTubeSnippetType1Renderer(
    val interaction: YouTubeSnippetType1VH.Interaction,
    viewType: Int,
    spanCount: Int,
    val lifecycleOwner: LifecycleOwner?
) : BaseSnippetViewRenderer<YouTubeSnippetDataType1>(
    YouTubeSnippetDataType1::class.java,
    viewType,
    spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewVH = YouTubeSnippetType1VH(
            context = parent.context,
            interaction = interaction,
            lifecycleOwner = lifecycleOwner
        )

        // With spanCount 1 the row fills its parent in both directions. With 2 or more it keeps
        // full width but takes only its own height.
        viewVH.layoutParams = if (spanCount == 1) {
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        return ViewRendererHolder<YouTubeSnippetDataType1>(viewVH)
    }

    override fun bindWithPayloads(
        item: YouTubeSnippetDataType1,
        holder: ViewRendererHolder<YouTubeSnippetDataType1>?,
        payloads: List<Any>
    ) {
        // This runs first, so the toggle-button updates below land after whatever the base
        // renderer does with the same payloads.
        super.bindWithPayloads(item, holder, payloads)
        for (payload in payloads) {
            when (payload) {
                is UpdateToggleButtonPayload -> {
                    // Both branches act only when the holder's itemView is the type-1 snippet
                    // view. A null holder or another view type is skipped.
                    val itemView = holder?.itemView
                    if (itemView is YouTubeSnippetType1VH) {
                        val payload =
                            payload
                        payload?.data
                        // The loading state is read from the view's current data and falls back to
                        // not loading when data or toggleButtonData is null. updateToggleButton
                        // then refreshes the rest of the button.
                        itemView.binding?.toggleButton?.setLoading(
                            null,
                            itemView.data?.toggleButtonData?.isLoading ?: false
                        )
                        itemView.updateToggleButton()
                    }
                }
                is HideLoaderPayload -> {
                    val itemView = holder?.itemView
                    if (itemView is YouTubeSnippetType1VH) {
                        // The flag is also cleared in the data, so a later
                        // UpdateToggleButtonPayload, which reads this flag, won't switch the
                        // loader back on.
                        itemView.data?.toggleButtonData?.isLoading = false
                        itemView.binding?.toggleButton?.setLoading(null, false)
                    }
                }
            }
        }
    }
}
