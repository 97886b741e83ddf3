/*
 * Builds the payments options view model for the fragment from a new Retrofit-backed repository,
 * the fragment's init model and an interaction provider for its activity. Both extras overloads
 * end in the plain create, so the extras are ignored.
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

class FragmentViewModelFactory(private val fragment: PaymentOptionsFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        this.create(modelClass.java, extras)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T  =
        this.create(modelClass)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val apiService = RetrofitHelper.createService(PaymentOptionsApi::class.java, "payments")
        val repository = PaymentOptionsRepository(apiService)
        // The requested class is not checked: a PaymentsOptionsViewModelImpl is always returned
        // cast to T, and the !! throw if the fragment has no initModel or activity yet.
        return PaymentsOptionsViewModelImpl(
            repository,
            fragment.initModel!!,
            PaymentsSnippetInteractionProviderImpl(fragment.activity!!)
        ) as T
    }
}
