package com.application.edition.login.utils

/**
 * Token refresh failures counted across calls for the life of the process, so repeated refreshes
 * stop trying once the limit is reached.
 */
object TokenRefreshState {
    @Volatile
    var failedAttempts: Int = 0
}
