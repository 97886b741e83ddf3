/*
 * Dispatches a second kind of click for the same family of snippets, by casting target to the type
 * its clickType names. A mismatched pair throws ClassCastException at click time, and any code
 * above 4 assumes ZV2ImageTextSnippetType59. Code 0 sends only the right button's click action,
 * without the snippet data that the card click also passes.
 */
package com.application.zomato.eduikit.imagetext.type6

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.ui.android.buttons.viewHolder.ZButtonViewHolder
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.ZCheckboxType5Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59

class SecondaryClickListener(val target: Any, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val tracker = UIKitDataTrackerProviderImpl
        when (clickType) {
            0 -> (target as EdImageTextSnippetType6).apply {
                val clickAction = snippetData?.rightButton?.clickAction
                interaction?.onRightButtonClick(clickAction)
            }
            1 -> (target as FeedbackActivity).onBackPressed()
            2 ->  (target as ZButtonViewHolder).apply {
            }
            3 -> (target as ZCheckboxType5Snippet).apply {
                // The suffix icon's click action is passed even when it is null, so the
                // interaction has to handle a missing icon or action.
                interaction?.onZCheckBoxType5SuffixIconClicked(data?.topContainerData?.suffixIconData?.clickAction)
            }
            4 -> (target as ImageTextSnippetType32).apply {
                //Tracking
                if (v.a != null) {
                   tracker.trackViewWithDefaults(data?.bottomRightButton)
                }
                listener?.onSnippetType32BottomRightButtonClicked(this.data)
            }
            else -> {
                (target as ZV2ImageTextSnippetType59).apply {
                    //Tracking
                    if (v.a != null) {
                        // This branch tracks the whole snippet data, not a single button as code 4
                        // does.
                        tracker.trackViewWithDefaults(data)
                    }
                    interaction?.onV2ImageTextSnippetDataType59Clicked(this.data)
                }
            }
        }
    }

}
