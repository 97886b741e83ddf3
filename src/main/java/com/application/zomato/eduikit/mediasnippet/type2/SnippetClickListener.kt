/*
 * A single OnClickListener class routes clicks for several unrelated views, chosen by the integer
 * kind fixed at construction. Each branch casts target to the type it expects and calls that
 * object's callback with its current data. The caller must pair each kind with a matching target,
 * or the cast throws ClassCastException when the click happens. MediaSnippetType2View uses kind 0.
 */
package com.application.zomato.eduikit.mediasnippet.type2

import android.view.View
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.library.locations.address.snippets.locationsnippettype1.LocationSnippetType1View
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH

/**
 * Shared click listener; [kind] selects how [target] is handled.
 */
class SnippetClickListener(private val target: Any?, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {

            0 -> {
                // With no actionListener set, nothing happens. A null clickAction is forwarded as
                // null.
                val v = target as MediaSnippetType2View
                v.actionListener?.onActionClicked(v.snippetData?.clickAction)
            }

            1 -> {
                val f = target as ReferralScratchCardFragment
                // This closes the screen through the activity's back press, and does nothing once
                // the fragment has no activity.
                f.activity?.onBackPressed()
            }

            2 -> {
                val v = target as LocationSnippetType1View
                v.interaction?.onLocationSnippetType1ContainerClicked(v.snippetData)
            }

            3 -> {
                (target as ViewClickListener?)?.onClick(view)
            }

            4 -> {
                val v = target as SnippetHeaderType3View
                v.interaction?.onHeaderType3Clicked(v.currentData)
            }

            5 -> {
                val v = target as ImageTextSnippetType37View
                val model = v.currentData
                // The callback fires only when current data exists. It receives both the click
                // action and the whole model.
                if (model != null) {
                    v.interaction?.onSnippetType37Clicked(model.clickAction, model)
                }
            }

            else -> {
                // Every other kind value, negative ones included, lands here, so target must be a
                // ResTopHeaderVH.
                ResTopHeaderVH.onPlayerClick(target as ResTopHeaderVH)
            }
        }
    }
}
