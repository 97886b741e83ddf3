/*
 * Builds and rebinds list rows for accordion snippet data. createViewHolder makes a full-width
 * EdAccordionSnippetType1 whose height depends on viewType and wraps it in a holder.
 * bindWithPayloads runs the base partial bind first, then applies loading-state payloads straight
 * to the existing view without rebuilding it.
 */
package com.application.zomato.eduikit.accordiansnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdAccordionSnippetType1ViewRenderer(
    val interaction: EdAccordionSnippetType1.Interaction,
    private val viewType: Int = 1,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<EdAccordionSnippetDataType1>(
    EdAccordionSnippetDataType1::class.java,viewType,spanCount
) {

    /**
     * The view is passed twice to ViewRendererHolder, as the item view and as the binder.
     */
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<EdAccordionSnippetDataType1> =
        EdAccordionSnippetType1(
            parent.context,
            interaction = interaction
        ).apply {
            // Gives even an empty snippet a minimum height of the size_20 dimension.
            minimumHeight = ViewUtils2.getDimenPixels(R.dimen.size_20, context)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (viewType == 1) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            )
            inflate { }
        }.let{ v ->  ViewRendererHolder(v, v)}

    override fun bindWithPayloads(
        item: EdAccordionSnippetDataType1,
        holder: ViewRendererHolder<EdAccordionSnippetDataType1>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        val view = holder?.itemView as? EdAccordionSnippetType1
        // Payloads of other types are ignored here. If several loading payloads arrive in one
        // bind, they are applied in order, so the last one decides the final state.
        for(payload in payloads){
            if(payload is LoadingStatePayload) {
                if(view != null) {
                    val shouldShowLoader = payload.shouldShowLoader
                    // Both the data flag and the loader button are set, so the stored state agrees
                    // with what is shown. A holder whose view is not an accordion snippet is
                    // skipped.
                    view.currentData?.isLoading = shouldShowLoader
                    view.loaderButton?.showLoader(null, shouldShowLoader)
                }
            }
        }
    }
}
