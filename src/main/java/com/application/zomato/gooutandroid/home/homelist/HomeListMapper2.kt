/*
 * Combines a window-insets listener for the home list with a network predicate for the
 * save-address view model. The listener reads the system bar insets and passes the top inset to
 * the collapsing toolbar as top padding. It sets the aerobar's bottom padding to a fixed mini
 * spacing plus the bottom inset.
 */
package com.application.zomato.gooutandroid.home.homelist

import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.district.R
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.address.v2.viewmodels.SaveAddressViewModel
import com.zomato.ui.atomiclib.init.AtomicInitKt

// target is a HomeListFragment for the insets listener and a SaveAddressViewModel for apply
class HomeListMapper2(private val target: Any) : OnApplyWindowInsetsListener, Function<Any?, Any?> {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = target as HomeListFragment
        val insetsData = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val offsetTop = insetsData.top
        val offsetBottom = insetsData.bottom
        fragment.binding?.collapsingToolbar?.setStackPaddingTop(offsetTop)
        // The padding is recomputed from the fixed spacing on every pass rather than added to the
        // current value, so repeated inset passes do not accumulate; for example, 8 + 48 = 56 each
        // time.
        fragment.binding?.aerobar?.let { aerobar ->
            aerobar.setPadding(
                aerobar.paddingLeft,
                aerobar.paddingTop,
                aerobar.paddingRight,
                (AtomicInitKt.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) + offsetBottom)
            )
        }
        // Returns the insets unchanged rather than consumed.
        return insets
    }

    /**
     * The argument is ignored, and the result is true only when there is no network connection.
     * The cast throws if the target is not a SaveAddressViewModel.
     */
    override fun apply(isAnyCardNeedsRefresh: Any?): Boolean {
        target as SaveAddressViewModel
        return !NetworkUtils.isConnectedToNetwork()
    }
}
