/*
 * Posted task that reverses the fade, bringing the button back and hiding the container.
 */
package com.zomato.android.zcommons.anim

class DelayedHideRunnable(private val helper: DineActionAnimationHelper): Runnable {
    override fun run() {
        helper.animateBottomButtonAndPlaceOrderContainer(false)
    }
}
