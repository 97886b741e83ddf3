/*
 * Text watcher that keeps the bound option in step with its input field: after each edit the typed
 * text is copied into the option, and any validation error is cleared.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class ExpandableInputTextWatcher(private val option: ExpandablePaymentOption, private val holder: ExpandablePaymentOptionViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        val input = s.toString()
        option.inputText = input
        // Clearing the flag on the model as well as hiding the container keeps the error hidden
        // when the row is rebound.
        option.showErrorMessage = false
        holder.errorContainer.visibility = View.GONE
    }

}
