package com.zomato.library.locations.address.v2.recyclerview

import com.zomato.library.locations.address.v2.viewmodels.AddressFieldViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Serves the text input of the default tag chip. The input shows only while its tag is the
 * selected one, so each event is reported for the currently selected tag; without a selection or
 * a viewModel it is dropped.
 */
class AddressTagSelectionListener(val view: AddressTagView) : AddressFieldViewModel.FieldInteraction {

    private val selectedTag get() = view.tagField?.selectedAddressTag?.value

    override fun onFieldUpdated(id: String, label: String, oldText: String) {
        // label carries the new trimmed text; it becomes the field's typed name.
        view.tagField?.setTagText(label)
        view.saveAsField.setText(label)
        selectedTag?.let { view.viewModel?.onDefaultTagValueChanged(it, label) }
    }

    // Focus gained: the user starts naming the default tag.
    override fun onFieldChanged(id: String, newText: String) {
        selectedTag?.let { view.viewModel?.onStartedAddingTag(it, newText) }
    }

    // Focus lost: the typed name is final.
    override fun onFieldCopied(label: String, text: String) {
        selectedTag?.let { view.viewModel?.onEndAddingTag(it, text) }
    }

    override fun onFieldAction(data: ActionItemData?) {}

    override fun onFieldSelected(id: String) {}
}
