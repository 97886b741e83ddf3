package payments.zomato.paymentkit.topupwallet.repository

import androidx.lifecycle.MutableLiveData
import okhttp3.FormBody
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

    // The view model's names for the two results: the recharge order, then the recharge outcome.
    val addSources: MutableLiveData<Resource<RechargeIdResponse>> get() = rechargeOrderLiveData
    val addSourcesStatus: MutableLiveData<Resource<GSONGenericResponseObject>> get() = walletResultLiveData

    /** Asks for a recharge order id for the amount and wallet in [body]. */
    fun rechargeId(body: FormBody) {
        rechargeOrderLiveData.value = Resource.loading()
        paymentMethodsRepository.getRechargeId(body).enqueue(RechargeIdCallback(this))
    }

    /** Tells the server the payment for the order in [body] finished, whatever its outcome. */
    fun completeRecharge(body: FormBody) {
        walletResultLiveData.value = Resource.loading()
        paymentMethodsRepository.completeRecharge(body).enqueue(CompleteRechargeCallback(this))
    }
}
