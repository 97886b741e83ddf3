/*
 * Maps a recharge-id network resource to a Boolean and writes view model state as it goes. Only
 * LOADING returns true, and it disables submit. SUCCESS and ERROR re-enable submit and return
 * false. A SUCCESS whose body has status "success" and a non-null rechargeOrderId puts that id
 * into rechargeErrorSource. Any other SUCCESS body, and every ERROR, sets an amount error message
 * instead.
 */
package payments.zomato.paymentkit.topupwallet.viewmodel

import android.content.res.Resources
import androidx.arch.core.util.Function
import com.application.zomato.district.R
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.topupwallet.model.RechargeIdResponse

class AddSourcesLabelMapper(private val viewModel: TopUpWalletViewModel, private val resources: Resources) : Function<Resource<RechargeIdResponse>, Boolean> {
    override fun apply(input: Resource<RechargeIdResponse>): Boolean {
        return when (input.status) {
            Resource.Status.SUCCESS -> {
                viewModel.submitEnabled.value = true
                val data = input.data
                if (data?.status == "success" && data.rechargeOrderId != null) {
                    viewModel.rechargeErrorSource.value = data.rechargeOrderId
                    false
                } else {
                    // The server's message is used first, and the generic resource string covers a
                    // null body or a null message.
                    viewModel.amountErrorSource.value = data?.message ?: resources.getString(R.string.payments_generic_error_message)
                    false
                }
            }
            Resource.Status.ERROR -> {
                viewModel.submitEnabled.value = true
                viewModel.amountErrorSource.value = resources.getString(R.string.payments_generic_error_message)
                false
            }
            Resource.Status.LOADING -> {
                viewModel.submitEnabled.value = false
                true
            }
        }
    }
}
