/*
 * Serves two separate roles, depending on what owner holds. As a Function, it maps a
 * ConfirmLocationViewModel's network and load state to an int code. As an insets listener, it pads
 * GenericDetailsFragment's container above the bottom inset. Each role casts owner to its own
 * type, so an instance only works for the role that matches what was passed in.
 */
package com.application.edition.commons.details.ui

import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.address.v2.viewmodels.ConfirmLocationViewModel
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ViewInsetsListener(@JvmField val owner: Any?) : OnApplyWindowInsetsListener, Function<Boolean?, Int> {
    // 0 when offline, -1 when the load state is NO_CONTENT, 1 otherwise.
    override fun apply(input: Boolean?): Int {
        return (owner as ConfirmLocationViewModel).let { model ->
            when {
                // Connectivity is checked first, so offline gives 0 even when the load state is
                // NO_CONTENT; input is never read.
                NetworkUtils.isConnectedToNetwork().not() -> 0
                model.loadState.getValue() == LoadState.NO_CONTENT -> -1
                else -> 1
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val frag = owner as GenericDetailsFragment
        val systemBarInsets = insets.getInsets(7)
        frag.headerBinding?.headerView?.applyWindowInsets(insets)
        frag.binding?.let {
            // Bottom spacing is the inset plus dimen_16: a 48px inset and a 42px dimen give 90px.
            ViewUtils2.setViewSpacing(
                it.container,
                bottom = systemBarInsets.bottom + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16),
            )
        }
        // Insets are returned unchanged, so they are not consumed here.
        return insets
    }
}
