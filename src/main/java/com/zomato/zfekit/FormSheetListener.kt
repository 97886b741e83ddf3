package com.zomato.zfekit

/**
 * Told what became of a form sheet. Every callback defaults to nothing, so a screen overrides only the ones
 * it cares about; a submitted form's response also arrives through [onResult].
 */
interface FormSheetListener {
    fun onResult(response: String?) {}

    fun onFormSubmitted(response: String?) = onResult(response)

    fun onPostParamsReceived(postParams: String?) {}

    fun onSheetDismissed() {}
}
