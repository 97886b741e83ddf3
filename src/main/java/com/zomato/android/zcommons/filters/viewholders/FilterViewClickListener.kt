package com.zomato.android.zcommons.filters.viewholders

import android.view.View
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A click on a listing page's button; [kind] says what [target] and [data] are. Kind 1: the
 * listing page's primary button, whose click action the page runs.
 */
class FilterViewClickListener(private val kind: Int, private val target: Any, private val data: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> (target as GenericListingFragment).onActionItemClick((data as? ButtonData)?.clickAction)
        }
    }
}
