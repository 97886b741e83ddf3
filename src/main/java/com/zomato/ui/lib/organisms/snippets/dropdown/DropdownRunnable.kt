/*
 * Runs one of two unrelated jobs, chosen by kind, on an untyped target. Kind 0 casts the target to
 * DropdownHelper and requests the soft keyboard for its edit text. Any other kind casts it to
 * ResCardCarouselListView and sets the end padding of its dot-dash pager indicator. A target that
 * does not match its kind throws ClassCastException at the cast.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardCarouselListView

class DropdownRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val obj = target as DropdownHelper
                (obj.inputLayout.editText?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(obj.inputLayout.editText, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> {
                val obj = target as ResCardCarouselListView
                val sushi_spacing_base = obj.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                    val curvedTv2Width = obj.curvedTv2?.measuredWidth ?: 0
                    val imageBottomRightTagWidth = obj.bottomRightTag.measuredWidth
                    val pagerIndicatorWidth = (obj.media.dotsIndicator as? AnimatedDotDashPagerIndicator)?.let { it.measuredWidth } ?: 0
                    var defaultIfNull: Int = ViewUtils2.getAppScreenWidth()
                    val tvBottomLeftMargin: Int = if (obj.currentCarouselData?.imageBottomRightTag != null) imageBottomRightTagWidth + sushi_spacing_base else 0
                    // Half of the screen width left after the curved text, the optional tag margin
                    // and two base spacings, minus half the indicator. For example, with a screen
                    // of 1080, a curved text of 200, no tag and a spacing of 16, this gives (1080
                    // - 232) / 2 - 60 / 2 = 394 for a 60-wide indicator.
                    defaultIfNull = (defaultIfNull - (curvedTv2Width + tvBottomLeftMargin + 2 * sushi_spacing_base)) / 2 - pagerIndicatorWidth / 2
                    val marginOffset: Int = if (obj.currentCarouselData?.imageBottomRightTag != null) imageBottomRightTagWidth + sushi_spacing_base else 0
                    (obj.media.dotsIndicator as? AnimatedDotDashPagerIndicator)?.let {
                        // The end padding adds the tag offset back, so with a tag the indicator
                        // shifts by the tag width plus one spacing.
                        ViewUtils2.setPaddingWithDefaults(
                            view = it,
                            end = defaultIfNull + marginOffset
                        )
                    }
            }
        }
    }
}
