/*
 * Checks that the number of values selected under this validation's id falls within optional
 * minimum and maximum bounds.
 */
package com.application.edition.commons.genericForm

data class CheckboxValidation(
    override val id: String? = null,
    val minSelection: Int? = null,
    val maxSelection: Int? = null
) : FormValidation {
    override fun isValid(form: LinkedHashMap<String, MutableSet<String>>, validations: List<FormValidation>): Boolean {
        // A missing key counts as zero selections, and a null bound always passes its check.
        val selectedCount = form[id]?.size ?: 0
        val minCheck = minSelection?.let { selectedCount >= it } ?: true
        val maxCheck = maxSelection?.let { selectedCount <= it } ?: true
        return minCheck && maxCheck
    }
}
