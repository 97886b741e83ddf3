package com.application.edition.commons.genericForm

/**
 * Each validator has an id and returns true when formData passes the rules.
 */
interface FormValidation {
    val id: String?
    fun validate(formData: LinkedHashMap<*, *>, rules: List<*>): Boolean
}
