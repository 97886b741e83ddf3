package com.zomato.chatsdk.repositories

import androidx.lifecycle.viewmodel.internal.a_2

/**
 * Paired hooks: attach gives the repo a scope, detach ends its use.
 */
interface RepoLifecycle {

    fun attach(scope: a_2)

    fun detach()
}
