/*
 * Each event shows the notification blocker for a weakly held fragment activity, when a helper
 * exists.
 */
package com.application.zomato.gooutandroid.home.homelist

import java.lang.ref.WeakReference

internal class HomeListFragmentSetObservers2(private val fragment: HomeListFragment) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.notificationBlockerHelper?.value?.showBlocker(WeakReference(fragment.activity), null, null)
    }
}
