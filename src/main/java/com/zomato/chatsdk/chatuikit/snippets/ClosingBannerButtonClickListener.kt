/*
 * Forwards a closing-banner button tap to the banner's interaction, passing the button's action.
 * If either the action or the interaction is null, the tap does nothing.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import com.zomato.chatsdk.chatuikit.data.ActionableButtonWithSubtitle

class ClosingBannerButtonClickListener(private val buttonWithSubtitle: ActionableButtonWithSubtitle, private val closingBanner: ClosingBannerViewType1)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        buttonWithSubtitle.actionButton?.let {
            closingBanner.interaction?.onActionButtonClicked(it)
        }
    }
}
