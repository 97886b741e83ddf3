/*
 * Drives the promo payment-options bottom sheet. It builds the option list from the section items
 * and sheet data, publishes it through a MediatorLiveData, and turns clicks and results into
 * action events. The init block wires two repository sources into that mediator, one for
 * add-UPI-id results and one for country data. It then sets the title, publishes an initial list
 * and requests country data with an empty form body. When that data arrives, the ISD code and flag
 * are copied into the builder and the list is rebuilt. The action, loading, progress and error
 * holders are private behind read-only getters.
 */
package payments.zomato.paymentkit.promoforward.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericHeaderFragmentComponents.Function1DispatchObserver
import com.zomato.android.zcommons.genericHeaderFragmentComponents.Function1Observer
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.addSourceObserver
import java.util.Locale
import okhttp3.FormBody
import payments.zomato.paymentkit.models.initializesdk.CountryData2
import payments.zomato.paymentkit.upicollect.dto.response.AddVpaResponse
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.common.Event
import payments.zomato.paymentkit.paymentmethodsv2.InitializeSdkCallback
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsRepository
import payments.zomato.paymentkit.paymentmethodsv2.UpiCollectCallback
import payments.zomato.paymentkit.paymentmethodsv2.Utils.ActionData2
import payments.zomato.paymentkit.paymentmethodsv2.Utils.Actions
import payments.zomato.paymentkit.paymentmethodsv2.response.BottomSheetData
import payments.zomato.paymentkit.paymentmethodsv2.response.SectionDataItem
import payments.zomato.paymentkit.promoforward.recyclerview.multieligible.MultipleEligibleItem
import payments.zomato.paymentkit.promoforward.recyclerview.multieligible.MultipleEligibleItemsBuilder
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.tracking.PaymentTracker

class PromoViewModel(
    val sectionItems: List<SectionDataItem>?,
    data: BottomSheetData?,
    app: Application,
    private val repository: PaymentOptionsRepository
) : AndroidViewModel(app) {

    private val application: Application = app
    /**
     * Holds the section items and sheet data. Calling buildItems again after its country fields
     * change yields a refreshed list.
     */
    val recyclerData: MultipleEligibleItemsBuilder =
        MultipleEligibleItemsBuilder(sectionItems, data, app)

    val pageLiveData: MutableLiveData<String?> = MutableLiveData()

    /**
     * Each emitted action is a new Event wrapping ActionData2, so repeated clicks with equal
     * payloads still arrive as separate objects.
     */
    private val pendingActions: MutableLiveData<Event<ActionData2>> =
        MutableLiveData()

    val actionLiveData: LiveData<Event<ActionData2>>
        get() = pendingActions

    private val itemList = MediatorLiveData<List<MultipleEligibleItem>>()

    /**
     * Returned as the mutable mediator itself, because init adds sources to it and sets its value
     * directly.
     */
    val optionsLiveData: MediatorLiveData<List<MultipleEligibleItem>>
        get() = itemList

    private val loading = MutableLiveData<Boolean>()

    val viewUpdateLiveData: LiveData<Boolean>
        get() = loading

    private val progressVisible = MutableLiveData<Boolean>()

    val stateLiveData: LiveData<Boolean>
        get() = progressVisible

    private val errorMessage = MutableLiveData<String>()

    val dispatchLiveData: LiveData<String>
        get() = errorMessage

    init {
        addSourceObserver(
            optionsLiveData,
            repository.addVpaResponse,
            Function1Observer({ value ->
                // The repository's add-UPI-id results
                val response = value as Resource<AddVpaResponse.ResponseContainer>
                // LOADING sets both loading and progressVisible, while SUCCESS and ERROR clear
                // only progressVisible.
                when (response.status) {
                    Resource.Status.LOADING -> {
                        loading.value = true
                        progressVisible.value = true
                    }
                    Resource.Status.SUCCESS -> {
                        progressVisible.value = false
                        val data = response.data?.response
                        // A UPI id counts as added only when data exists, its status is exactly
                        // "success" and it carries a vpa. Anything else shows the server message
                        // or the failed-to-add string.
                        if (data != null && "success" == data.status && data.vpa != null) {
                            PaymentTracker.trackEvent("SDKAddVpaSuccess")
                            // The verified vpa is handed to the screen as an ADD_VPA action rather
                            // than stored here.
                            pendingActions.value =
                                Event(ActionData2(Actions.ADD_VPA, data.vpa))
                        } else {
                            errorMessage.value = data?.message
                                ?: application.getString(R.string.payments_failed_to_add_upi_id)
                            PaymentTracker.trackEvent("SDKAddVpaFailure")
                        }
                    }
                    // A transport error ignores any server message and always shows the generic
                    // failed-to-add text.
                    Resource.Status.ERROR -> {
                        progressVisible.value = false
                        errorMessage.value = application.getString(R.string.payments_failed_to_add_upi_id)
                        PaymentTracker.trackEvent("SDKAddVpaFailure")

                    }
                }
            }, 3)
        )
        addSourceObserver(
            optionsLiveData, repository.initializeSdkData,
           Function1DispatchObserver( {
               response ->
               val data =  (response as Resource<CountryData2.Container2>).data;
            // Results without data or without an inner response leave the list unchanged.
            if (data != null) {
                var countryDataResponse = data.response
                if (countryDataResponse != null) {
                    recyclerData.countryIsdCode = countryDataResponse.countryIsdCode
                    recyclerData.countryFlag = countryDataResponse.countryFlag
                    // Uses setValue, so this source callback has to run on the main thread.
                    itemList.setValue(recyclerData.buildItems())
                }
            }
        },3)
        )
        // The title is null when no sheet data was passed.
        pageLiveData.value = data?.title
        // Publishes a list before the country data arrives, so the sheet can render with the
        // builder's initial country fields.
        optionsLiveData.value = recyclerData.buildItems()
        // The response goes to an InitializeSdkCallback built with the repository whose
        // initializeSdkData is observed above. No call is made when PaymentKitConfig has no
        // service.
        PaymentKitConfig.paymentMethodsService?.initializeSdk(FormBody.Builder().build())
            ?.enqueue(InitializeSdkCallback(repository))
    }

    // click handling
    fun selectOption(item: PaymentOption) {
        // Every click is tracked with its action string before any dispatch.
        PaymentTracker.trackEvent("SDKPromoPageBottomSheetClicked", item.action)
        // Actions other than "select", "add_card" and "add_bank" are tracked but emit nothing.
        if ("select" == item.action) {
            pendingActions.value =
                Event(ActionData2(Actions.SELECT_OPTION, item))
        } else if ("add_card" == item.action) {
            pendingActions.value =
                Event(ActionData2(Actions.ADD_CARD, item))
        } else if ("add_bank" == item.action) {
            pendingActions.value =
                Event(ActionData2(Actions.ADD_BANK, item))
        }
    }

    /** Verifies and saves the typed UPI id; the addVpaResponse observer above reports the result. */
    fun addVpa(vpa: String?) {
        // Null, empty or whitespace-only input returns without a request or any state change.
        if (vpa.isNullOrBlank()) return
        // Lowercased with a fixed locale so the result does not depend on device language. For
        // example, "Name@Bank" is sent as "name@bank".
        val body = FormBody.Builder().add("vpa", vpa.lowercase(Locale.ENGLISH)).build()
        PaymentKitConfig.paymentMethodsService?.verifyAndSaveVpa(body)?.enqueue(UpiCollectCallback(repository))
    }

    /** The wallet screen links the wallet; the typed phone number goes with it. */
    fun linkWallet(option: ExpandablePaymentOption, phone: String?) {
        // No network call is made here, and phone is passed through unchecked, null included.
        pendingActions.value = Event(ActionData2(Actions.LINK_WALLET, option, phone))
    }


}
