/*
 * Shows the booking fragment on the owning activity when the launched activity returns RESULT_OK,
 * and finishes that activity for any other result code.
 */
package com.jalmevel.dining.tableBooking

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class EdTrBookingActivityResultCallback(val activity: EdTrBookingActivity): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.showBookingFragment()
        } else {
            activity.finish()
        }
    }
}
