/*
 * Builds ZV2RestaurantCardType4 views ahead of use and appends them to
 * RestaurantCardType4Pool.pendingCards, using the parent's context. Calls to trackEvent on v.a,
 * when v.a is non-null, come before and after the loop.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.RestaurantCardType4Pool
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import java.lang.ref.WeakReference

internal fun createRestaurantType4Cards(parent: ViewGroup, count: Int) {
    val context: Context = parent.context
    val viewWR = WeakReference(context)
    // Returns before any tracking or creation when the weak reference yields no context.
    if (viewWR.get() == null) return

    val startTracer = v.a
    startTracer?.trackEvent("SnippetViewCacheHelper", listOf("ZV2RestaurantCardType4 - Started"))
    if (count >= 0) {
        // The range is inclusive, so count = 2 adds three cards; a negative count adds none.
        for (i in 0..count) {
            RestaurantCardType4Pool.pendingCards.add(ZV2RestaurantCardType4(viewWR.get()!!))
        }
    }
    val endTracer = v.a
    endTracer?.trackEvent("SnippetViewCacheHelper", listOf("ZV2RestaurantCardType4 - Ended"))
}
