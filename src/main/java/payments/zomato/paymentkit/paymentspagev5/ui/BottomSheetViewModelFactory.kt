/*
 * Builds the payments options view model for a bottom sheet by wiring a Retrofit PaymentOptionsApi
 * service into a repository and joining it with the sheet's init model and an interaction provider
 * for its activity. Both extras overloads funnel into the plain create, so creation extras are
 * ignored.
 */
package payments.zomato.paymentkit.paymentspagev5.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.zomato.commons.network.retrofit.RetrofitHelper
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProviderImpl
import payments.zomato.paymentkit.paymentspagev5.api.PaymentOptionsApi
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentOptionsRepository
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentsOptionsViewModelImpl
import kotlin.reflect.KClass

class BottomSheetViewModelFactory(private val bottomSheet: PaymentOptionsBottomSheet) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        this.create(modelClass.java, extras)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T  =
        this.create(modelClass)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call makes a fresh service and repository, and the !! below throw if the sheet has
        // no initModel or is not yet attached to an activity.
        val apiService = RetrofitHelper.createService(PaymentOptionsApi::class.java, "payments")
        val repository = PaymentOptionsRepository(apiService)
        return PaymentsOptionsViewModelImpl(
            repository,
            bottomSheet.initModel!!,
            PaymentsSnippetInteractionProviderImpl(bottomSheet.activity!!)
        ) as T
    }
}
