package com.zomato.dining.commons

import androidx.lifecycle.LifecycleOwner
import com.zomato.dining.maps.snippet.MapSnippetType3VR
import com.zomato.ui.lib.data.shimmers.ShimmerSnippetV2ResCardType11VR
import com.zomato.ui.lib.organisms.separator.resseparator.SeperatorItemVR
import com.zomato.ui.lib.organisms.snippets.crystal.generic.RiderTipSnippetRenderer
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetType3VR
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import com.zomato.ui.lib.utils.rv.viewrenderer.InteractionViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.base.BaseHorizontalListSnapVR

object ExperienceItemsFactory {

    /**
     * Renderer order is fixed: promo, rider tip, interaction and separator first, then the shared
     * interaction renderers, then shimmer and map. A null filterItems becomes an empty list, and
     * horizontal offer cards and the review slug revamp are always off.
     */
    @JvmStatic
    fun buildRenderers(
        interactionProvider: IDiningSnippetInteractionProvider,
        items: List<Any>? = null,
        filterItems: List<Any>? = null,
        onScrolledListener: BaseHorizontalListSnapVR.ScrollListener? = null,
        lifecycleOwner: LifecycleOwner? = null,
    ) = arrayListOf<Any>().apply {
        add(PromoSnippetType3VR(interactionProvider = interactionProvider))
        add(RiderTipSnippetRenderer(interactionProvider = interactionProvider))
        add(InteractionViewRenderer(interactionProvider as? UILibBaseSnippetInteractionProvider))
        add(SeperatorItemVR())
        addAll(
            InteractionUtils.createInteractionRenderers(
                interactionProvider,
                items,
                filterItems ?: arrayListOf<Any>(),
                onScrolledListener,
                offerCardListHorizontalMode = false,
                isReviewSlugRevampEnabled = false,
                lifecycleOwner
            )
        )
        add(ShimmerSnippetV2ResCardType11VR())
        add(MapSnippetType3VR(interactionProvider = interactionProvider))
    }
}
