/*
 * Starts an activity from any Context without letting a launch failure reach the caller.
 */
package com.zomato.android.zcommons.utils

import android.content.Context
import android.content.Intent
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v

object IntentUtils {
    fun startActivitySafely(context: Context, intent: Intent) {
        // A context with no backing activity cannot start an activity in an existing task, so
        // FLAG_ACTIVITY_NEW_TASK is added first.
        if (CommonsViewUtils.findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            if (v.a != null) {
                CrashLogger.log(e)
            }
        }
    }
}
