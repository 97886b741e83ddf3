package com.zomato.ui.lib.organisms.snippets.dropdown

/** Lets a form ask a dropdown whether its selection is acceptable. */
interface ValidationProvider {
    fun isDropdownValid(): Boolean = true

    // Null while the dropdown has not been validated.
    fun getValidationResult(): Boolean? = null
}
