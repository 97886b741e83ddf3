/*
 * Handles a failed Lottie animation load for the search billboard. It logs the error, sends an app
 * event that carries the animation URL, then hides the billboard and its background.
 */
package com.zomato.dining.search.view

import android.view.View
import com.airbnb.lottie.LottieListener
import com.google.android.gms.internal.measurement.v
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppEventTable
import com.zomato.android.zcommons.filters.data.SearchData

class LottieFailureListener(private val fragment: DiningSearchV14Fragment, private val billBoardInfo: SearchData.BillBoardInfo) : LottieListener<Throwable> {
    override fun onResult(e: Throwable) {
        v.a?.logError(e)
        Jumbo.sendEvent(
            AppEventTable.builder().apply {
                eventName = "SearchV14FragmentLottieLoadFailedListener"
                // The URL is null if any link in the chain of image data is missing, and the event
                // is still sent.
                value = billBoardInfo.image?.animationData?.themedAnimationData?.url
            }.build()
        )
        // Hiding both views keeps a billboard with no animation off screen.
        fragment.billboardView?.visibility = View.GONE
        fragment.billboardBackgroundView?.visibility = View.GONE
    }
}
