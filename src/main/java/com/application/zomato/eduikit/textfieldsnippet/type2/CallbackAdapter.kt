/*
 * Adapts a typed Kotlin callback to the date picker's positive-button listener by casting the
 * untyped selection to T.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class CallbackAdapter<T : Any>(private val callback: (T) -> Unit) : MaterialPickerOnPositiveButtonClickListener<Any?> {

    override fun onPositiveButtonClick(selection: Any?) {
        @Suppress("UNCHECKED_CAST")
        callback(selection as T)
    }
}
