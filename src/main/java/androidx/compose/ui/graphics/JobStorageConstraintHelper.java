/*
 * Sets whether a job may run only while storage is not low.
 */
package androidx.compose.ui.graphics;

import android.app.job.JobInfo;

public final class JobStorageConstraintHelper {
    public static void requireStorageNotLow(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }
}
