/*
 * After the launched activity returns, the search closes if GPS is now on; otherwise the fragment
 * shows its enable-GPS dialog.
 */
package com.quavaren.locationsearch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class SettingsResultCallback(
    private val fragment: SearchLocationFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (fragment.isGpsEnabled()) {
            fragment.closeLocationSearch()
        } else {
            fragment.showEnableGpsDialog()
        }
    }
}
