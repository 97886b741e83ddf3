/*
 * Builds CarouselCardView instances ahead of use for CarouselViewPool.pendingCards. Each view gets
 * a minimum height of 0.6 of the screen width, and AsyncCell.inflateDefault is then applied to it
 * before it is appended. Calls to trackEvent on v.a, when v.a is non-null, come before and after
 * the loop.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.CarouselCardView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.CarouselViewPool
import java.lang.ref.WeakReference

internal fun createType11CarouselCards(parent: ViewGroup, count: Int) {
    val context: Context = parent.context
    val viewWR = WeakReference(context)

    // Returns before any tracking or creation when the weak reference yields no context.
    if (viewWR.get() == null) return

    val startTracer = v.a
    startTracer?.trackEvent("SnippetViewCacheHelper", listOf("Res cards V2Type11Carousel - Started"))
    if (count >= 0) {
        // The range is inclusive, so count = 0 adds one view and count = 3 adds four; a negative
        // count adds none.
        for (i in 0..count) {
            // If the weak reference yields null in a pass, continue skips that pass without adding
            // anything to the pool.
            CarouselViewPool.pendingCards.add(viewWR.get()?.let {
                CarouselCardView(it).apply {
                    // With a screen width of 1080 px this is 648; toInt drops any fraction.
                    minimumHeight = (ViewUtils.screenWidth() * 0.6).toInt()

                    AsyncCell.inflateDefault(this)
                }
            } ?: continue)
        }
    }
    val endTracer = v.a
    endTracer?.trackEvent("SnippetViewCacheHelper", listOf("Res cards V2Type11Carousel - Ended"))
}
