/*
 * Runs the bottom container's click action with the fragment's current context each time the
 * checkbox turns checked; turning it off does nothing.
 */
package payments.zomato.paymentkit.cards.recachecard

import android.widget.CompoundButton
import payments.zomato.paymentkit.cards.response.cvvscreen.BottomContainer
import payments.zomato.paymentkit.clickActions.PaymentActionHandler

class BottomContainerCheckListener(private val fragment: CardCVVFragment, private val bottomContainer: BottomContainer) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(checkBoxView: CompoundButton, isChecked: Boolean) {
        if(isChecked) {
            PaymentActionHandler.handleAction(fragment.context, bottomContainer.clickAction)
        }
    }
}
