package com.zomato.android.zcommons.genericlisting.view

import androidx.fragment.app.Fragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.lib.data.action.HeaderData

// kind selects which fragment's observer body handles the emitted value
class FragmentDataObserver(val fragment: Fragment, val kind: Int) : Observer2<Any?> {
    /**
     * The cast for each kind must match the type the observed source emits; a mismatch throws
     * ClassCastException here, not where the observer was registered.
     */
    override fun onChanged(p0: Any?) {
        when (kind) {
            0 -> {
                val value = p0 as HeaderData?
                val index = GenericListingFragment.DEFAULT_INDEX
                val fragment = fragment as GenericListingFragment
                fragment.setHeaderData(value)
            }
            else -> {
                // Kinds 1+ (the save-address sheet's small/large state, the location search's
                // confirm step) are built nowhere in the tree (no caller builds this observer with
                // them) and read members that exist nowhere; they do nothing.
            }
        }
    }
}
