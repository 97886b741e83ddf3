/*
 * Creates ADCBTouchPointsViewModel through the saved-state factory, which passes in the
 * SavedStateHandle. The request, card and repository given to the constructor are passed on, and
 * no default arguments are supplied.
 */
package payments.zomato.paymentkit.adcbtouchpoints.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import payments.zomato.paymentkit.adcbtouchpoints.repository.TouchPointRepository
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

class ADCBTouchPointsViewModelFactory(owner: SavedStateRegistryOwner, private val paymentRequest: PaymentRequest, private val card: ZCard, private val repository: TouchPointRepository) : AbstractSavedStateViewModelFactory(owner, null) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Unchecked cast that always builds this ViewModel, whatever modelClass is requested.
        return ADCBTouchPointsViewModel(handle, paymentRequest, card, repository) as T
    }
}
