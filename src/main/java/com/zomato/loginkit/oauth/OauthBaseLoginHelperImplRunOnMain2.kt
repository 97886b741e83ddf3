/*
 * Runs the given callback inside a coroutine body and does not use the scope.
 */
package com.zomato.loginkit.oauth

import kotlinx.coroutines.CoroutineScope

internal class OauthBaseLoginHelperImplRunOnMain2(private val lambda: () -> Unit) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        lambda.invoke()
    }
}
