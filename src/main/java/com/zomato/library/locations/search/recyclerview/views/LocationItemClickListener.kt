/*
 * Click handler for a saved-location row. It reports a favourite toggle for its location and then
 * tells the fragment listener to cancel, skipping either call if that listener is null.
 */
package com.zomato.library.locations.search.recyclerview.views

import android.view.View
import com.zomato.library.locations.search.recyclerview.data.LocationItemData

class LocationItemClickListener(val location: LocationItemData, val host: LocationItemView) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.interactionListener?.onLocationFavoriteToggled(location)
        host.fragmentInteractionListener?.onCancel()
    }
}
