package com.zomato.library.locations.address.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

/**
 * Spacing for the address form list: each snippet that carries its own spacing (from the server)
 * gets it; the others get none.
 */
class LocationsSpacingConfiguration(private val adapter: UniversalAdapter) :
    SpacingItemDecoration.SpacingProvider {

    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        return (adapter.getItemAt(position) as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
