/*
 * Routes a view click to one of several handlers chosen by an integer kind fixed at construction,
 * so one listener class serves a login fragment, a menu gallery and several snippet views. Each
 * branch casts the held target to the type its kind expects and then calls that target's own
 * interaction or helper. A kind paired with the wrong target fails with a ClassCastException at
 * click time, not when the listener is built. The clicked view argument is never read, and any
 * kind outside 0 to 5 falls to the last branch.
 */
package com.application.edition.login.ui.fragment

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.restaurantkit.newRestaurant.view.ZMenuGallery
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetType47View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type20.ZV4ImageTextSnippetType20

/**
 * Shared click listener; [clickType] selects which handler runs on [target].
 */
class AccordionExpandListener(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                val fragment = target as LoginFragment
                val communicator = com.google.android.gms.internal.measurement.v.a
                // When the value read above is null the click does nothing; otherwise a fixed
                // deeplink is opened, and requireContext throws IllegalStateException if the
                // fragment is no longer attached.
                if (communicator != null) {
                    communicator.openDeeplink(
                        fragment.requireContext(),
                        "edition://dt_webview?url=https://tickets.example/movies/policies/privacy&title=Privacy Policy"
                    )
                }
            }

            1 -> {
                val gallery = target as ZMenuGallery
                gallery.handleBottomButton(gallery.bottomButtonData)
            }

            2 -> {
                val accordionView = target as AccordionSnippetType8View
                // The expanded flag is flipped in place on the config object; when currentData or
                // its config is null nothing is flipped, yet the callback and redraws below still
                // run.
                val expandCollapseConfig = accordionView.currentData?.expandCollapseConfig
                if (expandCollapseConfig != null) {
                    // A null flag counts as collapsed, so null or false both become true, and true
                    // becomes false.
                    expandCollapseConfig.isExpanded =
                        !(accordionView.currentData?.expandCollapseConfig?.isExpanded == true)
                }
                // The state is read again after the flip, so the callback receives the new value,
                // or null when there is no config.
                accordionView.interaction?.onAccordion8ExpandCollapseButtonClicked(
                    accordionView.currentData?.expandCollapseConfig?.isExpanded
                )
                // Collapsed items and the expand button are redrawn only after the flag changes,
                // so both show the new state.
                accordionView.updateCollapsedItems()
                accordionView.updateExpandButton()
            }

            3 -> {
                // FilterType5View exists nowhere in the tree and no caller builds kind 3, so
                // nothing happens here.
                Unit
            }

            4 -> {
                val snippetView = target as V2ImageTextSnippetType47View
                // The click is tracked only when that value is non-null, but the top-container
                // callback below runs either way.
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(snippetView.currentData?.topContainer)
                }
                snippetView.interaction?.onZV2ImageTextSnippetType47TopContainerClick(snippetView.currentData)
            }

            5 -> {
                val snippetView = target as ZV3ImageTextSnippetType32
                val currentData = snippetView.currentData
                val interaction = snippetView.interaction
                // A click action takes precedence; otherwise the tap increases the stepper
                if (currentData?.clickAction != null && interaction != null) {
                    interaction.onV3ImageTextSnippetType32Click(
                        snippetView.currentData?.clickAction,
                        snippetView.currentData
                    )
                    // Returning here keeps the same tap from also increasing the stepper.
                    return
                }
                // Reached when there is no click action or no interaction; with a null interaction
                // nothing is called.
                interaction?.onV3ImageTextSnippetType32StepperIncrease(snippetView.currentData)
            }

            else -> {
                val snippetView = target as ZV4ImageTextSnippetType20
                val currentData = snippetView.currentData
                // Without current data the bottom-tag callback is skipped; with data but no bottom
                // tag it is called with a null action.
                if (currentData != null) {
                    snippetView.interaction?.onV4ImageTextSnippetDataType20BottomTagClicked(
                        currentData.bottomTag?.clickAction
                    )
                }
            }
        }
    }
}
