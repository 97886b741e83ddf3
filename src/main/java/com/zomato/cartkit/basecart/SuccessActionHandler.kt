/*
 * Callback that passes a success action to the fragment's handleAction only while the fragment is
 * added and its activity is neither finishing nor destroyed.
 */
package com.zomato.cartkit.basecart

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

class SuccessActionHandler(private val fragment: BaseCartFragment) : (ActionItemData?) -> Unit {
    override fun invoke(successAction: ActionItemData?) {
        (fragment as? Fragment)?.takeIf { it.isAdded }?.let { baseFragment ->
            baseFragment.activity?.let {
                if (!it.isFinishing && !it.isDestroyed) {
                    // A null action is skipped even when every lifecycle check passes.
                    successAction?.let(fragment::handleAction)
                }
            }
        }
    }
}
