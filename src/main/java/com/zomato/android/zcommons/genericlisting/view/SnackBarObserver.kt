/*
 * Shows a snackbar for each non-null snackbar data, using the fragment's context and the fragment
 * itself; null data is ignored.
 */
package com.zomato.android.zcommons.genericlisting.view

import com.zomato.android.zcommons.utils.SnackBarUtils
import com.zomato.ui.atomiclib.data.snackbar.ZSnackBarData

internal class SnackBarObserver(
    private val fragment: GenericListingFragment
) : (ZSnackBarData?) -> Unit {

    override fun invoke(data: ZSnackBarData?) {
        data?.let {
            SnackBarUtils.showSnackBar(it, fragment.context, fragment)
        }
    }

}
