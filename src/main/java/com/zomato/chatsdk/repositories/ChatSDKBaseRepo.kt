package com.zomato.chatsdk.repositories

import androidx.lifecycle.viewmodel.internal.CloseableScope
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus

open class ChatSDKBaseRepo : RepoLifecycle {

    /**
     * Until attach runs, calls launch in GlobalScope, so detach before attach cancels nothing
     * useful and work outlives any owner.
     */
    var scope: CoroutineScope = GlobalScope

    // The subclasses launch their requests in the attached scope under this name
    // (named apart on the JVM: some repositories also give a getCoroutineScope() of their own)
    val coroutineScope: CoroutineScope
        @JvmName("repoCoroutineScope") get() = scope

    /**
     * Every repo request goes through ApiResponse.retry with a count of 3.
     */
    suspend fun <T> callWithRetry(f: suspend () -> T): T {
        return ApiResponse.retry(f, 3)
    }

    /**
     * The empty exception handler swallows uncaught failures from coroutines launched in the
     * attached scope, so they never crash the app.
     */
    override fun attach(scope: CloseableScope) {
        this.scope =
            scope
                .plus(
                    CoroutineExceptionHandler { _, _ -> }
                )
    }

    /**
     * Cancels the whole attached scope; later launches on it start already cancelled.
     */
    override fun detach() {
        scope.coroutineContext.cancel()
    }

    companion object
}
