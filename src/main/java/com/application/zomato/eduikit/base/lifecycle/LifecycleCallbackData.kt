/*
 * Contract for data that can be bound to and unbound from a Lifecycle.
 */
package com.application.zomato.eduikit.base.lifecycle

import androidx.lifecycle.Lifecycle

interface LifecycleCallbackData {
    fun attachLifecycle(lifecycle: Lifecycle)
    fun detachLifecycle(lifecycle: Lifecycle)
}
