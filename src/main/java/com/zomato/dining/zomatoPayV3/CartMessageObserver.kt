/*
 * Handles a cart message by posting 1 to the loader state and toasting the message if it is
 * non-empty, then resets the source.
 */
package com.zomato.dining.zomatoPayV3

import androidx.lifecycle.MediatorLiveData

import com.zomato.lifecycle.Observer2

class CartMessageObserver(
    val viewModel: ZomatoPayV3CartViewModelImpl,
    val liveData: MediatorLiveData<*>
) : Observer2<String?> {
    override fun onChanged(message: String?) {
        viewModel.loaderVisibleLD.postValue(1)
        message?.takeIf { it.isNotEmpty() }?.let {
            viewModel.toastLD.postValue(message)
        }
        // The source is reset even when the message was null or empty.
        liveData.postValue(null)
    }
}
