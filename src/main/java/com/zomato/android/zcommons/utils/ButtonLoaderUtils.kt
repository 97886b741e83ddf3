package com.zomato.android.zcommons.utils

import android.view.View
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader

/**
 * Shows or hides the loader of a sheet's bottom button while its action runs. Only buttons that
 * have a loader take part; any other view is left as it is.
 */
object ButtonLoaderUtils {

    @JvmStatic
    fun showLoader(view: View?, show: Boolean) {
        (view as? ZButtonWithLoader)?.showLoader(shouldShow = show)
    }
}
