/*
 * Applies the landing page's HeaderData to the fragment's views. Its headerSnippet decides whether
 * the header container is shown and bound, and its navigationHeaderData supplies the title text
 * and the first right-hand action button. Binding the header sets the renderers and interactions
 * before the data, then attaches the view and re-lays out the container.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.view.View
import com.application.edition.crystal.ui.CrystalActionClickListener
import com.application.zomato.district.R
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.walletkit.giftCard.purchaseFlow.data.HeaderData

class HeaderDataObserver(val fragment: GiftCardLandingPageFragment) : Observer2<Any?> {

    override fun onChanged(o: Any?) {
        (o as? HeaderData)?.let {
            // The local names are crossed: navigationHeaderData holds headerSnippet, and
            // navigationTitleData holds navigationHeaderData.
            val navigationHeaderData = it.headerSnippet
            val navigationTitleData = it.navigationHeaderData
            val container = fragment.container
            val headerView = fragment.headerView
            navigationHeaderData?.let { headerSnippet ->
                container?.visibility = View.VISIBLE
                headerView?.visibility = View.VISIBLE
                // pageId must be non-null and the fragment attached whenever a header snippet
                // arrives, or the !! and requireActivity calls throw.
                headerView?.setHorizontalViewRenderers(
                    InteractionUtils.getViewRenderers(
                        HeaderViewRendererInteraction(fragment.pageId!!, fragment.requireActivity()),
                        null,
                        false
                    )
                )
                headerView?.setGenericHeaderInteraction(
                    HeaderInteraction(fragment.pageId!!, fragment.requireActivity())
                )
                // The lambda is empty, so curation events from the header do nothing.
                headerView?.setCurationLambda {
                    return@setCurationLambda
                }
                headerView?.setHeaderData(headerSnippet)
                headerView?.onAttachToWindow()
                if (container != null && headerView != null) {
                    // The container re-measures once the header has laid out with its new data.
                    headerView.post { container.requestLayout() }
                } else {
                    null
                }
            } ?: kotlin.run {
                // Without a header snippet both views are hidden, but the title and button below
                // are still updated.
                container?.visibility = View.GONE
                headerView?.visibility = View.GONE
            }
            // The title is set even when navigationTitleData is null, in which case it gets null
            // title data.
            fragment.titleView?.let { titleView ->
                ViewUtils2.setTextData(
                    titleView,
                    ZTextData.build(
                        35,
                        data = navigationTitleData?.titleData,
                        colorId = R.attr.color_text_default
                    )
                )
            }
            navigationTitleData?.rightButtons?.let {
                // Only the first right button is used; an empty list leaves the button untouched.
                val rightButtonData = AndroidUtils.getOrNull(0, it)
                rightButtonData?.let {
                    fragment.actionButton?.setButtonData(it, R.dimen.sushi_spacing_micro)
                    fragment.actionButton?.setOnClickListener(CrystalActionClickListener(fragment, rightButtonData, 2))
                }
            }
        }

    }
}
