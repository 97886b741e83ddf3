/*
 * Exposes the repository's credit-line and add-wallet states through mappers, and starts the
 * credit-line fetch.
 */
package payments.zomato.paymentkit.creditlinewallet.viewmodel

import android.content.res.Resources
import com.application.edition.login.ui.fragment.FragmentCallbackAdapter
import com.application.zomato.eduikit.imagetext.type25.ResourceStateMapper
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.LiveDataMapper
import okhttp3.FormBody
import payments.zomato.paymentkit.creditlinewallet.repository.CreditLineCallback
import payments.zomato.paymentkit.creditlinewallet.repository.CreditLineRepository

class CreditLineWalletViewModel(
    val repository: CreditLineRepository,
    res: Resources,
) : androidx.lifecycle.ViewModel() {

    val mappedCreditLine = LiveDataMapper.map(repository.creditLineData, ResourceStateMapper())

    val mappedAddWallet = LiveDataMapper.map(repository.addWalletData, FragmentCallbackAdapter(res))

    fun loadCreditLine() {
        // The request is an empty form body, so the fetch sends no parameters.
        val request = FormBody.Builder()
            .build()

        repository.creditLineLiveData.setValue(Resource.loading())
        val call = repository.paymentMethodsRepository?.getCreditLineInfo(request)
        // Each call enqueues a new request with a new callback. Repeated retries can leave several
        // requests in flight, and whichever answers last sets the state.
        call?.enqueue(CreditLineCallback(repository))
    }
}
