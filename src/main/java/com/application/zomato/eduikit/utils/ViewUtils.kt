package com.application.zomato.eduikit.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> Flow<T>.collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    log: Boolean = false,
    collector: suspend (T) -> Unit,
) {
    coroutineScope {
        // Collection pauses below minActiveState and restarts on return; collectLatest cancels a
        // still-running collector when a newer value arrives.
        flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).collectLatest {
            collector(it)
        }
    }
}

/**
 * The screens' form: starts collecting in the owner's lifecycle scope, active while the owner is
 * at least STARTED, and returns the job.
 */
fun <T> Flow<T>.collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    collector: suspend (T) -> Unit,
): Job = lifecycleOwner.lifecycleScope.launch {
    collectWithLifecycle(lifecycleOwner, Lifecycle.State.STARTED, collector = collector)
}
