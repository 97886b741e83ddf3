/*
 * Callbacks for lifecycle events, registered through LifecycleRegistrar's registerListener.
 */
package com.zomato.ui.atomiclib.utils

interface LifecycleListener {
    fun onStart()
    fun onStop()
    fun onDestroy()
    fun onResume()
    fun onPause()
}
