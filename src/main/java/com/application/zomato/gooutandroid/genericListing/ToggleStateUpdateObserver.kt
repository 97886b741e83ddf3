/*
 * Applies a toggle-state result from the event bus to the listing's adapter data and redraws only
 * the affected rows. Each UpdateToggleStateActionData payload is matched by identity against
 * snippets inside carousel items, inside background-image items, and placed directly in the list.
 * On a match the toggle button and toggle icon take the new states and stop loading. The adapter
 * is then notified with partial-change payloads instead of a full rebind.
 */
package com.application.zomato.gooutandroid.genericListing

import androidx.lifecycle.Observer

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.IdentityHolder
import com.application.zomato.eduikit.base.ToggleIconProvider
import com.application.zomato.eduikit.snippetbg.SnippetBgImageData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.application.zomato.eduikit.utils.UpdateToggleIconPayload
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.PagerItemUpdate
import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData
import com.zomato.commons.events.BusEvent

/**
 * Holds the fragment only to reach its adapter, reading the adapter's items on each event, so it
 * always scans the current list.
 */
class ToggleStateUpdateObserver(private val fragment: GenericListingFragment) : Observer<BusEvent> {
    override fun onChanged(t: BusEvent) {
        // Any other payload on the same bus falls through and is ignored.
        val data = t.payload
        if (data is UpdateToggleStateActionData) {
            // The three checks below are separate ifs, not else-ifs, so one item can be updated
            // through more than one of them. Every item is scanned, so all matches are updated,
            // not just the first.
            fragment.adapter.items.forEachIndexed { outerIndex, item ->
                if (item is PagerCarouselData) {
                    // A null snippet list skips the carousel. Here index is the page inside the
                    // carousel and outerIndex is the carousel's row in the list.
                    item.snippetDataList?.forEachIndexed { index, data1 ->
                        if ((data1 as? DTBaseSnippetData)?.identity == data.identity?.let { SnippetDataConverter.toIdentificationData(it) }) {
                            (data1 as? IdentityHolder)?.toggleButtonData?.currentState = data.state
                            (data1 as? IdentityHolder)?.toggleButtonData?.loading = false
                            // PagerItemUpdate carries the inner index so the carousel can forward
                            // the change to one page. For example, row 3, page 1 gives
                            // notifyItemChanged(3, PagerItemUpdate(1, payload)).
                            fragment.adapter.notifyItemChanged(outerIndex, PagerItemUpdate(index, UpdateToggleButtonPayload(UpdateToggleButtonPayload.ButtonStateHolder(data.state))))
                            (data1 as? ToggleIconProvider)?.toggleIconData?.currentState = data.icon_toggle_state
                            (data1 as? ToggleIconProvider)?.toggleIconData?.loading = false
                            // The icon takes icon_toggle_state, which is separate from the
                            // button's state, and gets its own notification.
                            fragment.adapter.notifyItemChanged(outerIndex, PagerItemUpdate(index, UpdateToggleIconPayload(UpdateToggleIconPayload.IconStateHolder(data.icon_toggle_state))))
                        }
                    }
                }
                if (item is SnippetBgImageData) {
                    // Only the wrapped snippetData is compared, not the background wrapper itself.
                    // The event identity is converted again for each comparison.
                    if ((item.snippetData as? DTBaseSnippetData)?.identity == data.identity?.let {
                            SnippetDataConverter.toIdentificationData(
                                it
                            )
                        }) {
                        (item.snippetData as? IdentityHolder)?.toggleButtonData?.currentState =
                            data.state
                        (item.snippetData as? IdentityHolder)?.toggleButtonData?.loading = false
                        // The matched snippet is the row itself here, so the payload goes out
                        // without a PagerItemUpdate wrapper.
                        fragment.adapter.notifyItemChanged(
                            outerIndex,
                            UpdateToggleButtonPayload(
                                UpdateToggleButtonPayload.ButtonStateHolder(
                                    data.state
                                )
                            )
                        )

                        (item.snippetData as? ToggleIconProvider)?.toggleIconData?.currentState =
                            data.icon_toggle_state
                        (item.snippetData as? ToggleIconProvider)?.toggleIconData?.loading = false
                        fragment.adapter.notifyItemChanged(
                            outerIndex,
                            UpdateToggleIconPayload(
                                UpdateToggleIconPayload.IconStateHolder(
                                    data.icon_toggle_state
                                )
                            )
                        )
                    }
                }
                // Snippet placed directly in the list
                if ((item as? DTBaseSnippetData)?.identity == data.identity?.let { SnippetDataConverter.toIdentificationData(it) }) {
                    (item as? IdentityHolder)?.toggleButtonData?.currentState = data.state
                    (item as? IdentityHolder)?.toggleButtonData?.loading = false
                    // Here the toggle button's loading flag is cleared, as in the carousel
                    // and background cases.
                    fragment.adapter.notifyItemChanged(outerIndex, UpdateToggleButtonPayload(UpdateToggleButtonPayload.ButtonStateHolder(data.state)))

                    (item as? ToggleIconProvider)?.toggleIconData?.currentState = data.icon_toggle_state
                    (item as? ToggleIconProvider)?.toggleIconData?.loading = false
                    // The model fields are set before each notification, so a full rebind of this
                    // row would show the same state that the payload carries.
                    fragment.adapter.notifyItemChanged(outerIndex, UpdateToggleIconPayload(UpdateToggleIconPayload.IconStateHolder(data.icon_toggle_state)))
                }
            }
        }
    }
}
