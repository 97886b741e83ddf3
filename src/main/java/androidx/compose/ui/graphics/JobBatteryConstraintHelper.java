/*
 * Sets whether a job may run only while the battery is not low.
 */
package androidx.compose.ui.graphics;

import android.app.job.JobInfo;

public final class JobBatteryConstraintHelper {
    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }
}
