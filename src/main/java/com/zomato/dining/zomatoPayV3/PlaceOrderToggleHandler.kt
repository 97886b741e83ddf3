/*
 * Callback that clears the text LiveData and stores the result in the form params. It then
 * dispatches the cart's toggle refresh data, or runs a plain cart refresh.
 */
package com.zomato.dining.zomatoPayV3

import androidx.lifecycle.MediatorLiveData
import com.zomato.ui.atomiclib.data.text.ZTextData

class PlaceOrderToggleHandler(
    private val textLD: MediatorLiveData<ZTextData?>,
    private val viewModel: ZomatoPayV3CartViewModelImpl
) : Function1<HashMap<String, String>?, Unit> {
    override fun invoke(result: HashMap<String, String>?) {
        textLD.postValue(null)
        // A null result throws here.
        viewModel.formParams.putAll(result!!)
        if (result.get("trigger_action") == "refresh_with_zmoney_toggle") {
            val data = viewModel.cartRepository.cartResponse?.cartInteractionObjectData?.refreshWithZMoneyToggle
            viewModel.dispatch(data)
        } else {
            viewModel.refreshCartCall(null)
        }
    }
}
