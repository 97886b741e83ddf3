/*
 * Starts postShortcuts in the view model's scope, which outlives the fragment's view. Because
 * launch does not wait, the button loader shows immediately.
 */
package com.application.zomato.gooutandroid.editShortcuts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.view.View

class EditShortcutsSubmitListener(private val fragment: EditShortcutsFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.viewModelScope.launch { fragment.viewModel.postShortcuts() }
        fragment.binding.button.showLoader(null, true)
    }
}
