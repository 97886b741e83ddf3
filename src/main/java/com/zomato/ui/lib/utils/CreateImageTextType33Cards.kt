/*
 * Builds ImageTextType33Snippet views ahead of use and appends them to
 * ImageTextType33Pool.pendingCards, using the parent's context. Calls to trackEvent on v.a, when
 * v.a is non-null, come before and after the loop.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.ImageTextType33Pool
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.ImageTextType33Snippet
import java.lang.ref.WeakReference

internal fun createImageTextType33Cards(parent: ViewGroup, count: Int) {
    val context: Context = parent.context
    val viewWR = WeakReference(context)
    // Returns before any tracking or creation when the weak reference yields no context.
    if (viewWR.get() == null) return

    val startTracer = v.a
    startTracer?.trackEvent(
        "SnippetViewCacheHelper",
        listOf("ZV2ImageTextSnippetType33 cards - Started")
    )
    if (count >= 0) {
        // The range 0..count is inclusive, so count = 1 adds two snippets; a negative count adds
        // none.
        for (i in 0..count) {
            ImageTextType33Pool.pendingCards.add(
                ImageTextType33Snippet(viewWR.get()!!)
            )
        }
    }
    val endTracer = v.a
    endTracer?.trackEvent(
        "SnippetViewCacheHelper",
        listOf("ZV2ImageTextSnippetType33 cards - Ended")
    )
}
