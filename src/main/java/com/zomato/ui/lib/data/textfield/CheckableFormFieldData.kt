/*
 * Adds selection state and a checkable flag to a form field.
 */
package com.zomato.ui.lib.data.textfield

interface CheckableFormFieldData : FormFieldData {
    var isSelected: Boolean
    override var id: String?
    var checkable: Boolean
}
