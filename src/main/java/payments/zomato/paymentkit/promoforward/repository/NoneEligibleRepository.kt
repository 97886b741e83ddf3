package payments.zomato.paymentkit.promoforward.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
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
}
