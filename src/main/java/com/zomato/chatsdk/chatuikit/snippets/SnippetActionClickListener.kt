/*
 * Shared click handler whose type picks the action. Type 0 opens the media of an image bubble.
 * Type 1 reports a button tap from a button view holder. Any other value handles the bottom button
 * of a crystal snippet. Each branch casts view, data and dataExtra to the types it expects, so the
 * arguments must match the chosen type or the click throws ClassCastException.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.ZButtonViewHolder
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1
import java.io.Serializable

/**
 * For type 1 the roles are swapped: view holds the ZButtonItemData and data holds the
 * ZButtonViewHolder.
 */
class SnippetActionClickListener(
    private val type: Int,
    private val dataExtra: Serializable?,
    private val view: Any?,
    private val data: Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 0) {
            val obj1 = view
            obj1 as ImageBubbleView
            val data = data as ImageBubbleDataInterface
            // For type 0, dataExtra must be the transition name String.
            val transitionName = dataExtra as String
            obj1.interaction?.onMediaClicked(data, obj1.imageView, transitionName)
        } else if (type == 1) {
            val data = view as ZButtonItemData
            val viewHolder = this.data as ZButtonViewHolder

            // Tracking happens before the click action is dispatched, and only when atomicProvider
            // is set.
            if (atomicProvider != null) {
                UIKitDataTrackerProviderImpl.trackViewWithDefaults(data)
            }

            // Buttons with no clickAction, or holders with no listener, skip the callback, but the
            // delayed post below still runs.
            data.clickAction?.let { action ->
                val interactionListener = viewHolder.interactionListener
                if (interactionListener != null) {
                    // The id is the bound row's (ZButtonItemData has none); the listener's one
                    // callback takes the id and the button, which carries the tagged action.
                    action.interactionId = viewHolder.data?.id
                    action.snippetIdentifier = dataExtra as String?
                    interactionListener.onButtonClicked(action.interactionId, data)
                }
            }
            // This runnable is posted 100 ms later on the button, whether or not a listener was
            // called.
            viewHolder.button.postDelayed(androidx.media3.exoplayer.scheduler.ActionRunnable(viewHolder, 2), 100)
        } else {
            val obj1 = view
            obj1 as CrystalSnippetType1
            val buttonData = dataExtra as ButtonData
            val data = data as CrystalSnippetDataType1
            obj1.interaction?.onBottomButtonClicked(data)
            // Tracking runs after the interaction callback and only when the button does not
            // disable click tracking.
            if (!buttonData.disableClickTracking() && com.google.android.gms.internal.measurement.v.a != null) {
                UIKitDataTrackerProviderImpl.trackViewWithDefaults(buttonData)
            }
        }
    }
}
