package com.zomato.chatsdk.repositories

import androidx.lifecycle.viewmodel.internal.CloseableScope
import kotlinx.coroutines.CoroutineScope

/**
 * Paired hooks: attach gives the repo a scope, detach ends its use.
 */
interface RepoLifecycle {

    fun attach(scope: CloseableScope)

    // The view models pass their viewModelScope, wrapped in the scope type the repositories take
    fun attach(scope: CoroutineScope) = attach(CloseableScope(scope))

    fun detach()
}
