package com.zomato.dining.search.filters

import android.view.View
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippetView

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
                val g = target as DropdownSnippetView
                // Dropdown state is refreshed and the interaction told on both gain and loss of
                // focus.
                g.dropdownHelper?.let { it.updateDropdownState() }
                g.interaction?.onFocusChange(hasFocus)
                if (hasFocus) {
                    // Options are filtered locally only when a popup exists and there is no
                    // dynamic search data.
                    if (g.dropdownPopup != null) {
                        val dataType18 = (g.data?.dynamicSearchData)
                        if (dataType18 == null) {
                            // The filter text is editText.toString(), which may differ from the
                            // typed text.
                            g.dropdownHelper?.filterOptions(g.options, g.inputLayout.editText.toString())
                        }
                    }
                }
            }
        }
    }
}
