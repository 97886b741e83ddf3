/*
 * Click listener that makes the payments view model reload the bottom sheet's payment options on
 * every click, whatever view was clicked.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

internal class PaymentsBottomSheetClickListener(private val viewModel:PaymentsOptionsViewModelImpl):
        ActionListener {

    override fun onClick(view: View?) {
        viewModel.fetchPaymentsBottomSheetResponse()
    }
}
