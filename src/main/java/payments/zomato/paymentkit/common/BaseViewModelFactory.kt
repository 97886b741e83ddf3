/*
 * Adapts a creator lambda into a ViewModel factory; create ignores modelClass and casts the
 * lambda's result unchecked.
 */
package payments.zomato.paymentkit.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory<T>(private val creator: () -> T): ViewModelProvider.Factory{
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = creator() as VM
}
