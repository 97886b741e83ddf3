/*
 * When invoked, sends the user to dining home, but only if the fragment is attached and its
 * activity is still live. Then, if atomicProvider is set, it tracks a view of the page response's
 * crossButtonData. Tracking runs whether or not navigation happened.
 */
package com.zomato.cartkit.genericcartV2

import android.app.Activity
import com.zomato.ui.atomiclib.init.atomicProvider
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl

private class HandlePageStyleAction(val fragment: GenericCartFragment) : () -> Unit {
    override fun invoke() {
        val activity: Activity? = if (fragment.isAdded) fragment.activity else null
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            fragment.goToDiningHome()
        }
        if (atomicProvider != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(
                fragment.viewModel.state.pageResponse?.crossButtonData
            )
        }
    }
}
