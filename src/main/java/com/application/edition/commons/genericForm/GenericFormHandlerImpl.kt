/*
 * Keeps one set of selected values per field key and recomputes validity after every config
 * change, field edit or reset. The result is published through a state flow. getFormValues turns
 * each field's set into a JSON string.
 */
package com.application.edition.commons.genericForm

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.NetworkUtils
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class GenericFormHandlerImpl : GenericFormHandler {

    private var config: GenericFormConfig? = null
    private val selectedValues = LinkedHashMap<String, MutableSet<String>>()
    /**
     * Stays null until applyConfig or a field change first computes a value.
     */
    private val _isValid = MutableStateFlow<Boolean?>(null)
    val isValid = _isValid.asStateFlow()

    override fun applyConfig(config: GenericFormConfig?) {
        this.config = config
        updateValidity()
    }

    override fun setFieldValue(key: String, value: String) {
        if (!selectedValues.containsKey(key)) {
            selectedValues[key] = mutableSetOf()
        }
        selectedValues[key]?.add(value)
        updateValidity()
    }

    override fun updateFieldValue(key: String, value: String) {
        // The key stays even when its set becomes empty, and unknown keys are ignored.
        selectedValues[key]?.remove(value)
        updateValidity()
    }

    override fun resetForm() {
        selectedValues.clear()
        updateValidity()
    }

    override fun observeFormValid(): StateFlow<Boolean?> {
        return isValid
    }

    // Only the validations listed for the primary button decide the form's validity
    private fun updateValidity() {
        val validationIds = config?.primaryButtonValidationIds
        // A missing config or validation list yields true, and so does a null or empty id list,
        // because all over an empty list is true.
        _isValid.value = config?.validations?.run {
            filter { validation ->
                validationIds != null && validationIds.contains(validation.id)
            }.all { validation ->
                validation.isValid(selectedValues, this)
            }
        } ?: run { true }
    }

    override fun getFormValues(): Map<String, String> {
        return try {
            // For example, key a with values x then y maps to the string ["x","y"]. Any failure is
            // logged and returns an empty map.
            selectedValues.mapValues { (_, selections) ->
                NetworkUtils.getGson().toJson(selections)
            }
        } catch (e: Exception) {
            CrashLogger.log(e)
            emptyMap()
        }
    }
}
