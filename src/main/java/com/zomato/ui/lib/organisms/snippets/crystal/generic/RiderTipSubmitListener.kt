/*
 * Handles clicks on the rider tip snippet's bottom button by forwarding defaultTipFlag to the
 * view's interaction. The flag is null unless the click action data is an OpenTipCartAction.
 * Nothing happens when the view has no interaction.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.view.View
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenTipCartAction
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData

class RiderTipSubmitListener internal constructor(
    private val riderTipView: RiderTipSnippetView,
    private val snippetData: RiderTipSnippetData,
) : View.OnClickListener {
    override fun onClick(v: View) {
        riderTipView.interaction?.onTipRiderButtonClicked(
            (
                snippetData.bottomButton?.clickAction?.actionData
                    as? OpenTipCartAction
            )?.defaultTipFlag,
        )
    }
}
