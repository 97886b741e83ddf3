/*
 * When run, finds pillRv inside pillView and calls J0 with 0 on it; if pillRv is not found,
 * nothing happens.
 */
package com.zomato.android.zcommons.filters.utils

import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView

class ScrollToStartRunnable(
    private val pillView: HorizontalPillView,
) : Runnable {
    override fun run() {
        pillView.findViewById<ZTouchInterceptRecyclerView>(R.id.pillRv)?.J0(0)
    }
}
