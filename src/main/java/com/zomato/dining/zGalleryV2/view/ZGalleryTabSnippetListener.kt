/*
 * Connects the gallery's tab snippet to the fragment's pager. Tapping a tab moves the pager to
 * that position and reports a tab-switch view event. The other interaction callbacks are left
 * empty.
 */
package com.zomato.dining.zGalleryV2.view

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetItemDataType7

class ZGalleryTabSnippetListener(private val fragment: ZGalleryV2Fragment) :
    TabSnippetInteraction {
    override fun onTabSnippetItemClicked(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?,
        integer: Int?
    ) {
        // A null position skips both the page change and the tracking.
        integer?.let { position ->
            fragment.binding?.pager?.setCurrentItem(position)

            if (v.a != null) {
                // The tracking data comes from the view model's current trackingInfo and may be
                // null. It is sent with the metadata map nested under the "metadata" key, for
                // example {metadata: {menu_type: Food}}.
                val tabSwitchTrackingData =
                    fragment.viewModel?.trackingInfo?.value?.tabSwitchTrackingData
                // Only type-7 tab items give a title here, so other item types leave menuType
                // null.
                val menuType = (item as? TabSnippetItemDataType7)?.titleData?.text
                val metadata = HashMap<String, String>()
                // Only report the menu type when the tab has a title
                if (!menuType.isNullOrEmpty()) {
                    metadata["menu_type"] = menuType
                }
                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                    UIKitDataTrackerProviderImpl,
                    tabSwitchTrackingData,
                    mapOf("metadata" to metadata)
                )
            }
        }
    }

    override fun onTabSnippetItemUnSelected(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?
    ) {
        // no-op
    }

    override fun showTooltip(tooltipData: TooltipActionData, index: Int, view: View?) {
        // no-op
    }

    /**
     * Scrolling the tab strip does not move the pager; only clicks do.
     */
    override fun onTabLayoutScrolled(position: Int) {}
}
