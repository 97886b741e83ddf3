package payments.zomato.paymentkit.promoforward.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.models.initializesdk.CountryData2
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse

/**
 * One mutable/read-only pair per request. The callbacks write the mutable side, and observers
 * should use the LiveData views, which expose no setters.
 */
class NoneEligibleRepository {
    val initializeSdkData = MutableLiveData<Resource<CountryData2.Container2>>()
    val initializeSdkLiveData: LiveData<Resource<CountryData2.Container2>> = initializeSdkData

    val addWalletData = MutableLiveData<Resource<GSONGenericAddWalletResponse>>()
    val addWalletLiveData: LiveData<Resource<GSONGenericAddWalletResponse>> = addWalletData

    val linkWalletData = MutableLiveData<Resource<GsonGenericLinkWalletResponse>>()
    val linkWalletLiveData: LiveData<Resource<GsonGenericLinkWalletResponse>> = linkWalletData

    /**
     * Adds a wallet with the given form (type, phone) and extra request headers; the answer
     * reaches addWalletData. Nothing is sent before the kit has its payments service.
     */
    fun addWallet(body: FormBody, headers: Map<String, String>) {
        val service = PaymentKitConfig.apiService ?: return
        addWalletData.value = Resource.loading()
        service.addWallet(body, headers).enqueue(AddWalletCallback(this))
    }
}
