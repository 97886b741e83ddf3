/*
 * Stores a radio button's new state in the snippet's radioButtonData, then reports the whole
 * snippetData, possibly null, to the view's interaction handler.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.widget.CompoundButton

class RadioButtonCheckedListener(val snippetView: PaymentSnippetType1View) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        snippetView.snippetData?.radioButtonData?.isSelected = isChecked
        snippetView.interaction?.onPaymentSnippetType1RadioButtonClicked(snippetView.snippetData)
    }
}
