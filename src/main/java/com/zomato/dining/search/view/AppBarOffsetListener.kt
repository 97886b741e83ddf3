/*
 * Turns app bar scroll offsets into a collapse fraction and drives the search fragment's header
 * from it. Each callback writes totalScrollRange, verticalOffset and lastScrollFraction back into
 * the fragment, so the fragment holds the scroll state between calls. The fraction triggers the
 * aero bar animation, blends header colours when a billboard or banner is shown, picks the status
 * bar style and toggles title and third-action visibility. It is then passed to onSlideOffset
 * last.
 */
package com.zomato.dining.search.view

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData

class AppBarOffsetListener(
    val fragment: DiningSearchV14Fragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        // With an empty adapter nothing is updated, not even the stored scroll state.
        if (fragment.universalAdapter.itemCount == 0) return

        val host = fragment

        appBarLayout!!.totalScrollRange.let { scrollRange ->

            host.totalScrollRange = scrollRange

            host.verticalOffset = offset

            // The fraction runs from 0 when expanded to 1 when fully collapsed, so an offset of
            // -150 with a range of 300 gives 0.5. A zero range counts as fully collapsed.
            val fraction = if (scrollRange == 0) 1f else Math.abs(offset.toFloat()) / scrollRange

            // scroll direction
            val isCollapsing = fraction >= (host.lastScrollFraction ?: 0f)

            // Animates only once the fraction has moved more than fractionThreshold since the last
            // animation, and never at the ends 0 or 1. A null last value counts as 0.
            if (Math.abs(fraction - (host.lastAnimatedFraction ?: 0f)) > host.fractionThreshold && 0f < fraction && fraction < 1f) {

                host.lastAnimatedFraction = fraction

                if (isCollapsing) host.animateAeroBar(false) else host.animateAeroBar(true)
            }

            // Colours are blended only while one of these header views is visible; otherwise they
            // stay as last set.
            if ((host.billBoardLayout?.visibility == View.VISIBLE)
                    || (host.bannerSnippet?.visibility == View.VISIBLE)
                    || (host.bannerGenericHeaderSnippet?.visibility == View.VISIBLE)) {

                host.billboardOverlayView?.apply {
                    host.argbEvaluator1.evaluate(fraction, host.billboardStartColor, host.scrollOffset).apply {
                        setBackgroundColor(this as Int)
                    }
                }

                (host.argbEvaluator1.
                evaluate(fraction, host.initialHeight, host.toolbarEndColor) as Int).let {
                    host.updateToolbarColors(it)
                }

                host.locationSnippet?.apply {
                    // A null config or flag still changes colour; only an explicit false keeps it
                    // fixed.
                    if (host.viewModel.headerDataLD.value?.rightIcons?.getOrNull(0)?.shouldChangeColorOnScroll != false) {
                        host.argbEvaluator1.evaluate(fraction, host.firstActionColor, host.toolbarEndColor)
                            .apply { setFirstActionColor(this as Int) }
                    }

                    if (host.viewModel.headerDataLD.value?.backButtonConfig?.shouldChangeColorOnScroll != false) {
                        host.argbEvaluator1.evaluate(fraction, host.leftActionColor, host.toolbarEndColor)
                            .apply { setLeftActionColor(this as Int) }
                    }

                    action1.apply {
                        host.argbEvaluator1.evaluate(fraction, host.backgroundColor, host.endColor).apply {
                            setRoundedBackground(action1,
                                    null, this as Int)
                        }
                    }

                    leftActionIconFontView.apply {
                        host.argbEvaluator1.evaluate(fraction, host.themeColor, host.endColor).apply {
                            setRoundedBackground(leftActionIconFontView,
                                    null, this as Int)
                        }
                    }
                }
            }

            (if (fraction > 0.5f) host.statusBarSecondary else host.statusBarPrimary).apply {
                host.updateStatusBarStyle(this)
            }

            if (host.titleVisibilityEnabled) {
                host.locationSnippet?.apply {
                    setTitleVisibility(fraction > 0.5f)
                }
            }

            if(host.isSearchEnabled) {
                host.locationSnippet?.apply {
                    setThirdActionVisibility(fraction >= 0.95f)
                }
            }

            // Stored after isCollapsing was computed, so the next call compares against this one.
            host.lastScrollFraction = fraction

            fraction.let(host::onSlideOffset)
        }
    }

}
