package com.amazon.identity.auth.apay.activity

/**
 * Posted by AuthActivity 12 s after the sign-in starts and removed when the activity stops (the
 * browser has taken over); if it runs, the browser never opened and the sign-in ends as an error.
 * [kind] is the shape the activity builds it with; 0 is the only kind.
 */
class AuthTimeoutTask(val kind: Int, val target: Any, val stitchingId: String?) : Runnable {
    override fun run() {
        val activity = target as AuthActivity
        activity.finishWithError("AUTH_TIMEOUT", "Browser did not open in time", stitchingId)
    }
}
