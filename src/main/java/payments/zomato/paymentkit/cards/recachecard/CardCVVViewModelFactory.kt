/*
 * Creates CardCVVViewModel with the SavedStateHandle that the framework supplies for the owner. It
 * passes the same card model, repository and application to every instance it creates, and null is
 * given as the default arguments.
 */
package payments.zomato.paymentkit.cards.recachecard

import android.app.Application
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import payments.zomato.paymentkit.cards.recachecard.model.CardRecacheModel

class CardCVVViewModelFactory(
    owner: SavedStateRegistryOwner,
    val cardReCacheModel: CardRecacheModel,
    val repo: CardRecacheRepository,
    val app: Application
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return CardCVVViewModel(handle, cardReCacheModel, repo, app) as T
    }
}
