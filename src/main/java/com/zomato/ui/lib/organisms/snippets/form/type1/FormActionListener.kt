/*
 * Receives action-button clicks with the field's current text and view, and edit-field focus, for
 * form snippets.
 */
package com.zomato.ui.lib.organisms.snippets.form.type1

import android.view.View

interface FormActionListener {
    fun onFormActionButtonClicked(snippet: ZFormSnippetDataType1?, inputFieldText: CharSequence, view: View?)
    fun onFormSnippetEditTextHasFocus(snippet: ZFormSnippetDataType1?)
}
