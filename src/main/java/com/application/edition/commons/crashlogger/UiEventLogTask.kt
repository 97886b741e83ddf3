/*
 * Runnable that adds a UI event line, "type | event type | message", to the Crashlytics log.
 */
package com.application.edition.commons.crashlogger

import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE
import com.zomato.android.zcommons.baseClasses.UI_TYPE

class UiEventLogTask(
    val uiEventType: UI_EVENT_TYPE,
    val uiType: UI_TYPE,
    val message: String
) : Runnable {
    override fun run() {
        val log: String = "%s | %s | %s".format(uiType, uiEventType, message)
        // An empty message drops the whole line, even though both types are set.
        if (!TextUtils.isEmpty(message)) {
            FirebaseCrashlytics.getInstance().log(log)
        }
    }
}
