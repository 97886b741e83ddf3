package com.application.edition.commons.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] into [action] while [owner] is at least started; collection stops below that and
 * starts again from the beginning when the owner is started again.
 */
fun <T> collectWhenStarted(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}

// The receiver form is a separate JVM method from the one taking the owner as an argument.
@JvmName("collectWhenStartedOnOwner")
fun <T> LifecycleOwner.collectWhenStarted(flow: Flow<T>, action: suspend (T) -> Unit) =
    collectWhenStarted(this, flow, action)

fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) =
    collectWhenStarted(owner, flow, action)

@JvmName("collectFlowOnOwner")
fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) = collectWhenStarted(this, flow, action)

/**
 * Collects [flow] into [function] while the screen is started. A fragment collects on its view's
 * lifecycle, so nothing is delivered to a destroyed view.
 */
fun <T> LifecycleOwner.collectWithLifecycle(flow: Flow<T>, function: suspend (T) -> Unit) {
    val owner = if (this is Fragment) viewLifecycleOwner else this
    collectWhenStarted(owner, flow, function)
}
