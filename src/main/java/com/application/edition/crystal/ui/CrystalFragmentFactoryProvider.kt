/*
 * Chooses the ViewModelProvider.Factory, preferring the lazily resolved owner's default factory
 * over the given fragment's own default factory.
 */
package com.application.edition.crystal.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Delegate class for factory supplier using the lazily resolved owner.
 */
class CrystalFragmentFactoryProvider(
    private val thisFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Owners that don't implement HasDefaultViewModelProviderFactory give null here, which
        // makes thisFragment's default factory the result.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: thisFragment.defaultViewModelProviderFactory
    }
}
