/*
 * Callbacks for tag selection changes, a tag's default value changing, taps on a disabled tag, and
 * the start and end of typing a tag's text.
 */
package com.zomato.library.locations.address.v2.viewmodels

import com.zomato.library.locations.address.v2.models.AddressTag

interface AddressTagListener {
    fun onTagChanged(tag: AddressTag, selected: Boolean)

    fun onDefaultTagValueChanged(tag: AddressTag, selectedValue: String)

    fun onTagClickedWhileDisabled()

    fun onStartedAddingTag(tag: AddressTag, text: String)

    fun onEndAddingTag(tag: AddressTag, text: String)
}
