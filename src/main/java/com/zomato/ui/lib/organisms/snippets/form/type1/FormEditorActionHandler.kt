/*
 * Handles keyboard editor actions from a form field: Next and Done both call the snippet view's
 * handleDone and report the action as handled, while other actions return false.
 */
package com.zomato.ui.lib.organisms.snippets.form.type1

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class FormEditorActionHandler(private val snippet: FormSnippetView) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val data = snippet.data
        // A non-editable field consumes every editor action without handling it
        val result = (data != null && !data.editable) || when (actionId) {
            // Returning true for Next consumes it, so the keyboard does not move focus on.
            EditorInfo.IME_ACTION_NEXT -> {
                with(snippet) {
                    handleDone()
                }
                true
            }

            EditorInfo.IME_ACTION_DONE -> {
                with(snippet) {
                    handleDone()
                }
                true
            }

            else -> false
        }
        return result
    }
}
