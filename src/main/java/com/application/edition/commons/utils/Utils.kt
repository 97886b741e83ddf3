/*
 * Collects a flow only while the owner is at least STARTED. Collection restarts each time the
 * owner returns to STARTED, and null emissions are dropped before onCollect runs.
 */
package com.application.edition.commons.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.collectWhenStarted(flow: Flow<T?>, onCollect: suspend (T) -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                it?.let {
                    onCollect(it)
                }
            }
        }
    }
}
