/*
 * Sends a click to the handler of one of several snippet views, chosen by the kind code given at
 * construction. For each kind, target is cast to one view type, so a target that is null or of
 * another type throws ClassCastException. Most kinds pass the view's current data or click action
 * to its interaction callback. Kind 1 re-triggers the view's own click, and kind 5 toggles the
 * checkbox state. Any kind outside 0 to 6 is treated as VideoSnippetType4View.
 */
package com.application.zomato.eduikit.railsnippet.type1

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.ZV2ImageTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.ZV3ImageTextSnippetType51
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.ImageTextCheckBoxView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.CarouselResCardView
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetType4View

// Shared click listener; kind selects which view type target is and how its click is handled.
class RailClickListener(val target: ViewGroup?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 sends the item's click action through the long-click callback, not a
            // plain-click one.
            0 ->
                (target as RailSnippetType1View).let {
                    it.interaction?.onActionLongClicked(it.itemData?.clickAction)
                }
            // performClick runs whatever click listener that view has attached to itself.
            1 ->
                (target as CrystalSnippetType5).let {
                    it.performClick()
                }
            2 -> {
                (target as ZV2ImageTextSnippetType2).let {
                    it.interaction?.onImageTextType2V2Click(it.currentData)
                }
            }
            3 -> {
                (target as ZV2ImageTextSnippetType79).let {
                    it.interaction?.onV2ImageTextSnippetType79LeftButtonClicked(it.snippetData)
                }
            }
            // The bottom button's action comes first; the snippet's own click action is used when
            // the button or its action is null.
            4 -> {
                (target as ZV3ImageTextSnippetType51).let {
                    it.interaction?.onV3Type51ButtonClicked(it.data?.bottomButton?.clickAction ?: it.data?.clickAction)
                }
            }
            5 -> {
                (target as ImageTextCheckBoxView).apply {
                    // When the data or its checkbox data is missing, the box counts as enabled.
                    val isDisableCheckBox = currentData?.checkBoxData?.isDisabled ?: false
                    if (isDisableCheckBox) {
                        // The selection callback handles disabled data itself: it only reports it.
                        currentData?.let { listener?.onInstructionSelected(it) }
                        // A disabled box reports the click, then its background is redrawn so its
                        // shown state is restored.
                        updateBackground()
                    } else {
                        // This flips the stored flag, so true becomes false and false becomes
                        // true. A null flag stays null.
                        currentData?.checkBoxData?.isChecked = currentData?.checkBoxData?.isChecked?.let { !it }
                        // If the stored flag is null, the fallback true leaves the shown box
                        // checked even though the data holds no value.
                        checkBox?.isChecked = currentData?.checkBoxData?.isChecked ?: true
                    }
                }
            }
            6 -> {
                (target as CarouselResCardView).handleRestaurantClick(false)
            }
            else -> (target as VideoSnippetType4View).let {
                // The click action and the snippet id are passed together; both are null when
                // snippetData is null.
                it.interaction?.onVideoSnippetType4Clicked(it.snippetData?.clickAction, it.snippetData?.id)
            }
        }
    }
}
