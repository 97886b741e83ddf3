package com.zomato.cartkit.basecart

import android.widget.Toast

/** Shows the payment helper's message as a toast while the cart is on screen. */
class StringEventCallback(private val fragment: BaseCartFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (message.isNullOrBlank()) return
        val activity = fragment.takeIf { it.isAdded }?.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
