/*
 * Binds image-text v4 type-6 data into its snippet view: it fills in a missing subtitle style,
 * fixes the padding, sets the data on the view, then records at most one view-tracking event per
 * data object.
 */
package com.zomato.library.locations.search.recyclerview

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.library.locations.search.recyclerview.data.ImageTextV4Type6Data
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetType6

/**
 * Holder for view type 19 in LocationListAdapter; snippet is the view it fills.
 */
class Type6SnippetBinder(val snippet: ZV4ImageTextSnippetType6): ItemViewModel<ImageTextV4Type6Data>() {
    override fun setItem(item: ImageTextV4Type6Data?) {
        // A null item or null snippetData returns early and leaves the view showing whatever it
        // last had.
        val snippetData: ZV4ImageTextSnippetDataType6 = item?.snippetData ?: return

        // apply changes the existing subtitle in place and fills only a null font or color; a null
        // subtitle stays null.
        snippetData.subtitle = snippetData.subtitle?.apply {
            font = font?:TextSizeData("regular", "200")
            color = color?:ColorData(bucketData = BucketData(ColorToken.COLOR_TEXT_SECONDARY))
        }
        // Replaced on every bind with size_12 on all four sides, whatever padding the data
        // carried.
        snippetData.paddingConfigData = LayoutConfigData(
            paddingTop = R.dimen.size_12,
            paddingLeft = R.dimen.size_12,
            paddingRight = R.dimen.size_12,
            paddingBottom = R.dimen.size_12
        )

        snippet.setData(snippetData)

        val trackingData: BaseTrackingData = item.snippetData
        // isTracked lives on the data, so rebinding the same object after scrolling does not track
        // again. It is set to true even when v.a is null and nothing was sent.
        if (!trackingData.isTracked) {
            if (v.a != null) {
                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                    UIKitDataTrackerProviderImpl.instance,
                    trackingData,
                    null,
                    14
                )
            }
            trackingData.isTracked = true
        }
    }

}
