/*
 * Handles window insets and scrolling for a fragment. On insets, the app bar gets the top
 * system-bar inset as its top padding, and the frame container gets the bottom inset plus dimen_18
 * as its bottom padding. On scroll, the keyboard is hidden when the vertical position changes
 * while a payment is in progress and the card no-CVV flow is open. Each callback casts the
 * fragment to a different fragment type, so a fragment of any other type throws ClassCastException
 * in that callback.
 */
package com.application.zomato.gooutandroid.profile.support

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.utils.ViewUtils

class InsetsListener(private val fragment: Fragment) : OnApplyWindowInsetsListener,
    NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        (fragment as ZomatoPayV3CartFragment).let {
            if (oldScrollY != scrollY && it.isPaymentInProgress && it.isCardNoCvvFlowOpen) {
                it.hideKeyboard()
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        (fragment as FnfFragment).apply {
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // setPadding also sets the left, right and bottom padding to zero, unlike
            // updatePadding below, which leaves the other sides as they were.
            binding?.appBarLayout?.setPadding(0, sysBars.top, 0, 0)

            binding?.frameContainer?.let {
                it.updatePadding(
                    bottom = sysBars.bottom + ResourceUtils.getDimensionPixelSize(R.dimen.dimen_18)
                )
            }
        }

        // The insets are returned unchanged rather than consumed, so they keep being passed on.
        return insets
    }
}
