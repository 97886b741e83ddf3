/*
 * Single method for registering a LifecycleListener with the implementing object.
 */
package com.zomato.ui.atomiclib.utils

interface LifecycleRegistrar {
    fun registerListener(lifecycleListener : LifecycleListener)
}
