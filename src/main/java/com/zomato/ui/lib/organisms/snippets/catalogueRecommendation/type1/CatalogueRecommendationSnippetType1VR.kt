/*
 * Renders recommendation items in a RecyclerView with a span count that defaults to 2. Creating a
 * holder builds the custom view with the shared interaction and wraps it in a base holder. Binding
 * with payloads lets an EnableStepper switch the item's stepper on or off after the base binding
 * has run.
 */
package com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.inflateDefault
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseItemViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CatalogueRecommendationSnippetType1VR(
    val interaction: CatalogueRecommendationSnippetType1ViewHolder.CatalogueRecommendationInteraction? = null,
    spanCount: Int = 2
) :
    SnippetHeightViewRenderer<ZCatalogueRecommendationSnippetType1>(
        ZCatalogueRecommendationSnippetType1::class.java, spanCount
    ) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The same view instance is passed as both arguments of BaseItemViewHolder, and
        // inflateDefault runs on it before it is wrapped.
        val vh = CatalogueRecommendationSnippetType1ViewHolder(parent.context, interaction = interaction)
        inflateDefault(vh)
        return BaseItemViewHolder(vh, vh)
    }

    override fun bindWithPayloads(
        item: ZCatalogueRecommendationSnippetType1,
        holder: ViewRendererHolder<ZCatalogueRecommendationSnippetType1>?,
        payloads: List<Any>
    ) {
        // Base binding runs first, so within this call the stepper toggle below is applied last.
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach { payload ->
            if (payload is EnableStepper) {
                // The cast gives null when the holder is null or its item view is another type,
                // and the payload is then ignored; several EnableStepper payloads apply in order,
                // so the last one wins.
                val vh = holder?.itemView as? CatalogueRecommendationSnippetType1ViewHolder
                if (vh != null) {
                    if (payload.enable) {
                        vh.stepper?.activate()
                    } else
                        vh.stepper?.deactivate()
                }
            }
        }
    }
}
