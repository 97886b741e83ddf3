/*
 * Shows or hides the field's error in response to its shake flag. True turns on the error, shows
 * the field's errorText and shakes the error view. False or null clears the error, which also
 * happens when the user types.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.view.View
import com.application.zomato.district.R
import com.zomato.library.locations.address.v2.viewmodels.AddressFieldViewModel
import com.zomato.lifecycle.Observer2
import com.zomato.ui.lib.utils.AnimationUtility

class ErrorStateObserver (
    private val holder: AddressFieldViewHolder,
    private val viewModel: AddressFieldViewModel?
) : Observer2<Any?> {

    override fun onChanged(o: Any?) {
        // A null value is handled the same as false.
        val shown = o as Boolean?
        if (shown == true) {
            holder.fieldView.editAddress.isErrorEnabled = true
            holder.fieldView.editAddress.error = viewModel?.field?.errorText
            // The shake runs only if the layout currently holds a view with this id.
            holder.fieldView.editAddress.findViewById<View>(R.id.textinput_error)?.let { view ->
                AnimationUtility.shake(view)
            }
        } else {
            holder.fieldView.editAddress.error = null
            holder.fieldView.editAddress.isErrorEnabled = false
        }
    }
}
