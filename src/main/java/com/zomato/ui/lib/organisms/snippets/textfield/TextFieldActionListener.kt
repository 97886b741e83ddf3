/*
 * Callback contract with a single method for a text-field action.
 */
package com.zomato.ui.lib.organisms.snippets.textfield

interface TextFieldActionListener {
    fun onTriggered()
}
