package com.application.zomato.eduikit.utils

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData

/**
 * Click listener with two behaviours selected by [mode]: 0 tracks the click and then forwards it
 * to the wrapped listener, 1 forwards a carousel gallery action.
 */
class TrackedClickListener : View.OnClickListener{
    /**
     * 0 means the listener, view and tracking constructor; 1 means the carousel constructor. Any
     * value other than 0 takes the carousel branch in onClick.
     */
    @JvmField
    val mode: Int

    // Any, not Serializable: this build compiles the tracking supplier, a Kotlin lambda, without the
    // Lambda base class, so it is neither a Lambda nor Serializable.
    @JvmField
    val payload: Any

    @JvmField
    val target: Any

    @JvmField
    val extra: Any

    /**
     * Wraps a listener so a click is tracked first and then forwarded. The tracking supplier is
     * stored as payload and called on every click, not once at construction.
     */
    constructor(
        listener: View.OnClickListener,
        view: View,
        trackingData: () -> UiTrackingData?,
    ) {
        mode = 0
        payload = trackingData
        target = listener
        extra = view
    }

    constructor(
        rvData: ZCarouselGalleryRvData,
        galleryView: CarouselGalleryView,
        actionData: ActionItemData,
    ) {
        mode = 1
        payload = rvData
        target = galleryView
        extra = actionData
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The click is forwarded with the view captured at construction, not the view
                // passed to onClick.
                val clickedView = extra as View
                val trackingData = (payload as Function0<*>).invoke() as UiTrackingData?
                if (trackingData != null && !trackingData.disableClickTracking()) {
                    // Tracking happens only when atomicProvider is initialised.
                    val trackerProvider = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
                    if (trackerProvider != null) {
                        trackerProvider.trackViewWithDefaults(trackingData)
                    }
                }
                (target as View.OnClickListener).onClick(clickedView)
            }
            else -> {
                val actionData = extra as ActionItemData
                // The carousel branch ignores the clicked view and acts on the stored gallery
                // data, view and action.
                CarouselGalleryView.onCrossIconClicked(payload as ZCarouselGalleryRvData,target as CarouselGalleryView,actionData)
            }

        }

    }

}
