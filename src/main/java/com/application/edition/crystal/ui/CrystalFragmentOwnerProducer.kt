/*
 * Forwards each call to the wrapped producer lambda and returns its ViewModelStoreOwner without
 * caching the result.
 */
package com.application.edition.crystal.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Delegate class for owner producer supplier.
 */
class CrystalFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
