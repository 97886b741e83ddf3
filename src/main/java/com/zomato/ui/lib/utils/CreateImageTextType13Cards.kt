/*
 * Builds ZImageTextSnippetType13 views ahead of use and appends them to
 * ImageTextType13Pool.pendingCards, using the parent's context. Calls to trackEvent on v.a come
 * before and after the creation loop, and each is skipped when v.a is null.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextType13Pool
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import java.lang.ref.WeakReference

internal fun createImageTextType13Cards(parent: ViewGroup, count: Int) {
    val context: Context = parent.context
    val viewWR = WeakReference(context)
    // Returns before any trackEvent call when the weak reference yields no context.
    if (viewWR.get() == null) return

    val startTracer = v.a
    startTracer?.trackEvent(
        "SnippetViewCacheHelper",
        listOf("ZImageTextSnippetType13 cards - Started")
    )
    if (count >= 0) {
        // The range 0..count is inclusive, so count = 2 adds three views, count = 0 adds one, and
        // a negative count adds none.
        for (i in 0..count) {
            ImageTextType13Pool.pendingCards.add(
                ZImageTextSnippetType13(viewWR.get()!!)
            )
        }
    }
    val endTracer = v.a
    endTracer?.trackEvent(
        "SnippetViewCacheHelper",
        listOf("ZImageTextSnippetType13 cards - Ended")
    )
}
