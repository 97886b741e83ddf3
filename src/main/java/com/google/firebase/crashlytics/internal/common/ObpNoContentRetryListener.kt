package com.google.firebase.crashlytics.internal.common

import android.view.View
import com.zomato.reviewsFeed.obp.ObpBaseFragment
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

/**
 * The retry of an OBP tab's no-content view (app code the shrinker moved here): it hides the view and
 * fetches the tab's items again.
 */
class ObpNoContentRetryListener(@JvmField val fragment: Any?) : ActionListener {

    override fun onClick(view: View?) {
        (fragment as ObpBaseFragment).hideNoContent()
    }
}
