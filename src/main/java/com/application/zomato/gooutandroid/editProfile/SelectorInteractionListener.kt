package com.application.zomato.gooutandroid.editProfile

import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.textfieldsnippet.type2.TextFieldUpdatePayload
import com.zomato.ui.atomiclib.utils.rv.adapter.AdapterUtils

/**
 * Puts a row picked in the selector sheet into the profile field the sheet was opened for
 * ([identity]). The field shows [editPreference]'s value and keeps its id; its text watcher then
 * records the change in the view model and refreshes the submit button.
 */
class SelectorInteractionListener(
    private val fragment: EditProfileFragment,
    private val identity: EdIdentificationData?
) {
    fun editPreference(value: String, id: String) {
        val fieldId = identity?.id ?: return
        AdapterUtils.updateWithPayload(fragment.adapter, TextFieldUpdatePayload(id, value)) {
            (it as? EdTextFieldSnippetDataType2)?.identity?.id == fieldId
        }
    }
}
