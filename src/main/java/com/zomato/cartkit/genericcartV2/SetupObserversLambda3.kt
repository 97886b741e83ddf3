/*
 * Switches the status bar style from an emitted flag: true clears the light status bar, while
 * false or null asks the hosting BaseActivity to set it.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.zomato.android.zcommons.utils.SystemUiUtils
import kotlin.jvm.internal.Lambda

internal class SetupObserversLambda3(private val fragment: GenericCartFragment) :
    Lambda<Unit>(1), (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        val addedFragment = if (fragment.isAdded) fragment else null
        // Returns early when the fragment is detached or has no activity. Finishing or destroyed
        // activities are also skipped, so requireActivity below is only reached while attached.
        val activity = addedFragment?.activity ?: return
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (it == true) {
                SystemUiUtils.clearLightStatusBar(fragment.requireActivity())
            } else {
                val baseActivity = fragment.activity as? BaseActivity
                baseActivity?.setLightStatusBar(activity)
            }
        }
    }
}
