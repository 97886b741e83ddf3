package payments.zomato.paymentkit.creditlinewallet.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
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

}
