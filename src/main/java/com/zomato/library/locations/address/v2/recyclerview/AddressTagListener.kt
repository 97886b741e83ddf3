/*
 * Passes tag toggles and taps on disabled tags from the chip renderer to the host view's
 * viewModel, doing nothing when viewModel is null.
 */
package com.zomato.library.locations.address.v2.recyclerview

import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.viewmodels.AddressTagInteraction

class AddressTagListener(val view: AddressTagView) : AddressTagInteraction {
    override fun onTagToggled(tag: AddressTag, selected: Boolean) {
        view.viewModel?.onTagChanged(tag, selected)
    }

    override fun onTagClickedWhileDisabled() {
        view.viewModel?.onTagClickedWhileDisabled()
    }
}
