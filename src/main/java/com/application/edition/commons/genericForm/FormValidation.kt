package com.application.edition.commons.genericForm

/**
 * Each validator has an id and returns true when formData passes the rules.
 */
interface FormValidation {
    val id: String?

    // The form handler asks isValid, the radio rule asks its linked rules validate; each rule
    // implements one of the two and answers the other through it.
    @Suppress("UNCHECKED_CAST")
    fun isValid(form: LinkedHashMap<String, MutableSet<String>>, validations: List<FormValidation>): Boolean =
        validate(form as LinkedHashMap<String?, Set<String>>, validations)

    @Suppress("UNCHECKED_CAST")
    fun validate(form: LinkedHashMap<String?, Set<String>>, validations: List<FormValidation>): Boolean =
        isValid(form as LinkedHashMap<String, MutableSet<String>>, validations)
}
