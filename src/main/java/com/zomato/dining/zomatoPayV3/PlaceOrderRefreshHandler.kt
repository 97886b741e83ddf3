/*
 * Callback that takes a result map, clears the text LiveData, merges the map into the view model's
 * form params, and then refreshes the cart with default refresh data.
 */
package com.zomato.dining.zomatoPayV3

import androidx.lifecycle.MediatorLiveData
import com.zomato.android.zcommons.refreshAction.data.ZomatoPayRefreshCartActionData
import com.zomato.ui.atomiclib.data.text.ZTextData

class PlaceOrderRefreshHandler(
    private val textLD: MediatorLiveData<ZTextData?>,
    private val viewModel: ZomatoPayV3CartViewModelImpl
) : Function1<Map<String, String>, Unit> {
    override fun invoke(result: Map<String, String>) {
        textLD.postValue(null)
        viewModel.formParams.putAll(result)
        val actionData = ZomatoPayRefreshCartActionData()
        viewModel.refreshCart(actionData)
    }
}
