package com.zomato.ui.lib.utils

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextType8Interaction
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetType2View
import com.zomato.ui.lib.utils.rv.viewrenderer.HeaderSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType8
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType3VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType2
import com.zomato.ui.lib.utils.rv.viewrenderer.ZtextSnippetType15VR
import com.zomato.ui.lib.utils.rv.viewrenderer.base.HorizontalOverlayVR

/**
 * Builds the renderer list a screen hands to its UniversalAdapter: the library's renderers for the
 * common snippets, then the screen's own renderers, which win over the library's for the same data
 * class, then the overlay rails that the screen's interaction can drive. The many names below are the ones the screens call; all of them assemble the
 * same list.
 */
object InteractionUtils {

    /**
     * [renderers] are the screen's own renderers; [horizontalRenderers] are the ones used inside the
     * horizontal rails. The remaining arguments are accepted for the callers' shape and select nothing
     * in the renderers assembled here.
     */
    @JvmStatic
    @JvmOverloads
    fun getSnippetRenderers(
        interaction: Any?,
        renderers: List<*>? = null,
        horizontalRenderers: List<*>? = null,
        snapListener: Any? = null,
        offerCardListHorizontalMode: Boolean = false,
        isReviewSlugRevampEnabled: Boolean = false,
        lifecycleOwner: LifecycleOwner? = null,
    ): ArrayList<Any> {
        val list = ArrayList<Any>()
        // The library's renderers for the common snippets come first, each driven by the interaction where
        // it takes the renderer's callbacks; a screen's own renderer for the same data class replaces its
        // view type, as it is registered after.
        list.add(TextSnippetType3VR(interaction as? TextSnippetInteraction))
        list.add(ZtextSnippetType15VR(interaction as? ZTextSnippetType15.Interaction))
        list.add(ImageTextSnippetVR(interaction as? ImageTextInteraction))
        list.add(ImageTextViewRendererType8(interaction as? ImageTextType8Interaction))
        list.add(TipsSnippetViewRendererType2(interaction as? TipsSnippetType2View.Interaction))
        list.add(HeaderSnippetVR(interaction))
        renderers?.filterNotNull()?.let { list.addAll(it) }
        // The overlay rails render their items with the rail renderers and report background button
        // taps to the provider, so they exist only when the interaction is a library provider.
        (interaction as? UILibBaseSnippetInteractionProvider)?.let { provider ->
            val railRenderers = ArrayList<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>()
            horizontalRenderers?.forEach { renderer ->
                @Suppress("UNCHECKED_CAST")
                (renderer as? BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>)?.let { railRenderers.add(it) }
            }
            list.addAll(HorizontalOverlayVR.createRenderers(railRenderers, provider))
        }
        return list
    }

    @JvmStatic
    @JvmOverloads
    fun getRenderers(
        interaction: Any?,
        renderers: List<*>? = null,
        horizontalRenderers: List<*>? = null,
        snapListener: Any? = null,
        offerCardListHorizontalMode: Boolean = false,
        isReviewSlugRevampEnabled: Boolean = false,
        lifecycleOwner: LifecycleOwner? = null,
    ): ArrayList<Any> = getSnippetRenderers(
        interaction, renderers, horizontalRenderers, snapListener, offerCardListHorizontalMode,
        isReviewSlugRevampEnabled, lifecycleOwner
    )

    @JvmStatic
    fun createInteractionRenderers(
        interaction: Any?,
        renderers: List<*>? = null,
        horizontalRenderers: List<*>? = null,
        snapListener: Any? = null,
        offerCardListHorizontalMode: Boolean = false,
        isReviewSlugRevampEnabled: Boolean = false,
        lifecycleOwner: LifecycleOwner? = null,
    ): ArrayList<Any> = getSnippetRenderers(
        interaction, renderers, horizontalRenderers, snapListener, offerCardListHorizontalMode,
        isReviewSlugRevampEnabled, lifecycleOwner
    )

    @JvmStatic
    fun buildRenderList(
        interaction: Any?,
        renderers: List<*>? = null,
        horizontalRenderers: List<*>? = null,
        snapListener: Any? = null,
    ): ArrayList<Any> = getSnippetRenderers(interaction, renderers, horizontalRenderers, snapListener)

    @JvmStatic
    fun buildRenderers(interaction: Any?, renderers: List<*>? = null, horizontalRenderers: List<*>? = null): ArrayList<Any> =
        getSnippetRenderers(interaction, renderers, horizontalRenderers)

    @JvmStatic
    fun buildRendererList(interaction: Any?, renderers: List<*>? = null): ArrayList<Any> =
        getSnippetRenderers(interaction, renderers)

    @JvmStatic
    fun createRendererList(interaction: Any?, renderers: List<*>? = null): ArrayList<Any> =
        getSnippetRenderers(interaction, renderers)

    @JvmStatic
    fun getVerticalRendererList(interaction: Any?, renderers: List<*>? = null): ArrayList<Any> =
        getSnippetRenderers(interaction, renderers)

    @JvmStatic
    fun getUniversalRenderers(interaction: Any?, renderers: List<*>? = null): ArrayList<Any> =
        getSnippetRenderers(interaction, renderers)

    @JvmStatic
    fun createViewRenderers(interaction: Any?, renderers: List<*>? = null): ArrayList<Any> =
        getSnippetRenderers(interaction, renderers)

    @JvmStatic
    fun attachInteractions(interaction: Any?, renderers: List<*>? = null): ArrayList<Any> =
        getSnippetRenderers(interaction, renderers)

    @JvmStatic
    fun attachInteractionProvider(interaction: Any?, renderers: List<*>? = null): ArrayList<Any> =
        getSnippetRenderers(interaction, renderers)

    @JvmStatic
    fun addCommonRenderers(interaction: Any?, renderers: List<*>? = null): ArrayList<Any> =
        getSnippetRenderers(interaction, renderers)

    @JvmStatic
    fun createInteractionList(interaction: Any?, collection: List<*>? = null): ArrayList<Any> =
        getSnippetRenderers(interaction, collection)

    /** [prependBodyRenderer] goes ahead of the library renderers, like the other callers' own lists. */
    @JvmStatic
    fun createSnippets(snippetInteraction: Any?, prependBodyRenderer: List<*>? = null): ArrayList<Any> =
        getSnippetRenderers(snippetInteraction, prependBodyRenderer)

    /** The rails variants: the flag says whether offer cards are laid out horizontally. */
    @JvmStatic
    fun getViewRenderers(interaction: Any?, renderers: List<*>? = null, offerCardListHorizontalMode: Boolean = false): ArrayList<Any> =
        getSnippetRenderers(interaction, renderers, offerCardListHorizontalMode = offerCardListHorizontalMode)

    @JvmStatic
    fun getInteractionRenderers(interaction: Any?, renderers: List<*>? = null, offerCardListHorizontalMode: Boolean = false): ArrayList<Any> =
        getSnippetRenderers(interaction, renderers, offerCardListHorizontalMode = offerCardListHorizontalMode)

    @JvmStatic
    fun createHorizontalRenderers(interaction: Any?, renderers: List<*>? = null, offerCardListHorizontalMode: Boolean = false): ArrayList<Any> =
        getSnippetRenderers(interaction, renderers, offerCardListHorizontalMode = offerCardListHorizontalMode)

    @JvmStatic
    fun createUniversalAdapter(interaction: Any?, renderers: List<*>? = null): UniversalAdapter =
        UniversalAdapter(getSnippetRenderers(interaction, renderers))
}
