/*
 * Displays SpotLightSnippetDataType2 items in a RecyclerView, with one SpotlightSnippetView in
 * each holder. createViewHolder builds the view with the shared interaction and any extra
 * renderers. bindWithPayloads first runs the base binding. It then handles partial updates by
 * changing the toggle button loader on the view's bottomContainerType1 in place, without a full
 * rebind.
 */
package com.application.zomato.eduikit.spotlightsnippet.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class SpotlightSnippetType2VR(
    val interaction: SpotlightSnippetView.Interaction,
    val renderers: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null,
    viewType: Int = 1,
    spanSize: Int = 3
) : BaseSnippetViewRenderer<SpotLightSnippetDataType2>(
    SpotLightSnippetDataType2::class.java,
    viewType,
    spanSize
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SpotlightSnippetView(
            parent.context,
            interaction = interaction,
            viewRenderers = renderers?.filterIsInstance<BaseViewRenderer2<*, *>>()
        )
        // The child containers are looked up in the view's onViewInflated, so bottomContainerType1
        // stays null until inflation has run.
        view.inflate { }
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: SpotLightSnippetDataType2,
        holder: ViewRendererHolder<SpotLightSnippetDataType2>?,
        payloads: List<Any>
    ) {
        // Base binding runs first, so the payload handling below is applied on top of it.
        super.bindWithPayloads(item, holder, payloads)
        // Payloads are handled in order. For example, an UpdateToggleButtonPayload followed by a
        // HideLoaderPayload ends with the loader hidden and isLoading false.
        for (payload in payloads) {
            when (payload) {
                is UpdateToggleButtonPayload -> {
                    val containerView =
                        holder?.itemView as? SpotlightSnippetView
                    if (containerView != null) {
                        val payloadData = payload
                        payloadData?.data
                        containerView.bottomContainerType1?.let {
                            // The loader follows the flag held in the container data: true shows
                            // it, while false or a missing button data hides it.
                            it.buttonView?.showLoader(
                                null,
                                it.containerData?.toggleButtonData?.isLoading == true
                            )
                            it.updateButtonState()
                        }
                    }
                }
                is HideLoaderPayload -> {
                    val containerView =
                        holder?.itemView as? SpotlightSnippetView
                    containerView?.bottomContainerType1?.let {
                        // The flag in the data is cleared as well as the view, so a later toggle
                        // update or rebind that reads isLoading does not show the loader again.
                        it.containerData?.toggleButtonData?.isLoading = false
                        it.buttonView?.showLoader(null, false)
                    }
                }
                else -> {}
            }
        }
    }
}
