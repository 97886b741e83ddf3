package com.application.zomato.eduikit.checkbox.helpers

/**
 * A checkbox snippet as a form field: ticking it sends [formValue] under [formKey].
 */
interface CheckBoxDataHolder {
    val id: String?
    var isSelected: Boolean
    val formKey: String?
    val formValue: String?
}
