/*
 * Handles taps on a secondary subtitle item of a ZV2ResCardType16 card. A "show_generic_tooltip"
 * action carrying a ZTooltipDataContainer opens a tooltip through the host's interaction. Any
 * other action is forwarded as a secondary-subtitle click.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.view.View
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer

class SecondarySubtitleClickListener(
    private val item: SecondarySubtitleContainerTextData,
    private val host: ZV2ResCardType16,
    private val titleTextView: StaticTextView
) : View.OnClickListener {

    override fun onClick(it: View?) {

        if (item.clickAction?.actionType == "show_generic_tooltip" &&
            item.clickAction?.actionData is ZTooltipDataContainer) {

            // The tooltip opens only while the card is attached and the title is visible;
            // otherwise the tap is dropped and is not forwarded either.
            if (host.rootView.isAttachedToWindow && titleTextView.visibility == View.VISIBLE) {
                host.interaction?.showTooltip(it!!, item.clickAction?.actionData as ZTooltipDataContainer)
            }

            return
        }

        host.interaction?.onZV2ResType16SecondarySubtitleClicked(item.clickAction)
    }
}
