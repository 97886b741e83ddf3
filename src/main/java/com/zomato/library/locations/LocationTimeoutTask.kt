/*
 * Background timer that sleeps five seconds on a worker thread. Then, on the main thread, it stops
 * the listener's location updates unless active has been cleared.
 */
package com.zomato.library.locations

import android.os.AsyncTask
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v

class LocationTimeoutTask(val zomatoLocationListener: ZomatoLocationListener) :
    AsyncTask<Void?, Void?, Void?>() {

    /**
     * Setting this to false cancels the pending stop, but the five-second sleep still runs to
     * completion.
     */
    var active = true

    override fun doInBackground(vararg p0: Void?): Void? {
        try {
            Thread.sleep(5000)
        } catch (ex: InterruptedException) {
            if (v.a != null) {
                CrashLogger.logException(ex)
            }
        }
        return null
    }

    override fun onPostExecute(unused: Void?) {
        if (active) {
            zomatoLocationListener.stopUpdates()
        }
    }
}
