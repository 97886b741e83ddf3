package androidx.lifecycle.viewmodel.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * The shrunk build's name for lifecycle's CloseableCoroutineScope, which the library keeps internal:
 * a coroutine scope that a view model closes with itself, cancelling its work.
 */
class a_2(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

    override fun close() = coroutineContext.cancel()
}
