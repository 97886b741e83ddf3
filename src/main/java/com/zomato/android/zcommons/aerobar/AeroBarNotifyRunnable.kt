/*
 * This runnable tells every non-null entry of the manager's activityRefs whether visibility
 * changed. An exception stops the loop, so later entries are skipped, and it is logged to
 * CrashLogger only when v.a is non-null.
 */
package com.zomato.android.zcommons.aerobar

import com.application.edition.commons.crashlogger.CrashLogger

class AeroBarNotifyRunnable(private val reference: AeroBarManager, private val isVisibilityChanged: Boolean) :
    Runnable {
    override fun run() {
        try {
            val references = reference.activityRefs
                for (ref in references) {
                    ref?.onVisibilityChanged(isVisibilityChanged)
                }
        } catch (e: Exception) {
            if (com.google.android.gms.internal.measurement.v.a != null) {
                CrashLogger.logException(e)
            }
        }
    }
}
