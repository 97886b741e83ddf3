package com.zomato.android.zcommons.referralScratchCard.view

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ZV2ImageTextSnippetType74
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData

/**
 * Builds the scratch card view from the snippet data and its click action; snippet types other
 * than 40 and 74 add nothing.
 */
internal class ScratchPairObserver(private val activity: DetailedScratchCardActivity) : Function1<Pair<ScratchSnippetData?, ActionItemData?>, Unit> {
    override fun invoke(pair: Pair<ScratchSnippetData?, ActionItemData?>) {
        val snippetData : ScratchSnippetData? = pair.first
        val clickAction : ActionItemData? = pair.second


        // The activity keeps the latest non-null snippet data; a null value leaves the earlier one
        // in place.
        snippetData?.snippetData?.let {
            snippetData ->
            activity.snippetData = snippetData
        }

        when(val snippetData = snippetData?.snippetData){
            is V2ImageTextSnippetDataType40 -> {
                val v2ImageTextSnippetDataType40 = ZV2ImageTextSnippetType40(activity, null, 0, SnippetClickListener(activity))

                val overlayImage : V2ImageTextSnippetDataType40? = snippetData;
                val imageData = overlayImage?.overlayContainer?.imageData;
                val textData = ZTextData.build(
                    21,
                    overlayImage?.overlayContainer?.bottomContainer?.titleData,
                    textColorResId = R.color.sushi_white
                )
                val bgColor = overlayImage?.overlayContainer?.bottomContainer?.bgColor
                val shouldShowShimmer = overlayImage?.overlayContainer?.showShimmer

                // The overlay details are read and handed to the activity before overlayContainer
                // is cleared below, so this order must hold.
                activity.setupOverlayContainer(imageData,textData,bgColor,shouldShowShimmer,clickAction)

                // Clearing the overlay container means the snippet view draws only the revealed
                // content, and the overlay is shown only through the activity.
                overlayImage?.overlayContainer = null
                v2ImageTextSnippetDataType40.data = overlayImage
                overlayImage?.overlayContainer?.imageData
                v2ImageTextSnippetDataType40.cardElevation = activity.resources.getDimension(R.dimen.sushi_spacing_femto)

                v2ImageTextSnippetDataType40.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

                // Touches on the card go to the scratch handler with code 0, not to the snippet
                // itself.
                v2ImageTextSnippetDataType40.setOnTouchListener(ScratchCardTouchListener(activity, 0))

                // Each call adds another view to the container and never removes the earlier one,
                // so repeated emissions stack views.
                activity.binding.container.addView(v2ImageTextSnippetDataType40)
                // Posted so the container has been laid out before its visible rect is read; the
                // gradient then gets the same height, for example 600 px.
                activity.binding.container.post(Runnable {
                    activity.binding.container.run {
                        Rect().let {
                            visibility = View.VISIBLE
                            getGlobalVisibleRect(it)
                            activity.binding.gradientOverlay.layoutParams = activity.binding.gradientOverlay.layoutParams.apply {
                                height = it.height()
                            }
                        }
                    }
                })
                // The tracker is only available once the atomic UI kit has been initialised
                val trackingProvider = if (AtomicInitProvider.atomicProvider == null) null else UIKitDataTrackerProviderImpl
                // Impressions are tracked only when the atomic provider is set; otherwise nothing
                // is recorded.
                trackingProvider?.trackImpression(overlayImage)
            }
            is V2ImageTextSnippetDataType74 -> {
                // Unlike type 40, this view gets no interaction listener; touches go to the same
                // card handler (kind 0).
                val v2ImageTextSnippetDataType74 = ZV2ImageTextSnippetType74(activity, null, 0,null)

                val overlayImage : V2ImageTextSnippetDataType74? = snippetData;
                val imageData = overlayImage?.overlayContainer?.imageData;
                val textData = ZTextData.build(
                    21,
                    overlayImage?.overlayContainer?.bottomContainer?.titleData,
                    textColorResId = R.color.sushi_white
                )
                val bgColor = overlayImage?.overlayContainer?.bottomContainer?.bgColor
                val shouldShowShimmer = overlayImage?.overlayContainer?.showShimmer

                // As in type 40, the overlay must be read before overlayContainer is cleared on
                // the next line.
                activity.setupOverlayContainer(imageData,textData,bgColor,shouldShowShimmer,clickAction)

                overlayImage?.overlayContainer = null
                v2ImageTextSnippetDataType74.data = overlayImage
                overlayImage?.overlayContainer?.imageData
                v2ImageTextSnippetDataType74.setCardElevation(R.dimen.sushi_spacing_femto)

                v2ImageTextSnippetDataType74.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

                v2ImageTextSnippetDataType74.setOnTouchListener(ScratchCardTouchListener(activity, 0))

                activity.binding.container.addView(v2ImageTextSnippetDataType74)
                activity.binding.container.post(Runnable {
                    activity.binding.container.run {
                        Rect().let {
                            visibility = View.VISIBLE
                            getGlobalVisibleRect(it)
                            activity.binding.gradientOverlay.layoutParams = activity.binding.gradientOverlay.layoutParams.apply {
                                height = it.height()
                            }
                        }
                    }
                })
                // The tracker is only available once the atomic UI kit has been initialised
                val trackingProvider = if (AtomicInitProvider.atomicProvider == null) null else UIKitDataTrackerProviderImpl
                trackingProvider?.trackImpression(overlayImage)
            }
            else -> {}
        }
    }


}
