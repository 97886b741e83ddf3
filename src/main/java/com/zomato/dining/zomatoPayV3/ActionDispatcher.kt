package com.zomato.dining.zomatoPayV3

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Entry points for retries and sheets that act on the cart from outside its screen. */
object ActionDispatcher {
    fun refreshCart(impl: ZomatoPayV3CartViewModelImpl) {
        impl.refreshCart(null)
    }

    fun dispatch(contract: ZomatoPayV3CartContract, action: ActionItemData?) {
        ActionDispatcherHelper.dispatchAction(contract, action)
    }
}

/** Runs a cart action the same way a snippet click does. */
internal fun ZomatoPayV3CartViewModelImpl.dispatch(action: ActionItemData?) {
    ActionDispatcher.dispatch(this, action)
}
