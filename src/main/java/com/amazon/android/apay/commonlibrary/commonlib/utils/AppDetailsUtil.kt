/*
 * Lists the apps whose activities can handle an intent, giving the package name, visible label and
 * version name for each resolved activity.
 */
package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.amazon.android.apay.commonlibrary.interfaces.model.AppDetails

object AppDetailsUtil {
    fun queryAppDetails(context: Activity,intent: Intent): ArrayList<AppDetails> {
        // Only activities that accept the default category match. An app with several matching
        // activities appears once per activity, and no match gives an empty list.
        return context.packageManager.queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY).map {
            val packageName = it.activityInfo.packageName
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(packageName, 0)
            val appName = context.packageManager.getApplicationLabel(it.activityInfo.applicationInfo as ApplicationInfo).toString()
            // A null versionName becomes the text "null" here.
            val versionName = packageInfo.versionName.toString()
            AppDetails(packageName, appName, versionName)
        } as ArrayList<AppDetails>
    }
}
