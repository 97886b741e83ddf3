/*
 * Sends a click on by type: 0 passes ImageData to the maps fragment's image handler, as
 * ActionClickListener type 0 does, and any other value forwards LocationSearchViewData to a
 * LocationSearchView's interaction.
 */
package com.zomato.dining.maps.view

import android.view.View
import com.zomato.android.locationkit.data.LocationSearchViewData
import com.zomato.library.locations.address.v2.views.LocationSearchView
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

// Shared click listener; type selects which target and data are handled.
class MapsClickListener(
    val target: Any,
    val data: Serializable,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = target as DiningMapsFragment
                val actionData = data as ImageData
                fragment.handleImageClick(actionData)
            }

            else -> {
                // If no interaction is set, the click is ignored; target or data of the wrong type
                // throws ClassCastException.
                val searchView = target as LocationSearchView
                val searchData = data as LocationSearchViewData
                searchView.interaction?.onLocationSearchClicked(searchData)
            }
        }
    }
}
