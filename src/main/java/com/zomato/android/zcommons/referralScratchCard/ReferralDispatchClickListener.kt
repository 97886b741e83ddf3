package com.zomato.android.zcommons.referralScratchCard

import android.view.View
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.IconData

// Shared listener: type 0 resolves an icon's click action on the fragment, any other type handles a social action snippet click.
class ReferralDispatchClickListener(
    targetRefType: Int,
    private val target: Any,
    private val data: Any?,
) : View.OnClickListener {

    private val resolverType = targetRefType

    override fun onClick(v: View?) {
        // Any type other than TYPE_FRAGMENT_RESOLVER takes the else branch, so target and data
        // must match that branch's casts or the click throws ClassCastException.
        when (resolverType) {
            TYPE_FRAGMENT_RESOLVER -> {
                // Type 0 needs target to be the fragment and data to be an IconData.
                val fragment = target as ReferralScratchCardFragment
                fragment.handleClickAction((data as IconData).clickAction, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
            }

            else -> {
                // A social action snippet tap (sign-in gate, then the snippet's ViewClickHandler):
                // nothing in the tree builds this kind and ViewClickHandler exists nowhere.
            }
        }
    }

    companion object {
        private const val TYPE_FRAGMENT_RESOLVER = 0
    }
}
