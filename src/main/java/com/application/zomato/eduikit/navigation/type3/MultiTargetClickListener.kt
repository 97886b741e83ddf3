/*
 * One click listener that switches on an integer type and casts the untyped target and data to the
 * types each branch expects. Type 0 forwards an icon's click action to the navigation header
 * holder's interaction. Type 1 animates a map fragment's camera to an item's location. Every other
 * value passes an action to a text box snippet's interaction.
 */
package com.application.zomato.eduikit.navigation.type3

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

class MultiTargetClickListener(
    val type: Int,
    val target: Any,
    val data: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // If the type does not match the classes of target and data, the cast throws a
        // ClassCastException.
        when (type) {
            0 -> { // Item Click are handled here
                val viewHolder = target as DTNavigationHeaderSnippetType3VH
                val item = data as IconData
                val actionItemData = item.clickAction
                val interaction = viewHolder.interaction
                interaction?.onActionItemClick(actionItemData)
            }

            1 -> { // Map fragment location items
                val mapItem = target as LocationMapFragment.MapItem
                val fragment = data as LocationMapFragment
                val location = mapItem.location
                val latLng = location?.latLng
                if (latLng != null) {
                    val l = latLng
                    // Pans to the location over 300 milliseconds with no completion callback;
                    // nothing happens while the fragment has no map.
                    fragment.googleMap?.animateCamera(CameraUpdateFactory.newLatLng(l), 300, null)
                }
            }

            else -> { // TextBox Snippet
                val snippet = target as TextBoxSnippet
                val actionItemData = data as ActionItemData
                snippet.interaction?.handleClickAction(actionItemData)
            }
        }
    }
}
