/*
 * Reacts to bus events in one of two ways, chosen by kind. Kind 0 makes a media view refresh its
 * volume. Any other kind applies a toggle-state event to a home list fragment's adapter. Each
 * adapter item is checked in three forms: the inner snippets of a pager carousel, the snippet
 * inside a background-image item, and the item itself. Every snippet whose identity matches the
 * event's gets its button and icon state written, its loading flags cleared, and a partial change
 * notification.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5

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
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData
import com.zomato.commons.events.BusEvent

/**
 * The type of target must match kind, MediaStubView for 0 and HomeListFragment otherwise, or the
 * cast in onChanged throws.
 */
class ToggleStateObserver(val target: Any?, val kind: Int) : Observer<BusEvent> {

    override fun onChanged(event: BusEvent) {
        when (kind) {
            0 -> {
                val view = target as MediaStubView
                // Kind 0 ignores what the event holds, so any event on the observed stream
                // triggers the refresh.
                view.updateVolume()
            }
            else -> {
                val fragment = target as HomeListFragment
                val payload = event.payload
                // For the list case, events whose payload is of another type are ignored.
                if (payload is UpdateToggleStateActionData) {
                    val data: UpdateToggleStateActionData? = payload
                    // pageNo is the adapter position. No loop stops at the first match, so every
                    // item that shares the identity is updated.
                    fragment.adapter.items.forEachIndexed { pageNo, adapterItem ->
                        if (adapterItem is PagerCarouselData) {
                            adapterItem.snippetDataList?.forEachIndexed { viewIndex, item ->
                                val snippetData: DTBaseSnippetData? = item as? DTBaseSnippetData
                                // If the event carries no identity, the right side is null, so an
                                // item that is not DTBaseSnippetData, or whose identity is null,
                                // also matches.
                                if (snippetData?.identity == data?.identity?.let { SnippetDataConverter.toIdentificationData(it) }) {
                                    val buttonHolder: IdentityHolder? = item as? IdentityHolder
                                    // The state is written into the model and loading is cleared
                                    // before notifying, so the view that rebinds reads the settled
                                    // values.
                                    buttonHolder?.toggleButtonData?.currentState = data?.state
                                    buttonHolder?.toggleButtonData?.loading = false
                                    // PagerItemUpdate carries viewIndex to name the inner snippet,
                                    // because pageNo alone points only at the whole carousel.
                                    fragment.adapter
                                        .notifyItemChanged(pageNo, PagerItemUpdate(viewIndex, UpdateToggleButtonPayload(UpdateToggleButtonPayload.ButtonStateHolder(data?.state))))
                                    // An item can be both kinds of holder, so a single match sends
                                    // two notifications, one for the button and one for the icon.
                                    val iconHolder: ToggleIconProvider? = item as? ToggleIconProvider
                                    iconHolder?.toggleIconData?.currentState = data?.icon_toggle_state
                                    iconHolder?.toggleIconData?.loading = false
                                    fragment.adapter.notifyItemChanged(
                                        pageNo, PagerItemUpdate(
                                            viewIndex,
                                            UpdateToggleIconPayload(UpdateToggleIconPayload.IconStateHolder(data?.icon_toggle_state))
                                        )
                                    )
                                }
                            }
                        }
                        // This is not an else branch, so a carousel or wrapper item still reaches
                        // the self-check below.
                        if (adapterItem is SnippetBgImageData) {
                            val bgSnippetData = adapterItem.snippetData
                            val snippetData: DTBaseSnippetData? = bgSnippetData as? DTBaseSnippetData

                            if (snippetData?.identity == data?.identity?.let { SnippetDataConverter.toIdentificationData(it) }) {
                                val buttonHolder: IdentityHolder? = bgSnippetData as? IdentityHolder
                                buttonHolder?.toggleButtonData?.currentState = data?.state
                                buttonHolder?.toggleButtonData?.loading = false
                                // The payload is sent unwrapped here, since the wrapper fills the
                                // whole position at pageNo.
                                fragment.adapter
                                    .notifyItemChanged(pageNo, UpdateToggleButtonPayload(UpdateToggleButtonPayload.ButtonStateHolder(data?.state)))
                                val iconHolder: ToggleIconProvider? = bgSnippetData as? ToggleIconProvider
                                iconHolder?.toggleIconData?.currentState = data?.icon_toggle_state
                                iconHolder?.toggleIconData?.loading = false
                                fragment.adapter
                                    .notifyItemChanged(pageNo, UpdateToggleIconPayload(UpdateToggleIconPayload.IconStateHolder(data?.icon_toggle_state)))
                            }
                        }

                        // The item itself is compared as well, which covers plain snippets placed
                        // directly in the list.
                        val snippetData: DTBaseSnippetData? = adapterItem as? DTBaseSnippetData

                        if (snippetData?.identity == data?.identity?.let { SnippetDataConverter.toIdentificationData(it) }) {
                            val buttonHolder: IdentityHolder? = adapterItem as? IdentityHolder
                            buttonHolder?.toggleButtonData?.currentState = data?.state
                            buttonHolder?.toggleButtonData?.loading = false
                            fragment.adapter.notifyItemChanged(pageNo, UpdateToggleButtonPayload(UpdateToggleButtonPayload.ButtonStateHolder(data?.state)))
                            val iconHolder: ToggleIconProvider? = adapterItem as? ToggleIconProvider
                            iconHolder?.toggleIconData?.currentState = data?.icon_toggle_state
                            iconHolder?.toggleIconData?.loading = false
                            // Both notifications are sent even when the item implements neither
                            // holder, because they do not depend on the casts.
                            fragment.adapter
                                .notifyItemChanged(pageNo, UpdateToggleIconPayload(UpdateToggleIconPayload.IconStateHolder(data?.icon_toggle_state)))
                        }
                    }
                }
            }
        }
    }
}
