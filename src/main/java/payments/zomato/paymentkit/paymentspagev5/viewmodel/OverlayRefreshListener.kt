package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

/** The options page's error overlay "refresh": loads the page again behind the loading overlay. */
class OverlayRefreshListener(private val viewModel: PaymentsOptionsViewModelImpl) : ActionListener {
    override fun onClick(v: View?) {
        viewModel.fetchPageData(true)
    }
}
