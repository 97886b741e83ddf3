// Stand-in for firebase-crashlytics' package-private CrashlyticsReportJsonTransform.ObjectParser, the
// role the shrinker merged into the app's androidx.media3.exoplayer.analytics.p (it parses one JSON
// object of a crash report). The real interface can't be implemented from outside its package.
package com.google.firebase.crashlytics.internal.model.serialization

import android.util.JsonReader

interface ReportJsonObjectParser<T> {
    /** Reads one JSON object from [reader]. */
    fun c(reader: JsonReader): T
}
