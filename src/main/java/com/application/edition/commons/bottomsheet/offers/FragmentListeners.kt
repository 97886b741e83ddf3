/*
 * Connects one Fragment to two AndroidX listener interfaces, and each method casts it to a
 * different type. Refresh treats it as a GiftCardBalanceFragment, while insets treat it as an
 * EdOfferDetailsBottomSheet, so only the callback that matches the fragment's type succeeds.
 */
package com.application.edition.commons.bottomsheet.offers

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment

class FragmentListeners(private val fragment: Fragment) :
    OnApplyWindowInsetsListener,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Implements OnRefreshListener
        // Fragment-level pull-to-refresh
        val gcbFragment = (fragment as GiftCardBalanceFragment)
        // The adapter is cleared before the view model reload is asked for; a null adapter skips
        // the clear.
        gcbFragment.adapter?.clearItems()
        gcbFragment.viewModelDelegate.value.onPullToRefresh()
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val eOBSheet = (fragment as EdOfferDetailsBottomSheet)
        val systemWindowInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        // Bottom padding is the system bar inset plus size24; for example, 63 px plus 72 px gives
        // 135 px.
        eOBSheet.binding.bottomContainer.setPadding(
            0,
            0,
            0,
            systemWindowInsets.bottom + ResourceUtils.getDimenPx(R.dimen.size24)
        )
        // Returning the insets unchanged leaves them unconsumed for other views.
        return insets
    }
}
