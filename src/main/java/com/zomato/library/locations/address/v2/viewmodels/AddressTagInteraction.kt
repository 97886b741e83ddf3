/*
 * Callbacks for a tag being switched on or off, and for a tap on a disabled tag.
 */
package com.zomato.library.locations.address.v2.viewmodels

import com.zomato.library.locations.address.v2.models.AddressTag

interface AddressTagInteraction {
    fun onTagToggled(tag: AddressTag, isSelected: Boolean)
    fun onTagClickedWhileDisabled()
}
