package com.zomato.ui.lib.utils

import android.view.View
import java.lang.ref.WeakReference

/**
 * The most recently created view that wants to hear of its screen's lifecycle (e.g. a rail that
 * plays video), held weakly so a closed screen is not kept alive by it.
 */
object LifecycleListenerHolder {
    @JvmField
    var listenerRef: WeakReference<out View>? = null
}
