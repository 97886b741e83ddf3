package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Producer that resolves [CreationExtras] from a lazy [ViewModelStoreOwner]. Prefers
 * the explicit producer, falls back to the owner's creation extras if it's a
 * [HasDefaultViewModelProviderFactory], and finally to [CreationExtras.Empty].
 */
internal class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Fallback order is explicit extras, then the owner's default extras, then Empty for owners
     * without a default factory.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
