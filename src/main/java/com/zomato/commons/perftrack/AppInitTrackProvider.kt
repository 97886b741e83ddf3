package com.zomato.commons.perftrack

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Registered as a content provider so onCreate runs during process start, before
 * Application.onCreate; that makes it an early hook for cold-start timing. Every other operation
 * is a no-op.
 */
class AppInitTrackProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // All three cold-start traces begin here at the same instant, so each later stop measures
        // from process start.
        PerfTrace.startTrace2("app_cold_start")
        PerfTrace.startTrace2("app_cold_start_first_activity_created")
        PerfTrace.startTrace2("app_cold_start_first_interactive_activity_resumed")
        // Runs after the traces are started, so its own cost is counted in the cold-start time.
        // Renamed FirebaseCrashlytics.getInstance(); the no-arg call is taken as the read-only
        // didCrashOnPreviousExecution, whose result was never used.
        FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String {
        return "text/plain"
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }
}
