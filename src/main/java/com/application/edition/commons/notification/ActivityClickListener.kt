/*
 * Asks a BaseDActivity host for notification permission and dismisses the fragment whichever
 * callback fires; under any other host the click does nothing.
 */
package com.application.edition.commons.notification

import android.view.View
import com.application.edition.commons.base.BaseDActivity

class ActivityClickListener(val fragment: NotificationBlockerFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        (fragment.activity as? BaseDActivity)?.requestNotificationPermission(
            { fragment.dismissAllowingStateLoss() },
            { fragment.dismissAllowingStateLoss() }
        )
    }
}
