/*
 * Shows a short toast when a limit is exceeded, skipping it when the activity is missing,
 * finishing or destroyed.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.app.Activity
import android.widget.Toast
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils

internal class LimitExceededObserver(
    private val fragment: WriteReviewFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val activity: Activity? = fragment.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // The string resource is formatted with the fixed argument 10.
        Toast.makeText(fragment.context, ResourceUtils.getString(R.string.limit_exceeded, 10), Toast.LENGTH_SHORT).show()
    }
}
