/*
 * Sets the host's bottom sheet peek height once, after the first layout change of the view it is
 * attached to.
 */
package com.zomato.library.locations.address.v2.views

import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils

class ConfirmLocationLayoutListener(val fragment: ConfirmLocationFragment) : View.OnLayoutChangeListener{

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this one-shot, so later layout passes no longer reset the
        // peek height.
        view.removeOnLayoutChangeListener(this)
        fragment.hostRef?.get()?.setBottomSheetPeekHeight(ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_20))
    }

}
