package com.zomato.ui.lib.data.textfield

/**
 * The typed data of one form field (text field, dropdown, phone number ...). The form keys the
 * values it collects by id, which FormFieldDeserializer sets from the outer field.
 */
interface FormFieldData {
    var id: String?
}
