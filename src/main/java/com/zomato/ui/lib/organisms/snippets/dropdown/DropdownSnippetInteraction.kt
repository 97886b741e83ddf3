package com.zomato.ui.lib.organisms.snippets.dropdown

import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction

/**
 * What a dropdown snippet tells its screen: the form-field events of [FormFieldInteraction], plus
 * requests to fetch options from the server for what the user typed (the callback is told of the
 * result) and to cancel a fetch in flight.
 */
interface DropdownSnippetInteraction : FormFieldInteraction {
    fun fetchOptionsData(callback: DropdownCallback?, data: ZDropdownLayoutData?, context: String?)

    fun cancelFetchOptionsApi(payload: ApiCallActionData?)
}
