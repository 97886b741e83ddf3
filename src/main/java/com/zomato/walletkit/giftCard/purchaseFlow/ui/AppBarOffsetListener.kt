/*
 * Fades in the gift card customisation screen's status bar tint and header shadow as the app bar
 * collapses, and switches the status bar style and header text colours at the halfway point. Each
 * offset change computes a collapse fraction, tints the status bar with the page background at
 * that opacity, and stores the fraction in the fragment's scrollFraction.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.core.graphics.ColorUtils
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.utils.CurrentStatusBar
import kotlin.math.abs
import kotlin.math.roundToInt

class AppBarOffsetListener(val fragment: GiftCardCustomisationFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Runs unless an adapter exists with an empty item list. A null adapter or a null item
        // list still passes, because a null size is not equal to 0.
        if (fragment.adapter == null || fragment.adapter?.items?.size != 0) {
            val totalScrollRange = appBarLayout.totalScrollRange

            // 0 when fully expanded and 1 when fully collapsed; for example, range 200 and offset
            // -100 give 0.5. A zero range counts as collapsed, which also avoids dividing by zero.
            val fraction =
                if (totalScrollRange == 0) 1f else abs(verticalOffset.toFloat()) / totalScrollRange

            // A fraction of 0.5 gives 127.5, which rounds to 128.
            val alpha: Int = (255 * fraction).roundToInt()
            // Uses the view model's page background when a context exists; the token colour is
            // used only when the context is null.
            val bgColor = fragment.context?.let {
                val defaultColor =
                    if (fragment.viewModel?.pageBgColorLD?.value is ColorData) fragment.viewModel?.pageBgColorLD?.value as ColorData else null
                ViewUtils.getColorFromData(it, defaultColor)
            } ?: ViewUtils.getColorFromToken(
                fragment.context,
                ColorToken.COLOR_BACKGROUND_SECONDARY
            )

            val colorStatusBar = ColorUtils.setAlphaComponent(bgColor, alpha)

            fragment.headerShadowView?.alpha = fraction
            fragment.statusBarView?.setBackgroundColor(colorStatusBar)

            if (verticalOffset == 0) fragment.onAppBarExpanded() else {
                if (fragment.lottieView?.h?.l() == true)
                    fragment.lottieView?.f()
            }

            // Past halfway the bar is mostly opaque, so the status bar switches to the light
            // style, with default back icon text and the first header button's colour; at or below
            // halfway both texts stay white.
            if (fraction > .5f) {
                fragment.setStatusBarStyle(CurrentStatusBar.LIGHT)
                fragment.backIconView?.setTextColor(
                    ViewUtils.getColorFromToken(
                        fragment.backIconView?.context,
                        ColorToken.COLOR_TEXT_DEFAULT
                    )
                )
                fragment.actionButton?.apply {
                    setTextColor(fragment.context?.let {
                        val data =
                            if (fragment.viewModel?.headerLiveData?.value is HeaderData) fragment.viewModel?.headerLiveData?.value as HeaderData else null
                        val buttonData =
                            AndroidUtils.getOrNull(0, data?.buttonList)?.let { buttonData -> buttonData.color }
                        ViewUtils.getColorFromData(it, buttonData)
                    } ?: ResourceUtils.b(fragment.context, R.color.sushi_color_white))
                }
            } else {
                fragment.setStatusBarStyle(CurrentStatusBar.DARK)
                fragment.backIconView?.setTextColor(
                    ResourceUtils.b(
                        fragment.context,
                        R.color.sushi_white
                    )
                )
                fragment.actionButton?.setTextColor(
                    ResourceUtils.b(
                        fragment.context,
                        R.color.sushi_color_white
                    )
                )
            }
            fragment.scrollFraction = fraction

        }
    }
}
