/*
 * Builds the retry sheet's view model. It creates a RetryV2Api service through RetrofitHelper
 * under "payments", wraps it in a repository, and passes in the fragment's initModel.
 */
package payments.zomato.paymentkit.retryv2.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.retrofit.RetrofitHelper
import payments.zomato.paymentkit.retryv2.api.RetryV2Api
import payments.zomato.paymentkit.retryv2.viewmodel.RetryV2RepositoryImpl
import payments.zomato.paymentkit.retryv2.viewmodel.RetryV2ViewModelImpl

class ViewModelFactory(private val fragment: RetryV2BottomSheetFragment) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted, and each call builds a new service, repository and
     * RetryV2ViewModelImpl cast to T. initModel is read at this point, so it must be set before
     * the view model is first requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val apiService = RetrofitHelper.createService(RetryV2Api::class.java, "payments")
        val repo = RetryV2RepositoryImpl(apiService)
        return RetryV2ViewModelImpl(repo, fragment.initModel) as T
    }
}
