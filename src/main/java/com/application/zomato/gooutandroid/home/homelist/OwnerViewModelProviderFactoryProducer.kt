package com.application.zomato.gooutandroid.home.homelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Producer that resolves a [ViewModelProvider.Factory] from a lazy [ViewModelStoreOwner],
 * using the owner's default factory when it is a [HasDefaultViewModelProviderFactory]
 * and falling back to the fragment's own default factory otherwise.
 */
internal class OwnerViewModelProviderFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * An owner without a default factory falls back to the fragment's own factory rather than
     * failing.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
