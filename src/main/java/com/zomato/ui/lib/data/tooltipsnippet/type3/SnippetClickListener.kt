/*
 * Handles a tap by forwarding it to the host snippet view's interaction callback, choosing the
 * host type from an integer code fixed at construction. Each branch casts parentGroup to one
 * concrete snippet view, reads that view's current data and passes on the matching click action. A
 * parent that does not match its code throws ClassCastException at click time. Codes 4 and 5 do
 * nothing, and any code outside 0–6 is handled as a type-15 text snippet.
 */
package com.zomato.ui.lib.data.tooltipsnippet.type3

import android.view.View
import android.view.ViewGroup
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2View
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetType6View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ZV2ImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCardType16
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15

/**
 * The cast of parentGroup runs on every click, not here, so a mismatched pair is only caught when
 * the user taps.
 */
class SnippetClickListener(val parentGroup: ViewGroup, val actionType: Int) : View.OnClickListener {

    /**
     * The tapped view is ignored, so the same action fires whichever child carries this listener.
     */
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                with(parentGroup as TooltipSnippetType3) {
                    listener?.onTooltipSnippetType3Clicked(data)
                }
            }
            1 -> {
                with(parentGroup as CrystalSnippetV2Type2View) {
                    // Nothing is forwarded when snippetData is null, but a missing left button
                    // still sends a null action.
                    snippetData?.let {
                        interaction?.onCrystalSnippetV2Type2Clicked(it.leftButton?.clickAction)
                    }
                }
            }
            2 -> {
                with(parentGroup as InteractiveSnippetType6View) {
                    // The child item's action may be null and is passed through as is, together
                    // with the whole snippet data.
                    interaction?.onInteractiveSnippetType6ItemClicked(currentChildItems?.clickAction, snippetData)
                }
            }
            3 -> {
                with(parentGroup as ZV2ImageTextSnippetType14) {
                    interaction?.onImageTextType14V2RightActionClick(data)
                }
            }
            // Code 4 tracks the bottom button before it notifies the listener.
            // Kinds 4 (v3 image text type 26 bottom button) and 5 (v3 type 67 tap) cast to views that
            // exist nowhere in the tree, and nothing builds this listener with them: no-ops.
            4, 5 -> Unit
            6 -> {
                with(parentGroup as ZV2ResCardType16) {
                    interaction?.onZV2ResType16SecondarySubtitleIconClicked(cardData?.secondarySubtitleContainerData?.suffixIconData?.clickAction)
                }
            }
            else -> {
                // This branch catches every other code, such as 7 or -1.
                with(parentGroup as ZTextSnippetType15) {
                    currentData?.let { interaction?.onTextSnippetType15RightButtonClicked(it) }
                    val rightButtonData = currentData?.rightButtonData
                    // Tracking runs after the callback, and only when a right button exists and
                    // does not disable click tracking.
                    if (rightButtonData != null && !rightButtonData.disableClickTracking() && v.a != null) {
                        UIKitDataTrackerProviderImpl.trackAtomic(currentData?.rightButtonData)
                    }
                }
            }
        }
    }
}
