/*
 * On RESULT_OK, reads the uri and data_bundle extras from the returned intent and hands them to
 * the activity's handleDeeplink; any other result finishes the activity.
 */
package com.application.zomato.gooutandroid.deeplink

import android.net.Uri
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class DeeplinkLaunchResultListener(private val activity: BaseDeeplinkActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK
        if (result.resultCode == -1) {
            // The safe cast gives null when uri is missing or is not a Uri, and handleDeeplink
            // receives that null.
            val uri = result.data?.extras?.getParcelable<Parcelable>("uri") as? Uri
            val data = result.data?.extras?.getBundle("data_bundle")
            activity.handleDeeplink(uri, data)
        } else {
            activity.finish()
        }
    }
}
