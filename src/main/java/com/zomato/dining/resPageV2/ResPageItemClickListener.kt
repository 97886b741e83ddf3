/*
 * Dispatches clicks by type. Type 0 runs the click action of a bottom container's info section on
 * the restaurant page and may record a tracking event, type 1 does nothing, and any other value
 * forwards a text snippet to its view holder's interaction. Target and item are cast to each
 * branch's types, so they must match the type given.
 */
package com.zomato.dining.resPageV2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6ViewHolder
import java.io.Serializable

class ResPageItemClickListener(val target: Any?, val item: Serializable?, val type: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when(type) {
            0 -> {
                val fragment = target as ResPageV2Fragment
                val bottomContainerData = item as BottomContainerData?
                val actionItemData = bottomContainerData?.infoContainer?.clickAction
                fragment.handleClickAction(actionItemData, fragment.getActivity(), null, null)
                if (v.a != null) {
                    // Tracking runs after the click action has been handled, not before it.
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, bottomContainerData?.infoContainer, null, 14)
                }
            }
            1 -> {
                // No caller builds this kind and its tag-layout view (TextSnippetType210) exists
                // nowhere in the tree, so it is neutral.
            }
            else -> {
                val viewHolder = target as ZTextSnippetType6ViewHolder
                val it = item as TextSnippetType10Data
                val interaction = viewHolder.interaction
                // A view holder without an interaction listener ignores the click.
                if (interaction != null) {
                    interaction.onTextSnippetType10Clicked(it)
                }
            }
        }
    }
}
