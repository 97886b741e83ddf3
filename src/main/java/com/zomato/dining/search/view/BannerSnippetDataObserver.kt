/*
 * Renders newly emitted banner header data into the fragment's banner views. Work happens only
 * when the emission differs from the cached bannerSnippetData: the container and header are shown,
 * the shimmer is hidden, and renderers, interaction, curation and inset height are wired before
 * the data is set.
 */
package com.zomato.dining.search.view

import android.view.View
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.InteractionUtils

@Suppress("FunctionName", "NAME_SHADOWING")
class BannerSnippetDataObserver(private val fragment: DiningSearchV14Fragment) :
    (SnippetResponseData?) -> Unit {
    override fun invoke(p1: SnippetResponseData?) {
        fragment.apply {
            if (bannerSnippetData != p1) {
                bannerContainer?.visibility = View.VISIBLE
                bannerHeaderSnippet?.visibility = View.VISIBLE
                bannerShimmer?.visibility = View.GONE
                bannerHeaderSnippet?.setHorizontalViewRenderers(InteractionUtils.createHorizontalRenderers(getViewModel(),
                    ArrayList<Any>(),
                    false))
                bannerHeaderSnippet?.setGenericHeaderInteraction(BannerInteraction(requireActivity()))
                bannerHeaderSnippet?.setCurationLambda(BannerCuration)
                bannerHeaderSnippet?.setInsetHeight(
                    headerInsetHeight
                )
                bannerHeaderSnippet?.setHeaderData(p1)
                bannerHeaderSnippet?.onAttachToWindow()
                // Caching last means an equal repeat emission, including null after null, skips
                // the whole rebuild.
                bannerSnippetData = p1
            }
        }
    }
}
