package com.application.zomato.eduikit.videoutils

import androidx.fragment.app.A
import androidx.lifecycle.Lifecycle

fun A.updateFragmentStates() {
    if (F() <= 0) {
        return
    }

    val fragmentManager = c
    // The last fragment that is not the lifecycle helper fragment gets RESUMED,
    // every other fragment is capped at STARTED.
    val lastResumedFragment = fragmentManager.f().lastOrNull {
        it.tag != "SupportLifecycleFragmentImpl"
    }
    for (fragment in fragmentManager.f()) {
        // Each fragment gets its own transaction, built and finished inside the loop.
        val transaction = androidx.fragment.app.a_2(this)

        // When no fragment passes the tag filter, lastResumedFragment is null and every fragment
        // is capped at STARTED.
        if (fragment != lastResumedFragment) {
            transaction.l(fragment, Lifecycle.State.STARTED)
        } else {
            transaction.l(fragment, Lifecycle.State.RESUMED)
        }

        transaction.n(true)
    }
}
