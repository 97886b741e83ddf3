package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Producer that resolves the [ViewModelStore] from a lazy [ViewModelStoreOwner].
 */
internal class OwnerViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading the lazy value here resolves the owner the first time the store is needed.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
