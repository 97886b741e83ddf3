/*
 * Sends a click on by type: 0 gives ImageData to the maps fragment's action-image handler, 1
 * forwards an alert's neutral click action, and any other value tracks and forwards a text-button
 * click. Unlike ActionClickListener, the else branch expects target to be the ButtonData and data
 * the TextButtonType5Snippet, so swapped arguments throw ClassCastException.
 */
package com.zomato.dining.maps.view

import android.view.View
import com.google.android.gms.internal.measurement.v
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.library.mediakit.reviews.writereview.WriteReviewAlertViewHolder
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonType5Snippet

// Shared click listener; type selects which target and data are handled.
class ButtonClickListener(val type: Int, val target: Any, val data: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val fragment = target as DiningMapsFragment
                val buttonData = data as ImageData
                fragment.handleActionImageClick(buttonData)
            }
            1 -> {
                val holder = target as WriteReviewAlertViewHolder
                val listener = holder.communicator
                listener.onNeutralClick((data as AlertData).neutralAction?.clickAction)
            }
            else -> {
                val snippet = data as TextButtonType5Snippet
                val buttonData = target as ButtonData

                // Click tracking runs only when v.a is non-null, but the snippet interaction is
                // notified either way.
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(buttonData)
                }

                // A snippet with no interaction drops the click silently.
                snippet.interaction?.onTextButtonSnippetType5Clicked(buttonData.clickAction)
            }
        }
    }
}
