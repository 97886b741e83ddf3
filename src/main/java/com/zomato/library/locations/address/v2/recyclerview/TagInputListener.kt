/*
 * Passes tag-input events to the host's view model, but only while the selected address tag is a
 * default one. A change marks the start of adding a tag, an update reports the new default value,
 * and a copy marks the end. Selection always reports a click on a disabled tag, and actions are
 * ignored.
 */
package com.zomato.library.locations.address.v2.recyclerview

import com.zomato.library.locations.address.v2.viewmodels.AddressFieldViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

class TagInputListener(
    private val host: AddressTagView
) : AddressFieldViewModel.FieldInteraction {

    /**
     * Does nothing when no tag is selected or the tag is not default.
     */
    override fun onFieldChanged(identifier: String, text: String) {
        val field = host.tagField
        val tag = field?.selectedAddressTag?.value

        if (tag?.default == true) {
            host.viewModel?.onStartedAddingTag(tag, text)
        }
    }

    override fun onFieldUpdated(identifier: String, text: String, oldText: String) {
        val field = host.tagField
        val tag = field?.selectedAddressTag?.value

        if (tag?.default == true) {
            host.viewModel?.onDefaultTagValueChanged(tag, text)
        }
    }

    override fun onFieldCopied(identifier: String, text: String) {
        val field = host.tagField
        val tag = field?.selectedAddressTag?.value

        if (tag?.default == true) {
            host.viewModel?.onEndAddingTag(tag, text)
        }
    }

    override fun onFieldAction(clickedItem: ActionItemData?) {
        /*no-op*/
    }

    /**
     * Called whatever tag is selected.
     */
    override fun onFieldSelected(identifier: String) {
        host.viewModel?.onTagClickedWhileDisabled()
    }
}
