package com.zomato.library.locations.address.v2.viewmodels

import com.zomato.commons.helpers.CollectionHelper
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/**
 * Row model for one address field; all user actions go out through the given interaction.
 */
class AddressFieldViewModel(
    val interaction: FieldInteraction
) : ItemViewModel<Any>() {

    var field: AddressField? = null

    interface FieldInteraction {
        fun onFieldUpdated(id: String, label: String, oldText: String)
        fun onFieldChanged(id: String, newText: String)
        fun onFieldCopied(label: String, text: String)
        fun onFieldAction(data: ActionItemData?)
        fun onFieldSelected(id: String)
    }

    // A tap on a field that can't be typed into (disabled or shown inactive) selects it.
    fun onClickEditField() {
        field?.let { interaction.onFieldSelected(it.identifier) }
    }

    // The field's side button runs the button's own action.
    fun onRightButtonClicked(buttonData: ButtonData?) {
        interaction.onFieldAction(buttonData?.clickAction)
    }

    override fun setItem(item: Any?) {
        // The cast accepts null and clears the field, but throws if the item is any other type.
        this.field = item as AddressField?
        CollectionHelper.hasContent(this.field?.text)
        // Bindings refresh only after the new field is stored.
        notifyChange()
    }
}
