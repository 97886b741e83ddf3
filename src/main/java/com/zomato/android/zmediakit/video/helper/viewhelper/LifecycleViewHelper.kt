package com.zomato.android.zmediakit.video.helper.viewhelper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DefaultLifecycleObserver
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

/**
 * Adds lifecycle registration on top of DefaultLifecycleObserver and ViewRenderer.
 */
interface LifecycleViewHelper : DefaultLifecycleObserver, ViewRenderer {
    fun observeLifecycle(lifecycle: Lifecycle)
}
