/*
 * Shows the bottom sticky location strip for non-null data and binds it through the fragment's
 * location view holder. It then posts updateBottomSpacing to run later on the UI thread.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.android.zcommons.utils.BottomStickyUtils
import kotlin.jvm.internal.Lambda

internal class SetupObserversLambda5(private val fragment: GenericCartFragment) :
    Lambda<Unit>(1), (BottomStickySnippetData?) -> Unit {

    override fun invoke(data: BottomStickySnippetData?) {
        if (data != null) {
            fragment.binding?.bottomStickyBinding?.root?.visibility = View.VISIBLE
            val cartLocationVH: CartLocationVH? = fragment.locationVH
            cartLocationVH?.bind(BottomStickyUtils.toLocationSnippetData(data))
            val binding = fragment.binding
            val posted = if (binding != null) binding.bottomStickyBinding.root.post { fragment.updateBottomSpacing() } else null
            // posted is null only when binding is null; in that case the code falls through to the
            // hiding step below, just as it does for null data.
            if (posted != null) {
                return
            }
        }
        fragment.binding?.bottomStickyBinding?.root?.visibility = View.GONE
    }
}
