package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.utils.LifecycleListener
import java.lang.ref.WeakReference

/**
 * The most recently created view that wants to hear of its screen's lifecycle (e.g. a rail that
 * plays video), held weakly so a closed screen is not kept alive by it.
 */
object LifecycleListenerHolder {
    @JvmField
    var listenerRef: WeakReference<out LifecycleListener>? = null
}
