/*
 * Runnable that reads the measured widths of the curved tag, the bottom-right tag and the page
 * indicator, then sets the indicator's start margin. It has to run after layout, because
 * measuredWidth stays zero until a view is measured.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.atomiclib.utils.ViewUtils2

class CurvedCardTagPositionTask(val cardView: ZV2ResCardCarouselType3View) : Runnable {
    override fun run() {
        val spacingBase = cardView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

        // A missing curved tag counts as zero width.
        val curvedTagWidth = cardView.curvedTv2?.measuredWidth ?: 0
        val cardTagWidth = cardView.bottomRightTag.measuredWidth
        val currentMedia = cardView.media
        val mediaPagerIndicatorWidth = (currentMedia.dotsIndicator as? AnimatedDotDashPagerIndicator)?.measuredWidth ?: 0

        // Centres the page indicator in the width left beside the curved tag and, if shown, the bottom-right tag.
        val scrW = ViewUtils2.getScreenWidth()
        // Example: screen 1080, curved tag 200, spacingBase 16, bottom-right tag 100 and indicator
        // 60. With the tag shown, (1080 - (200 + 116 + 32)) / 2 - 30 = 336; with no tag data,
        // (1080 - 232) / 2 - 30 = 394.
        val mXCenter = (scrW - (
                curvedTagWidth +
                        (cardView.currentCarouselData?.imageBottomRightTag?.let {
                            spacingBase +
                                    cardTagWidth
                        } ?: 0) +
                        (2 * spacingBase)
                )) / 2 - mediaPagerIndicatorWidth / 2
        // When tag data exists, its spacing and width are added back on top of the centre, so in
        // the example 336 + 116 gives a margin of 452. With no tag data, the margin equals
        // mXCenter.
        val indicatorMarginStart = mXCenter + (cardView.currentCarouselData?.imageBottomRightTag?.let {
            spacingBase +
                    cardTagWidth
        } ?: 0)

        (currentMedia.dotsIndicator as? AnimatedDotDashPagerIndicator)?.apply {
            ViewUtils2.updateMargins(this, start = indicatorMarginStart)
        }
    }

}
