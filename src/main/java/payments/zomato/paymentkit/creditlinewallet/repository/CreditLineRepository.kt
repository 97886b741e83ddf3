package payments.zomato.paymentkit.creditlinewallet.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import okhttp3.FormBody
import payments.zomato.paymentkit.creditlinewallet.models.CreditLineInfo
import payments.zomato.paymentkit.paymentmethods.repository.PaymentApiService
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse

/**
 * Callbacks and the view model write the mutable live data. Observers get read-only LiveData views
 * of the same objects. The service may be null.
 */
class CreditLineRepository(val paymentMethodsRepository: PaymentApiService?) {

    val creditLineLiveData = MutableLiveData<Resource<CreditLineInfo>>()
    val creditLineData: LiveData<Resource<CreditLineInfo>>
        get() = creditLineLiveData

    val addWalletLiveData = MutableLiveData<Resource<GSONGenericAddWalletResponse>>()
    val addWalletData: LiveData<Resource<GSONGenericAddWalletResponse>>
        get() = addWalletLiveData

    /**
     * Adds the credit-line wallet (the sign-up tap sends type=zomato_credit_line). Loading is
     * emitted first; with no service nothing is sent and the state stays loading, as for
     * loadCreditLine. The answer reaches addWalletLiveData through AddWalletCallback.
     */
    fun makeApiCall(body: FormBody) {
        addWalletLiveData.setValue(Resource.loading())
        paymentMethodsRepository?.addWallet(body, emptyMap())?.enqueue(AddWalletCallback(this))
    }
}
