/*
 * Builds the status page view model by hand from three inputs: a repository over a
 * ZPayDiningApiService created by RetrofitHelper with the DiningSdk argument, a fresh curator, and
 * the fragment's initModel as read at creation time.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.zomatoPayV2.ZPayDiningApiService
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusCuratorImpl
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusRepository
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusVMImpl

class StatusPageViewModelFactory(private val fragment: ZPayDiningStatusFragment) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = ZPayDiningStatusRepository(RetrofitHelper.createService(
            ZPayDiningApiService::class.java, "DiningSdk"))
        val converter = ZPayDiningStatusCuratorImpl()
        // modelClass is ignored and the result is cast unchecked to T, so this factory serves only
        // ZPayDiningStatusVMImpl requests.
        return ZPayDiningStatusVMImpl(fragment.initModel, repository, converter) as T
    }
}
