/*
 * Callback contract through which a component receives a Lifecycle.State value pushed to it.
 */
package com.application.zomato.eduikit.base.lifecycle

import androidx.lifecycle.Lifecycle

interface LifecycleAware {
    fun onLifecycleStateChanged(value: Lifecycle.State)
}
