/*
 * Wraps an owner lambda as a producer class.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner supplied by [ownerProducer].
 */
internal class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * No caching: the lambda runs again on every call.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
