package com.application.edition.commons.genericForm

import kotlinx.coroutines.flow.StateFlow

/**
 * Form state contract; GenericFormViewModel forwards every call to an injected instance.
 */
interface GenericFormHandler {
    fun applyConfig(config: GenericFormConfig?)
    fun updateFieldValue(fieldId: String, value: String)
    fun setFieldValue(fieldId: String, value: String)
    fun resetForm()
    // Null until a config or a selection has been applied.
    fun observeFormValid(): StateFlow<Boolean?>
    fun getFormValues(): Map<String, String>
}
