/*
 * A second click dispatcher, this one for container views. The ViewGroup and an integer clickType
 * are fixed at construction, and each click casts the container to the type that clickType picks
 * and reports to that view's interaction. Branches read the view's current data at click time, so
 * they send whatever is bound at that moment. The text snippet branch records a tracking event
 * before forwarding, and the image chat branch updates and rebinds its data before notifying.
 */
package com.application.zomato.eduikit.spotlightsnippet.type1

import android.view.View
import android.view.ViewGroup
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageChatSnippet
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ZV3ImageTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.ZV3ImageTextSnippetType60
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15

/**
 * A clickType that does not match the container's type throws ClassCastException on click, and
 * values other than 0 to 5 do nothing.
 */
class ViewGroupClickListener(val container: ViewGroup, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(clickType){
            // Forwards the header button's click action, and any null along that chain sends null.
            0 ->{
                (container as EdSpotlightSnippetType1).let { view ->
                    view.interaction?.onActionClick(
                        view.data?.containerData
                            ?.snippetContainerHeader
                            ?.button?.clickAction
                    )
                }
            }
            1 ->{
                (container as ZiaImageChatSnippet).let { container ->
                    container.imageBubbleData?.apply {
                        // Setting shouldDownload and rebinding first lets the bubble redraw from
                        // the updated data before the interaction is told about the click.
                        shouldDownload = true
                        container.bindData(this)
                    }
                    container.imageBubbleData?.let { snippet ->
                        container.interaction?.onImageDownloadClicked(snippet)
                    }
                }
            }
            2 ->{
                (container as InteractiveSnippetType3).let { target ->
                    target.interaction?.onInteractiveSnippetType3Clicked(
                        target.data
                    )
                }
            }
            3 ->{
                (container as ZV3ImageTextSnippetType12).let { target ->
                    if (target.currentData?.stepperData?.activeState==StepperState.EnabledState){
                        // The click reaches the interaction only while the stepper is in
                        // EnabledState, and any other state or null data drops it.
                        target.interaction?.onZV3ImageTextSnippetType12Clicked(target.currentData)
                    }
                }
            }
            4 ->{
                (container as ZV3ImageTextSnippetType60).let { target ->
                    val clickAction = target.currentData?.button?.clickAction ?: target.currentData?.clickAction
                    // The button's action is preferred, with the snippet's own action as the
                    // fallback, and the full data goes along with it.
                    target.interaction?.onV3Type60BottomButtonClicked(
                        clickAction, target.currentData
                    )
                }
            }
            5 ->{
                (container as ZTextSnippetType15).let { view ->
                    // title button is clicked, we need to track the data
                    val currentData = view.currentData
                    if (currentData != null) {
                        // Tracking is skipped when there is no title button or when
                        // disableClickTracking returns true, while a null result from that call
                        // still tracks.
                        if (currentData.titleButtonData != null && currentData.titleButtonData?.disableClickTracking() != true) {
                            if (com.google.android.gms.internal.measurement.v.a != null) {
                                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                                    UIKitDataTrackerProviderImpl, view.currentData?.titleButtonData
                                )
                            }
                        }
                    }
                    // The click action is forwarded whether or not tracking ran, and null is sent
                    // when currentData is null.
                    view.interaction?.onTextSnippetType15TitleButtonClicked(
                        view.currentData?.titleButtonData?.clickAction
                    )
                }
            }
            else ->{
                // Merged branch of a view-pager type-3 snippet that exists nowhere in the tree, and
                // nothing builds these kinds: left neutral.
                Unit
            }
        }
    }
}
