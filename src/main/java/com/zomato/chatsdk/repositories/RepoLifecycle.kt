package com.zomato.chatsdk.repositories

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope

/**
 * Paired hooks: attach gives the repo a scope, detach ends its use.
 */
interface RepoLifecycle {

    fun attach(scope: CloseableCoroutineScope)

    fun detach()
}
