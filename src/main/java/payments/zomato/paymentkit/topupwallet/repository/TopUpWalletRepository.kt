package payments.zomato.paymentkit.topupwallet.repository

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.paymentmethods.repository.PaymentApiService
import payments.zomato.paymentkit.topupwallet.model.RechargeIdResponse

class TopUpWalletRepository(
    private val paymentMethodsRepository: PaymentApiService
) {

    val rechargeOrderLiveData = MutableLiveData<Resource<RechargeIdResponse>>()
    /**
     * This is the same MutableLiveData instance, not a read-only view. Holders of either name can
     * post to it.
     */
    val rechargeOrderResult = rechargeOrderLiveData

    val walletResultLiveData = MutableLiveData<Resource<GSONGenericResponseObject>>()
    val walletResult = walletResultLiveData
}
