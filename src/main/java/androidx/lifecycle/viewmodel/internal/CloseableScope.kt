package androidx.lifecycle.viewmodel.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Does the job of lifecycle's CloseableCoroutineScope, which the library keeps internal to its module
 * (so Kotlin code here can't use it): a coroutine scope that a view model closes with itself,
 * cancelling its work.
 */
class CloseableScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

    override fun close() = coroutineContext.cancel()
}
