/*
 * Maps a generic status response to a Boolean that is true only for SUCCESS with body status
 * "success". Every branch writes amountErrorCodeSource: 3 once a SUCCESS or ERROR result arrives,
 * and 1 while LOADING. A failed SUCCESS body and an ERROR both set amountErrorSource, and the
 * SUCCESS case uses the server message first.
 */
package payments.zomato.paymentkit.topupwallet.viewmodel

import android.content.res.Resources
import androidx.arch.core.util.Function
import com.application.zomato.district.R
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.GSONGenericResponseObject

class AddSourcesStatusMapper(private val viewModel: TopUpWalletViewModel, private val resources: Resources) : Function<Resource<GSONGenericResponseObject>, Boolean> {
    override fun apply(input: Resource<GSONGenericResponseObject>): Boolean {
        return when (input.status) {
            Resource.Status.SUCCESS -> {
                viewModel.amountErrorCodeSource.value = 3
                if (input.data?.status == "success") true
                else {
                    viewModel.amountErrorSource.value = input.data?.message ?: resources.getString(R.string.payments_generic_error_message)
                    false
                }
            }
            Resource.Status.ERROR -> {
                viewModel.amountErrorCodeSource.value = 3
                viewModel.amountErrorSource.value = resources.getString(R.string.payments_generic_error_message)
                false
            }
            Resource.Status.LOADING -> {
                viewModel.amountErrorCodeSource.value = 1
                // LOADING returns false here, while AddSourcesLabelMapper returns true for
                // LOADING.
                false
            }
        }
    }
}
