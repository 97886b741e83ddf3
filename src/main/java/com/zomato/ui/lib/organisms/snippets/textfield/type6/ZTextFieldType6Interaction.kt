package com.zomato.ui.lib.organisms.snippets.textfield.type6

/** Callbacks of a type 6 text field (numbered entries with suggestion pills) to its screen. */
interface ZTextFieldType6Interaction {
    /** A suggestion pill at [index] was tapped; its text is already appended to the field. */
    fun onZTextFieldType6PillClicked(index: Int?, data: TextFieldSnippetType6Data.PillData?)

    fun onZTextFieldType6RightIconClicked(data: TextFieldSnippetType6Data?)

    /** The field's edit text gained or lost focus. */
    fun onZTextFieldType6InputFieldFocusChange(data: TextFieldSnippetType6Data?)
}
