package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * The tooltip currently on screen, shared so a delayed dismiss can find it, and the main-thread
 * handler such dismisses are posted on.
 */
internal object TooltipState {
    var tooltipRef: WeakReference<Any?>? = null

    val handler: Handler = Handler(Looper.getMainLooper())
}
