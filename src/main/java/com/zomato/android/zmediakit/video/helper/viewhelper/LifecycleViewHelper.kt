package com.zomato.android.zmediakit.video.helper.viewhelper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.u
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

/**
 * Adds lifecycle registration on top of u and ViewRenderer.
 */
interface LifecycleViewHelper : u, ViewRenderer {
    fun observeLifecycle(lifecycle: Lifecycle)
}
