package com.zomato.android.zcommons.overlay

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A page's handler of its overlay's buttons: the main CTA and the link under it. The overlay itself only
 * reports a tap on its CTA, which carries no action of its own, so that arrives as [onCtaClicked] with an
 * empty action.
 */
interface NitroOverlayClickInterface : BaseNitroOverlay.OverlayClickListener<NitroOverlayData> {
    fun onCtaClicked(actionData: ActionItemData)

    fun onCtaLinkClicked(actionData: ActionItemData)

    override fun onOverlayClick() = onCtaClicked(ActionItemData())
}
