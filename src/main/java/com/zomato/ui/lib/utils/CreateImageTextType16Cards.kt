/*
 * Builds V2ImageTextSnippetType16View instances ahead of use and appends them to
 * V2ImageTextSnippetType16Pool.pendingCards, using the parent's context. Calls to trackEvent on
 * v.a come before and after the loop, and each is skipped when v.a is null.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetType16Pool
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetType16View
import java.lang.ref.WeakReference

internal fun createImageTextType16Cards(parent: ViewGroup, count: Int) {
    val context: Context = parent.context
    val viewWR = WeakReference(context)
    // Returns before any trackEvent call when the weak reference yields no context.
    if (viewWR.get() == null) return

    val startTracer = v.a
    startTracer?.trackEvent(
        "SnippetViewCacheHelper",
        listOf("ZV2ImageTextSnippetType16 cards - Started")
    )
    if (count >= 0) {
        // The range 0..count is inclusive, so count = 3 adds four views, count = 0 adds one, and a
        // negative count adds none.
        for (i in 0..count) {
            V2ImageTextSnippetType16Pool.pendingCards.add(
                V2ImageTextSnippetType16View(viewWR.get()!!)
            )
        }
    }
    val endTracer = v.a
    endTracer?.trackEvent(
        "SnippetViewCacheHelper",
        listOf("ZV2ImageTextSnippetType16 cards - Ended")
    )
}
