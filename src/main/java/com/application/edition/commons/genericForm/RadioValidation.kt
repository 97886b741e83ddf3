/*
 * Checks a radio group. When nothing is selected, it passes only if the group is not required.
 * When an option is selected, it passes if every validation listed for that option also passes
 * against the same form.
 */
package com.application.edition.commons.genericForm

data class RadioValidation(
    val validationId: String? = null,
    val itemValidations: List<ItemValidation>? = null,
    val required: Boolean? = null
) : FormValidation {
    override val id: String?
        get() = validationId

    data class ItemValidation(
        val radioId: String? = null,
        val validationIds: List<String>? = null
    ) {
        override fun toString(): String {
            return "ItemValidation(id=$radioId, validationIds=$validationIds)"
        }
    }

    override fun validate(
        form: LinkedHashMap<String?, Set<String>>,
        validations: List<FormValidation>
    ): Boolean {
        val selectedId = form[validationId]
        return when {
            // nothing selected
            selectedId.isNullOrEmpty() -> required != true
            else -> {
                // Only the first selected id is matched, and an option with no item entry or no
                // ids passes. Ids missing from validations are dropped, so an item r1 with ids
                // [t1, missing] checks only t1.
                val radioValidationsIds =
                    itemValidations
                        ?.firstOrNull { it.radioId == selectedId.first() }
                        ?.validationIds ?: return true

                val selectRadioFormValidations =
                    radioValidationsIds.mapNotNull { validationId ->
                        validations.firstOrNull { it.id == validationId }
                    }

                return selectRadioFormValidations.all { it.validate(form, validations) }
            }
        }
    }

    override fun toString(): String {
        return "RadioValidation(id=$validationId, itemValidation=$itemValidations, isRequired=$required)"
    }
}
