/*
 * Holds the bank list screen's state for one BankTypes value. fetchData posts a loading resource
 * to the repository and enqueues a bank-options request whose callback feeds that same repository.
 * The mediator built in init turns each loaded response into view items through BankItemsMapper.
 * filterBankList rebuilds the list from the last loaded response, so a response must have arrived
 * before filtering has any effect. selectBank publishes the chosen bank, tagged by type.
 */
package payments.zomato.paymentkit.banksv2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.addSourceObserver
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.banksv2.recyclerview.BankItemsMapper
import payments.zomato.paymentkit.banksv2.recyclerview.BankViewItem
import payments.zomato.paymentkit.banksv2.response.BanksResponse
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils

class BankOptionsViewModel(val bankType: BankTypes, app: Application) : AndroidViewModel(app) {
    val bankItemsMapper = BankItemsMapper(bankType, app.resources)
    private val repository: BankOptionsRepository = BankOptionsRepository()

    private val bankOptionsLiveData = repository.banks

    internal val bankListLiveData = MediatorLiveData<List<BankViewItem>>()
    internal val bankList : LiveData<List<BankViewItem>> = bankListLiveData

    private val selectionLiveData: MutableLiveData<BankWithType> = MutableLiveData()
    val selection: LiveData<BankWithType> = selectionLiveData

    internal val progressLiveData = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> = progressLiveData

    internal val errorLiveData = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = errorLiveData

    init {
        // Emissions whose nested data value is null, such as the loading resource posted by
        // fetchData, are skipped, so the previous list stays on screen until real data arrives.
        bankListLiveData.addSourceObserver(bankOptionsLiveData) {
            it?.data?.value?.let { response ->
                val newMap = bankItemsMapper.buildItems(response)
                bankListLiveData.value = newMap
            }
        }
    }

    fun getBankList(): LiveData<List<BankViewItem>> = bankList

    fun fetchData() {
        val formBody = FormBody.Builder().apply {
            when (bankType) {
                BankTypes.NETBANKING -> FormBodyUtils.addParam(this, "payment_method_type", "netbanking")
                BankTypes.BANK_TRANSFER -> FormBodyUtils.addParam(this, "payment_method_type", "bank_transfer")
            }
        }.build()
        // This is set before the request is enqueued so observers see loading first; if
        // paymentMethodsService is null, no request is sent.
        repository.banksResult.value = Resource.loading()
        PaymentKitConfig.paymentMethodsService?.fetchBankOptions(formBody)?.enqueue(BankOptionsCallback(repository))
    }

    /**
     * Lists only the banks whose name contains the searched text, in any case; null or blank text
     * lists them all again.
     */
    fun filterBankList(text: String?) {
        // Returns without change when nothing has loaded yet. Example: text " hdfc " is trimmed to
        // "hdfc" and keeps a bank named "HDFC Bank", while banks with a null name never match.
        val response = bankOptionsLiveData.value?.data?.value ?: return
        val query = text?.trim().orEmpty()
        val shown = if (query.isEmpty()) {
            response
        } else {
            BanksResponse(
                response.banks.filter { it.name?.contains(query, ignoreCase = true) == true },
                response.bankTransferOptions
            )
        }
        bankListLiveData.value = bankItemsMapper.buildItems(shown)
    }

    fun selectBank(bank: ZBank) {
        // The tag depends only on the screen's type: netbanking selections carry "saved_bank" and
        // bank transfer selections carry "bank_transfer".
        selectionLiveData.value = when (bankType) {
            BankTypes.NETBANKING -> BankWithType(bank, "saved_bank")
            BankTypes.BANK_TRANSFER -> BankWithType(bank, "bank_transfer")
        }
    }
}
