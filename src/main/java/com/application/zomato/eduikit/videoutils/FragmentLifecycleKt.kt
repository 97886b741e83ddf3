package com.application.zomato.eduikit.videoutils

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

fun FragmentManager.updateFragmentStates() {
    if (backStackEntryCount <= 0) {
        return
    }

    val fragmentManager = this
    // The last fragment that is not the lifecycle helper fragment gets RESUMED,
    // every other fragment is capped at STARTED.
    val lastResumedFragment = fragmentManager.fragments.lastOrNull {
        it.tag != "SupportLifecycleFragmentImpl"
    }
    for (fragment in fragmentManager.fragments) {
        // Each fragment gets its own transaction, built and finished inside the loop.
        val transaction = this.beginTransaction()

        // When no fragment passes the tag filter, lastResumedFragment is null and every fragment
        // is capped at STARTED.
        if (fragment != lastResumedFragment) {
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        } else {
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        }

        transaction.commitAllowingStateLoss()
    }
}
