/*
 * Routes callbacks from one item row inside a PaymentSnippetType5View's expanded list to the
 * owner's Interaction. Container, radio and right-icon clicks report an item click. Button clicks
 * go to the right-button callback, check-box clicks pass through unchanged, and subtitle-button
 * clicks do nothing.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data

class PaymentSnippetType5ItemClickHandler(
    val owner: PaymentSnippetType5View,
    val data: PaymentSnippetType1Data
) : PaymentSnippetType1View.PaymentSnippetType1Interaction {
    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
        owner.interaction?.onPaymentSnippetType5ItemClicked(data)
    }

    override fun onPaymentSnippetType1ButtonClicked(data: ButtonData?) {
        owner.interaction?.onPaymentSnippetType5ContainerRightButtonClicked(data)
    }

    override fun onPaymentSnippetType1SubtitleButtonClicked(data: ButtonData?) {
        // nothing to do here
    }

    override fun onPaymentSnippetType1RightIconClicked(data: ActionItemData?) {
        // The ActionItemData is dropped, and this.data, the row this handler was created for, is
        // reported instead.
        owner.interaction?.onPaymentSnippetType5ItemClicked(this.data)
    }

    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
        owner.interaction?.onPaymentSnippetType5ItemClicked(data)
    }

    override fun onPaymentSnippetType1CheckBoxClicked(isChecked: Boolean?, checkBoxData: ImageTextCheckBox3Data?) {
        owner.interaction?.onPaymentSnippetType5CheckBoxClicked(isChecked, checkBoxData)
    }

}
