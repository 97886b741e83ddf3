/*
 * Shows or hides a loading row at the end of the adapter's list.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.lib.snippets.loaderVR.GenericLoaderData

class LDObserver26(private val owner: GenericFormBottomSheet) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        if (it == true) {
            // The loader is appended at index size, or at 0 when items is null. Each true value
            // adds another loader.
            owner.adapter?.insertItem((owner.adapter?.items?.size
                ?: 0), GenericLoaderData(getDimensionOffset(R.dimen.size_500)))
        } else {
            // indexOfFirst returns -1 when there is no loader, hence the check. Only the first
            // loader found is removed.
            owner.adapter?.items?.indexOfFirst { it is GenericLoaderData }?.let {
                if (it >= 0) {
                    owner.adapter?.removeAt(it)
                }

            }

        }

    }
}
