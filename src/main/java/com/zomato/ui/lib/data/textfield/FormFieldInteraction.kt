package com.zomato.ui.lib.data.textfield

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Callbacks of a form field view to its form: a value changed (handleFormField), the keyboard was
 * closed with back, a tap ran an action or opened a dropdown, focus moved, or the form's button
 * should be enabled or disabled.
 */
interface FormFieldInteraction {
    fun handleFormField(formField: FormFieldData)

    fun handleKeyboardBackPressed(formField: FormFieldData) {}

    fun handleClickAction(clickAction: ActionItemData) {}

    fun handleDropdownClick(data: ActionItemData?) {}

    fun onFocusChange(hasFocus: Boolean) {}

    fun updateButtonState(enabled: Boolean) {}
}
