/*
 * Treats the field's focus flag as a one-shot request. On true it schedules a focus-and-keyboard
 * action on the holder's handler, then resets the flag.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.zomato.library.locations.address.v2.viewmodels.AddressFieldViewModel
import com.zomato.lifecycle.Observer2

class FocusObserver (
    private val holder: AddressFieldViewHolder,
    private val viewModel: AddressFieldViewModel?
) : Observer2<Any?> {

    override fun onChanged(o: Any?) {
        val shouldFocus = o as Boolean?
        if (shouldFocus == true) {
            // Cancels earlier pending requests so only the latest one runs.
            holder.handler.removeCallbacksAndMessages(null)
            holder.handler.postDelayed({
                holder.fieldView.editAddress.editText.let {
                    it.requestFocus()
                    it.setSelection(it.length())
                    val imm = holder.fieldView.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.showSoftInput(it, 0)
                }
            }, 400)

            // Resetting to false fires onChanged again, and that call does nothing, so later true
            // values still trigger focus.
            viewModel?.field?.isFocused?.postValue(false)
        }
    }
}
