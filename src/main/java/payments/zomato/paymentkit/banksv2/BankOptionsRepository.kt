/*
 * Holds the latest result of the bank list request. banks refers to the same MutableLiveData
 * object as banksResult, so observers of either see every write.
 */
package payments.zomato.paymentkit.banksv2

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.banksv2.response.BanksResponse
import payments.zomato.paymentkit.network.NetworkResponse

/**
 * @suppress
 */
internal class BankOptionsRepository {

    val banksResult: MutableLiveData<Resource<NetworkResponse<BanksResponse>>> = MutableLiveData()

    val banks = banksResult
}
