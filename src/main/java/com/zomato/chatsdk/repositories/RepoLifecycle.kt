package com.zomato.chatsdk.repositories

import androidx.lifecycle.viewmodel.internal.a_2
import kotlinx.coroutines.CoroutineScope

/**
 * Paired hooks: attach gives the repo a scope, detach ends its use.
 */
interface RepoLifecycle {

    fun attach(scope: a_2)

    // The view models pass their viewModelScope, wrapped in the scope type the repositories take
    fun attach(scope: CoroutineScope) = attach(a_2(scope))

    fun detach()
}
