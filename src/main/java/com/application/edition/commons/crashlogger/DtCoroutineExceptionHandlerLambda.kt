/*
 * A (Throwable) -> Unit callback that ignores whatever exception it receives.
 */
package com.application.edition.commons.crashlogger

internal object DtCoroutineExceptionHandlerLambda: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
