/*
 * Builds the list of view renderers for dining snippet pages. buildRenderers adds a fixed set of
 * renderers around the ones InteractionUtils creates from the given items and filters. The two
 * other entry points are thin wrappers around it: one uses a selection listener as the interaction
 * provider, and one casts the result to a typed renderer list.
 */
package com.zomato.dining.commons

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.dining.maps.snippet.MapSnippetType3VR
import com.zomato.dining.zGalleryV2.view.ZSnippetSelectionListener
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
     * The order of addition is the order of the list: promo, rider tip, interaction, separator,
     * the created interaction renderers, shimmer, then map. The returned value is a mutable
     * ArrayList<Any>.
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
        // If the provider is not a UILibBaseSnippetInteractionProvider, the safe cast yields null
        // and the renderer is built with a null provider. It is still added to the list.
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

    /**
     * Renderers of a page whose snippets can be picked: the same set, with the selection listener
     * as the interaction, so picks reach the page through it.
     */
    @JvmStatic
    fun getExperienceV2Factory(selectionListener: ZSnippetSelectionListener) = buildRenderers(selectionListener)

    /** The same renderers, with [rendererList] added, typed for a list a snippet view adapts itself. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createAdapter(interactionProvider: IDiningSnippetInteractionProvider, rendererList: List<Any>? = null) =
        buildRenderers(interactionProvider, rendererList) as List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>
}
