/*
 * Connects the interactive snippet to the recycler adapter. Each holder gets a full-width,
 * wrap-height view that receives the shared Interaction. On payload rebinds, an API failure
 * payload puts the static right image back in place of the Lottie view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.ApiCallFailurePayloadInInteractiveSnippet
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class InteractiveSnippetType2VR(
    val interaction: InteractiveSnippetType2View.Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<InteractiveSnippetDataType2>(
    InteractiveSnippetDataType2::class.java,
    spanCount
) {
    /**
     * Every view created here shares the single interaction instance passed to this renderer.
     */
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val ctx = parent.context
        val view = InteractiveSnippetType2View(ctx, interaction = interaction).apply {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The same view goes in both holder arguments; it is also the DataBindable that receives
        // setData.
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: InteractiveSnippetDataType2,
        holder: ViewRendererHolder<InteractiveSnippetDataType2>?,
        payloads: List<Any>
    ) {
        // The base payload handling runs first; the failure handling below then works on whatever
        // state it leaves.
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach {
            // Payloads of any other type are ignored here.
            if (it is ApiCallFailurePayloadInInteractiveSnippet) {
                (holder?.itemView as? InteractiveSnippetType2View)?.let {
                    it.rightLottieView.visibility = View.GONE
                    it.rightImageView.visibility = View.VISIBLE
                    // With the flag cleared, a later setData loads the right image instead of
                    // hiding it.
                    it.snippetData?.isAnimationCompleted = false
                }
            }
        }
    }
}
