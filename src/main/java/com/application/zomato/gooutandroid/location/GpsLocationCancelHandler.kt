/*
 * Acts as a cancellation handler that clears the activity's stored userLocationContinuation, so
 * later fetch results skip it.
 */
package com.application.zomato.gooutandroid.location

class GpsLocationCancelHandler(private val baseActivity: BaseLocationActivity) :
    Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        baseActivity.userLocationContinuation = null
    }
}
