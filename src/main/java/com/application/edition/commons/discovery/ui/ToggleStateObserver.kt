/*
 * Listens for bus events and, for toggle-state payloads, walks every adapter item looking for
 * snippets whose identity equals the event's converted identity. On each match, it writes the new
 * button and icon states into the snippet's data and asks the adapter to rebind that item with
 * partial payloads. Carousel pages are addressed by wrapping each payload in PagerItemUpdate with
 * the page index. Top-level and background snippets get the payload directly at their adapter
 * index. The three checks are separate ifs, not an else chain, so one item can be handled by more
 * than one of them.
 */
package com.application.edition.commons.discovery.ui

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

// Applies toggle state updates to matching snippets, including those nested in carousels and background snippets
class ToggleStateObserver(private val fragment: DiscoveryFragment) : Observer<BusEvent> {
    /**
     * Runs on every bus event, so the payload type check below filters out unrelated events.
     */
    override fun onChanged(value: BusEvent) {
        val updateData = value.payload

        // Events with any other payload type are ignored. The scan never stops at the first match,
        // so every item whose identity matches is updated.
        if (updateData is UpdateToggleStateActionData) {
            fragment.adapter.items.forEachIndexed { index, data ->
                if (data is PagerCarouselData) {
                    // Each carousel page is compared by its own identity. A page that is not a
                    // DTBaseSnippetData has a null identity.
                    data.snippetDataList?.forEachIndexed { i, pagerItem ->
                        val pagerIdentity =
                            (pagerItem as? DTBaseSnippetData)?.identity
                        // The event's identity is converted with SnippetDataConverter before the
                        // == comparison below.
                        val updateIdentity =
                            updateData.identity?.let {
                                SnippetDataConverter.toEdIdentificationData(it)
                            }
                        // Equality is structural ==, so two identities match when their values are
                        // equal, even if they are different objects.
                        if (pagerIdentity == updateIdentity) {
                            val buttonData =
                                (pagerItem as? IdentityHolder)?.toggleButtonData
                            // The state is stored in the snippet data as well as sent as a
                            // payload, so a later full rebind of the page shows the same state.
                            // The loading flag is reset to false.
                            buttonData?.currentState = updateData.state
                            buttonData?.loading = false
                            // The page index i lets the adapter route the payload to that page
                            // inside the carousel at index.
                            fragment.adapter.updateItem(
                                index,
                                PagerItemUpdate(
                                    i,
                                    UpdateToggleButtonPayload(
                                        UpdateToggleButtonPayload.ButtonStateHolder(
                                            updateData.state
                                        )
                                    )
                                )
                            )

                            // The icon is handled apart from the button. A page without
                            // ToggleIconProvider still gets the icon payload, with no data
                            // changed.
                            val iconData =
                                (pagerItem as? ToggleIconProvider)?.toggleIconData
                            iconData?.currentState = updateData.icon_toggle_state
                            iconData?.loading = false
                            // The icon payload goes out as a second updateItem call, after the
                            // button payload.
                            fragment.adapter.updateItem(
                                index,
                                PagerItemUpdate(
                                    i,
                                    UpdateToggleIconPayload(
                                        UpdateToggleIconPayload.IconStateHolder(
                                            updateData.icon_toggle_state
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
                // A background-image item wraps one inner snippet. It is matched by that snippet's
                // identity, and its payloads go straight to the item's index with no page wrapper.
                if(data is SnippetBgImageData){
                     val bgData = data.snippetData

                    // A null inner snippet, or one that is not a DTBaseSnippetData, gives a null
                    // identity here.
                    val bgIdentity = (bgData as? DTBaseSnippetData)?.identity
                    val updateIdentity =
                        updateData.identity?.let {
                            SnippetDataConverter.toEdIdentificationData(it)
                        }
                    if (bgIdentity == updateIdentity) {
                        val buttonData =
                            (bgData as? IdentityHolder)?.toggleButtonData
                        buttonData?.currentState = updateData.state
                        buttonData?.loading = false
                        // The payload targets the background item as a whole because there is no
                        // inner index to route to.
                        fragment.adapter.updateItem(
                            index,
                            UpdateToggleButtonPayload(
                                UpdateToggleButtonPayload.ButtonStateHolder(
                                    updateData.state
                                )
                            )
                        )

                        val iconData =
                            (bgData as? ToggleIconProvider)?.toggleIconData
                        iconData?.currentState = updateData.icon_toggle_state
                        iconData?.loading = false
                        fragment.adapter.updateItem(
                            index, UpdateToggleIconPayload(
                                UpdateToggleIconPayload.IconStateHolder(
                                    updateData.icon_toggle_state
                                )
                            )
                        )
                    }
                }
                // This check runs for every item, carousels and background items included, using
                // the item's own identity rather than a nested one.
                val itemIdentity =
                    (data as? DTBaseSnippetData)?.identity
                val updateIdentity =
                    updateData.identity?.let {
                        SnippetDataConverter.toEdIdentificationData(
                            it
                        )
                    }
                // A match here updates the item at its own adapter index, on top of any nested
                // updates made above for the same item.
                if (itemIdentity == updateIdentity) {
                    val buttonData =
                        (data as? IdentityHolder)?.toggleButtonData
                    buttonData?.currentState = updateData.state
                    buttonData?.loading = false
                    // The button payload is sent even when the item is not an IdentityHolder. In
                    // that case no stored data changed before the call.
                    fragment.adapter.updateItem(
                        index, UpdateToggleButtonPayload(
                            UpdateToggleButtonPayload.ButtonStateHolder(
                                updateData.state
                            )
                        )
                    )

                    val iconData =
                        (data as? ToggleIconProvider)?.toggleIconData
                    iconData?.currentState = updateData.icon_toggle_state
                    iconData?.loading = false
                    fragment.adapter.updateItem(
                        index, UpdateToggleIconPayload(
                            UpdateToggleIconPayload.IconStateHolder(
                                updateData.icon_toggle_state
                            )
                        )
                    )
                }
            }
        }
    }
}
