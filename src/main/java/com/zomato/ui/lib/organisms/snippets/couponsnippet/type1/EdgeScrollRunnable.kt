/*
 * Snaps the owner's horizontal scroll view fully to its nearer edge, judged by the offset and
 * width captured when the runnable was built.
 */
package com.zomato.ui.lib.organisms.snippets.couponsnippet.type1

import android.view.View

class EdgeScrollRunnable(
    val scrollX: Int,
    val scrollWidth: Int,
    val owner: CouponSnippetType1View
) : Runnable {
    override fun run() {
        try {
            // Exactly halfway counts as right: offset 300 of width 600 scrolls right.
            if (scrollX >= scrollWidth / 2) {
                owner.horizontalScrollView?.fullScroll(View.FOCUS_RIGHT)
            } else {
                owner.horizontalScrollView?.fullScroll(View.FOCUS_LEFT)
            }
        } catch (e: Exception) {
            // Scrolling failures are ignored.
        }
    }
}
