/*
 * Drives the error line from a flag: true shows the error view and animates it, while false or
 * null hides it.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.view.View
import com.zomato.lifecycle.Observer2
import com.zomato.ui.lib.utils.AnimationUtility

class ObserverDispatcher(val view: AddressTagView) : Observer2<Boolean?> {
    override fun onChanged(visible: Boolean?) {
        if (true == visible) {
            view.errorView.visibility = View.VISIBLE
            AnimationUtility.animateView(view.errorView)
        } else {
            view.errorView.visibility = View.GONE
        }
    }
}
