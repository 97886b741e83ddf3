package com.application.zomato.gooutandroid.clickaction

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R

/**
 * Storage access was refused, so nothing is downloaded; the user is told why it is needed.
 */
class DownloadDeniedCallback(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing || activity.isDestroyed) return
        Toast.makeText(activity, R.string.permission_storage_rationale_generic, Toast.LENGTH_SHORT).show()
    }
}
