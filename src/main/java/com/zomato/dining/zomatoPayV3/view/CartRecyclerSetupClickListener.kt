/*
 * Each click schedules SetupListenersCallback on the cart recycler view's next pre-draw pass, so
 * it runs after layout.
 */
package com.zomato.dining.zomatoPayV3.view

import android.view.View
import androidx.core.view.doOnPreDraw

class CartRecyclerSetupClickListener(private val cartFragment: ZomatoPayV3CartFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        cartFragment.binding.recyclerView.doOnPreDraw(SetupListenersCallback(cartFragment))
    }
}
