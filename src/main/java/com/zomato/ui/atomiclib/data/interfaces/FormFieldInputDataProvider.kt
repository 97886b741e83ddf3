/*
 * Serializable contract returning a nullable map from string keys to nullable values.
 */
package com.zomato.ui.atomiclib.data.interfaces

import java.io.Serializable

interface FormFieldInputDataProvider : Serializable {
    fun getInputData(): HashMap<String, Any?>?
}
