/*
 * Toggles an aerobar on click: it flips data.isExpanded and calls
 * TrBookingFragment.toggleAerobarExpansion with the fragment's collapsible container, its
 * accordion icon and this position.
 */
package com.zomato.dining.trBookingFlowV2.view

import android.view.View
import com.zomato.dining.trBookingFlowV2.AerobarDataV2

class ExpandClickListener(
    val data: AerobarDataV2,
    val fragment: TrBookingFragment,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A null isExpanded counts as collapsed, so the first click expands. The second argument
        // is the state before the click: true when collapsing, false when expanding.
        if (data.isExpanded == true) {
            data.isExpanded = false
            TrBookingFragment.toggleAerobarExpansion(
                fragment.binding.trAerobarV2.collapsibleContainer,
                true,
                fragment.binding.trAerobarV2.accordionIcon,
                position
            )

        } else {
            data.isExpanded = true
            TrBookingFragment.toggleAerobarExpansion(
                fragment.binding.trAerobarV2.collapsibleContainer,
                false,
                fragment.binding.trAerobarV2.accordionIcon,
                position
            )
        }
    }
}
