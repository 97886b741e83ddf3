/*
 * Builds ZV2ImageTextSnippetType19 views ahead of use for
 * V2ImageTextSnippetType19Pool.pendingCards. Each view gets a minimum height taken from the
 * size_70 dimension, resolved against the parent's context. AsyncCell.inflateDefault is then
 * applied to it before the view is appended. Calls to trackEvent on v.a, when v.a is non-null,
 * come before and after the loop.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.ViewGroup
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetType19Pool
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19
import java.lang.ref.WeakReference

internal fun createImageTextType19Cards(parent: ViewGroup, count: Int) {
    val context: Context = parent.context
    val viewWR = WeakReference(context)
    // Returns before any tracking or creation when the weak reference yields no context.
    if (viewWR.get() == null) return

    val startTracer = v.a
    startTracer?.trackEvent(
        "SnippetViewCacheHelper",
        listOf("ZV2ImageTextSnippetType19 cards - Started")
    )
    if (count >= 0) {
        // The range is inclusive, so count = 0 still adds one view and count = 4 adds five; a
        // negative count adds none.
        for (i in 0..count) {
            V2ImageTextSnippetType19Pool.pendingCards.add(
                ZV2ImageTextSnippetType19(viewWR.get()!!).apply {
                    // This is set before inflateDefault, so the view already carries the minimum
                    // height when that call runs; getDimenPixelOffset gives a whole pixel count.
                    minimumHeight = ViewUtils.getDimenPixelOffset(R.dimen.size_70, viewWR.get()!!)

                    AsyncCell.inflateDefault(this)
                }
            )
        }
    }
    val endTracer = v.a
    endTracer?.trackEvent(
        "SnippetViewCacheHelper",
        listOf("ZV2ImageTextSnippetType19 cards - Ended")
    )
}
