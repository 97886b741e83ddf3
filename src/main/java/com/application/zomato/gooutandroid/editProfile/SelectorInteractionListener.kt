package com.application.zomato.gooutandroid.editProfile

import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.textfieldsnippet.type2.TextFieldUpdatePayload
import com.application.zomato.eduikit.base.atoms.EdIdentificationData

/**
 * Carries a row picked in the selector sheet back to the text field that opened it: the field
 * (found by [identity]) shows the row's title and keeps its id as the value.
 */
class SelectorInteractionListener(
    private val fragment: EditProfileFragment,
    private val identity: EdIdentificationData?
) {
    fun editPreference(value: String, id: String) {
        val fieldId = identity?.id ?: return
        val adapter = fragment.adapter
        val index = adapter.items.indexOfFirst { it is EdTextFieldSnippetDataType2 && it.identity?.id == fieldId }
        if (index < 0) return
        // The field's text watcher reports the new value back to the view model.
        adapter.updateItemWithPayload(index, TextFieldUpdatePayload(id, value))
    }
}
