package com.application.zomato.eduikit.utils

/**
 * Tells programmatic view changes apart from user ones on the main thread: a change made inside
 * [runGuarded] (or its aliases) marks the listeners it fires as synced, and blocks given to
 * [invokeIfUnguarded] (or its aliases) run only for changes made outside it.
 */
class SyncConditionalInvoker {

    private var syncing = false

    fun runGuarded(block: () -> Unit) {
        // Nested guarded runs keep the outer flag, so the outer run's end clears it.
        val wasSyncing = syncing
        syncing = true
        try {
            block()
        } finally {
            syncing = wasSyncing
        }
    }

    fun runSyncing(block: () -> Unit) = runGuarded(block)

    fun invokeSync(block: () -> Unit) = runGuarded(block)

    fun conditionallyInvoke(block: () -> Unit) = runGuarded(block)

    fun invokeIfUnguarded(block: () -> Unit) {
        if (!syncing) block()
    }

    fun invokeConditionally(block: () -> Unit) = invokeIfUnguarded(block)
}
