/*
 * Checks a text field, whose entry must exist and hold exactly one value. That value must be
 * non-blank unless canBeEmpty is true, so {" "} fails when canBeEmpty is null.
 */
package com.application.edition.commons.genericForm

data class TextValidation(
    val validationId: String? = null,
    val canBeEmpty: Boolean? = null
) : FormValidation {
    override val id: String?
        get() = validationId

    override fun validate(
        form: LinkedHashMap<String?, Set<String>>,
        validations: List<FormValidation>
    ): Boolean {
        val textField = form[validationId]
        return textField != null && textField.count() == 1
                && (canBeEmpty == true || textField.first().isNotBlank())
    }

    override fun toString(): String {
        return "TextValidation(id=$validationId, canBeEmpty=$canBeEmpty)"
    }
}
