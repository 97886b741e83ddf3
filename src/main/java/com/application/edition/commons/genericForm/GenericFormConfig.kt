/*
 * Serializable holder for form validations and the ids of those that gate the primary button.
 */
package com.application.edition.commons.genericForm

import java.io.Serializable

data class GenericFormConfig(
    val validations: List<FormValidation>? = null,
    val primaryButtonValidationIds: List<String>? = null
) : Serializable {
    companion object
}
