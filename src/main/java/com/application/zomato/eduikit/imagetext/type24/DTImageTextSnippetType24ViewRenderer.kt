/*
 * Maps DTImageTextSnippetDataType24 items to DTImageTextSnippetType24 views in a recycler list and
 * applies partial updates to the snippet's toggle button. Full binds go through the base renderer.
 * The two payload types handled here only change the bottom-container right button and its loading
 * state.
 */
package com.application.zomato.eduikit.imagetext.type24

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTImageTextSnippetType24ViewRenderer(
    val interaction: ImageTextType24Snippet.Interaction,
    spanSize: Int = 1,
    maxSpanSize: Int = 3
) : BaseSnippetViewRenderer<DTImageTextSnippetDataType24>(
    DTImageTextSnippetDataType24::class.java,
    spanSize,
    maxSpanSize
){
    /**
     * Each holder gets a new snippet that shares the renderer's interaction. The snippet is
     * inflated with a no-op callback and then wrapped in the holder.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        with(
            DTImageTextSnippetType24(
                parent.context,
                interaction = interaction
            )
        ) {
            inflate(CreateViewHolderLambda)
            ViewRendererHolder(this, this)
        }

    override fun bindWithPayloads(
        item: DTImageTextSnippetDataType24,
        viewHolder: ViewRendererHolder<DTImageTextSnippetDataType24>?,
        payloads: List<Any>
    ) {
        // The base renderer handles the payloads first. The loop below then acts only on the two
        // toggle-button payload types and ignores any others.
        super.bindWithPayloads(item, viewHolder, payloads)

        payloads.forEach { payload ->
            when(payload) {
                is UpdateToggleButtonPayload ->
                    (viewHolder?.itemView as? DTImageTextSnippetType24)?.let {
                        val data = payload.data
                        val toggleButtonState = data?.state
                        val button = it.bottomContainerRightButton
                        // Whether the loader shows depends on the snippet's stored isLoading flag,
                        // not on the payload, while the button's new state does come from the
                        // payload.
                        button?.showLoader(
                            shouldShow = it.data?.toggleButtonData?.isLoading == true
                        )
                        it.updateBottomButton(
                            state = toggleButtonState
                        )
                    }
                is HideLoaderPayload ->
                    (viewHolder?.itemView as? DTImageTextSnippetType24)?.let {
                        // Clearing isLoading before hiding the loader stops a later toggle payload
                        // from showing it again.
                        it.data?.toggleButtonData?.isLoading = false
                        it.bottomContainerRightButton?.showLoader(
                            shouldShow = false
                        )
                    }
            }
        }
    }
}
