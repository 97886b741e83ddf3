package com.zomato.dining.search.filters

import android.view.View
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippet

// Shared focus listener; index selects which kind of target is handled.
class FocusChangeHandler(val target: Any, val index: Int) : View.OnFocusChangeListener {
    /**
     * Each index fixes the type target is cast to, as in ClickRouter.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (index) {
            // Logs the search tap only on gaining focus, not on losing it.
            0 -> { val f = target as DiningFilterFragment; if (hasFocus) { val b = EventTable.builder(); b.eventName = "FilterModalSearchTapped"; b.key = f.trackingKey(); b.placeId = LocationHelper.getPlace()?.placeId; b.placeType = LocationHelper.getPlace()?.placeType; Jumbo.sendEvent(b.build()) } }
            else -> {
                // Built by ui.lib DropdownSnippet for its text field (its interaction has no focus
                // callback, so only the end icon and the local filter follow focus).
                val g = target as DropdownSnippet
                // Dropdown state is refreshed on both gain and loss of focus.
                g.helper?.let { it.updateEndIconState() }
                if (hasFocus) {
                    // Options are filtered locally only when there is no dynamic search data.
                    val dataType18 = (g.layoutData?.dynamicSearchData)
                    if (dataType18 == null) {
                        g.onQueryChanged(g.inputLayout.editText?.text.toString())
                    }
                }
            }
        }
    }
}
