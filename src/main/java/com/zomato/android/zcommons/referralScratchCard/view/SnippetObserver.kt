/*
 * Renders the scratch-card snippet from an observed pair of snippet data and action data. For type
 * 40 and type 74 data it builds the matching snippet view and hands the overlay's image, title,
 * background colour and shimmer to setUpOverlayContainer. It then clears the overlay from the
 * data, binds the data to the view and adds the view full-size to the snippet container. A tap is
 * tracked when atomicProvider is set. Any other snippet type is only stored as the current data
 * and is not drawn.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ZV2ImageTextSnippetType74
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData

class SnippetObserver(
    private val activity: DetailedScratchCardActivityV2
) : Function1<Pair<ScratchSnippetData?, ActionItemData?>,Unit> {
    override fun invoke(pair: Pair<ScratchSnippetData?, ActionItemData?>) {
        val snippetdata = pair.first
        val actionItemData = pair.second
        with(activity) {
            snippetdata?.snippetData?.let {
                // This is stored whenever it is non-null, even for types that neither branch below
                // handles.
                currentSnippetData = it
            }
            if (snippetdata?.snippetData is V2ImageTextSnippetDataType40) {
                val snippet =
                    ZV2ImageTextSnippetType40(this, clickForwarder = SnippetClickForwarder(this))
                val data = snippetdata.snippetData
                // All overlay fields must be read here, before overlayContainer is set to null
                // below.
                setUpOverlayContainer(
                    imageData = data?.overlayContainer?.imageData,
                    titleData = ZTextData.Companion.build(
                        textData = data?.overlayContainer?.bottomContainer?.titleData,
                        typeSep = 21,
                        colorSep = R.color.sushi_white
                    ),
                    bgColor = data?.overlayContainer?.bottomContainer?.bgColor,
                    showShimmer = data?.overlayContainer?.showShimmer,
                    actionItemData = actionItemData
                )
                // This is the same object stored in currentSnippetData, so that copy also loses
                // its overlay. The snippet view is then bound with no overlay.
                data?.overlayContainer = null
                snippet.data = data
                // let ignores its receiver, so the elevation is always the sushi_spacing_femto
                // dimension.
                snippet.cardElevation = data?.overlayContainer?.imageData.let {
                    resources.getDimension(R.dimen.sushi_spacing_femto)
                }
                // Fills the snippet container.
                snippet.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Touches on the type 40 view are handled by Type40TouchListener with the
                // activity.
                snippet.setOnTouchListener(
                    Type40TouchListener(activity)
                )
                // Existing children are not removed, so each type 40 or type 74 emission adds one
                // more view.
                binding.snippetContainer.addView(snippet)
                // The tap is tracked with defaults as soon as the view is added, and only when
                // atomicProvider is non-null.
                val trackingProvider = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
                trackingProvider?.trackTapWithDefaults(data)

            } else if (snippetdata?.snippetData is V2ImageTextSnippetDataType74) {
                // Type 74 takes the same steps as type 40, except that its view has no click
                // forwarder and uses Type74TouchListener.
                val snippet =
                    ZV2ImageTextSnippetType74(this)
                val data = snippetdata.snippetData
                setUpOverlayContainer(
                    imageData = data?.overlayContainer?.imageData,
                    titleData = ZTextData.Companion.build(
                        textData = data?.overlayContainer?.bottomContainer?.titleData,
                        typeSep = 21,
                        colorSep = R.color.sushi_white
                    ),
                    bgColor = data?.overlayContainer?.bottomContainer?.bgColor,
                    showShimmer = data?.overlayContainer?.showShimmer,
                    actionItemData = actionItemData
                )
                // This clears the same shared object as in the type 40 branch, and it must stay
                // after setUpOverlayContainer.
                data?.overlayContainer = null
                snippet.data = data
                snippet.cardElevation = data?.overlayContainer?.imageData.let {
                    resources.getDimension(R.dimen.sushi_spacing_femto)
                }
                snippet.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                snippet.setOnTouchListener(
                    Type74TouchListener(activity)
                )
                binding.snippetContainer.addView(snippet)
                val trackingProvider = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
                trackingProvider?.trackTapWithDefaults(data)
            }
        }
    }
}
