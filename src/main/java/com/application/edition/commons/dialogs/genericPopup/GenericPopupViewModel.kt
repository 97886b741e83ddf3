/*
 * Exposes the popup's InitModel, read once from the SavedStateHandle under "init_model", as a
 * read-only StateFlow. The value is null when absent and is never updated afterward.
 */
package com.application.edition.commons.dialogs.genericPopup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class GenericPopupViewModel @Inject constructor(savedStateHandle: SavedStateHandle): ViewModel() {
    val initModel = MutableStateFlow(
        savedStateHandle.get<GenericPopupDialogFragment.InitModel>("init_model")
    ).asStateFlow()
}
