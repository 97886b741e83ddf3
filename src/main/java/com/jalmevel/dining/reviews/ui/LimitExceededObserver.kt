/*
 * Shows a short toast with the limit-exceeded message formatted with the given maximum, only while
 * the fragment's activity exists and is neither finishing nor destroyed.
 */
package com.jalmevel.dining.reviews.ui

import android.widget.Toast
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils

internal class LimitExceededObserver(private val fragment: DTFeedbackFragment) : (Int) -> Unit {
    override fun invoke(max_limit: Int) {
        with(fragment) {
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                Toast.makeText(context,
                    ResourceUtils.getFormattedString(R.string.limit_exceeded, max_limit),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }
}
