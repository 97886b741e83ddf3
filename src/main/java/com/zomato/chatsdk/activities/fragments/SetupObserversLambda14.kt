/*
 * Passes each Boolean it receives straight to the fragment's updateConnectivityBanner.
 */
package com.zomato.chatsdk.activities.fragments

internal class SetupObserversLambda14(private val fragment: ChatMainWindowFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.updateConnectivityBanner(p1)
    }
}
