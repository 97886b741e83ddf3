package com.zomato.ui.lib.organisms.snippets.textbox

/** Run after a field's remove action: the text box becomes editable again and takes focus. */
class TextBoxSnippetSetupEditTextCallback(private val snippet: TextBoxSnippet) : () -> Unit {
    override fun invoke() {
        snippet.setupEditText()
    }
}
