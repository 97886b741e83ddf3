/*
 * Forwards PaymentSnippetType1 callbacks to a PaymentSnippetType4View's interaction. Container and
 * radio clicks pass on the clicked data, while button and right-icon clicks pass on the data this
 * handler was built with. Check-box and subtitle-button clicks are dropped, and nothing is sent
 * when the view's interaction is null.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data

class PaymentSnippetType1ClickHandler(
    val view: PaymentSnippetType4View,
    val data: PaymentSnippetType1Data,
) : PaymentSnippetType1View.PaymentSnippetType1Interaction {

    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
        view.interaction?.onPaymentSnippetType4ItemClicked(data)
    }

    override fun onPaymentSnippetType1ButtonClicked(data: ButtonData?) {
        // The ButtonData argument is ignored, and the handler's own item data identifies the row.
        view.interaction?.onPaymentSnippetType4ItemClicked(this.data)
    }

    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
        view.interaction?.onPaymentSnippetType4ItemClicked(data)
    }

    override fun onPaymentSnippetType1RightIconClicked(data: ActionItemData?) {
        view.interaction?.onPaymentSnippetType4ItemClicked(this.data)
    }

    override fun onPaymentSnippetType1CheckBoxClicked(checked: Boolean?, checkBoxData: ImageTextCheckBox3Data?) {}

    override fun onPaymentSnippetType1SubtitleButtonClicked(data: ButtonData?) {
        // nothing to do here
    }
}
