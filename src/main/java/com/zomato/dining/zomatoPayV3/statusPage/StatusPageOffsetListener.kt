/*
 * Drives the status fragment's collapsing header from app bar scroll offsets. Each callback first
 * checks whether the bar is fully collapsed. The fragment's headerState (1 collapsed, 0 otherwise)
 * makes the alpha and icon-colour changes run only when the state changes, not on every frame.
 * After that, every callback blends the toolbar background between the expanded and collapsed
 * header colours in proportion to scroll progress. The status bar switches between those two
 * colours at 0.65 progress. Colours come from the fragment's header data, with resource or token
 * fallbacks when the data or the context is missing.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.graphics.Color
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.math.abs

class StatusPageOffsetListener(private val fragment: ZPayDiningStatusFragment): AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val fragment = fragment
        val scrollRange = appBarLayout.totalScrollRange
        val absOffset = kotlin.math.abs(verticalOffset)
        // verticalOffset is 0 when the bar is expanded and grows negative as it collapses. With
        // totalScrollRange 200 and offset -130, absOffset is 130 and offsetValue is 0.65.
        val offsetValue = absOffset.toFloat() / scrollRange
        // The bar counts as collapsed once the absolute offset reaches the whole scroll range.
        if (absOffset>=scrollRange){
            // Repeated callbacks at full collapse skip this block until headerState has been reset
            // to 0 by the expanded branch.
            if (fragment.headerState!=1){
                fragment.headerState=1
                // While collapsed, both backgrounds are opaque and all four header icons are
                // hidden.
                fragment.expandedBackground?.alpha =1f
                fragment.collapsedBackground?.alpha =1f
                fragment.expandedTopIcon?.alpha=0f
                fragment.expandedBottomIcon?.alpha=0f
                fragment.collapsedTopIcon?.alpha=0f
                fragment.collapsedBottomIcon?.alpha=0f
                fragment.toolbarIcon?.also{
                    val context = fragment.context
                    // The toolbar icon uses the collapsed header's iconColorData when it resolves.
                    // Otherwise it uses the default icon colour token, which also covers a missing
                    // context.
                    val color = if (context != null) {
                        ViewUtils2.resolveColorData(
                            context,
                            fragment.header?.collapsedHeader?.iconColorData
                        )
                            ?: ViewUtils2.resolveColorToken(
                                fragment.context,
                                ColorToken.COLOR_ICON_DEFAULT
                            )
                    } else {
                        ViewUtils2.resolveColorToken(
                            fragment.context,
                            ColorToken.COLOR_ICON_DEFAULT
                        )
                    }
                    it.setTextColor(color)
                }

                // Every collapsed icon gets the same colour as the toolbar icon, resolved the same
                // way.
                fragment.collapsedIcons?.let { icons ->
                    icons.forEachIndexed { index: Int, view: ZIconFontTextView? ->
                        view?.let {
                            val context = fragment.context
                            val color = if (context != null) {
                                ViewUtils2.resolveColorData(
                                    context,
                                    fragment.header?.collapsedHeader?.iconColorData
                                )
                                    ?: ViewUtils2.resolveColorToken(
                                        fragment.context,
                                        ColorToken.COLOR_ICON_DEFAULT
                                    )
                            } else {
                                ViewUtils2.resolveColorToken(
                                    fragment.context,
                                    ColorToken.COLOR_ICON_DEFAULT
                                )
                            }
                            it.setTextColor(color)
                        }
                    }
                }


            }
        }
        else{
            // Any offset short of full collapse is treated as expanded, again applied only on the
            // first callback after a change.
            if (fragment.headerState!=0) {
                fragment.headerState = 0
                fragment.expandedBackground?.alpha =0f
                fragment.collapsedBackground?.alpha =0f
                // Expanded icons show only when the expanded header has a bottom container, while
                // collapsed icons show whenever an expanded header exists at all.
                fragment.header?.expandedHeader?.bottomContainer?.let {
                    fragment.expandedTopIcon?.alpha=1f
                    fragment.expandedBottomIcon?.alpha=1f
                } ?: kotlin.run {
                    fragment.expandedTopIcon?.alpha=0f
                    fragment.expandedBottomIcon?.alpha=0f
                }

               fragment.header?.expandedHeader?.let {
                   fragment.collapsedTopIcon?.alpha=1f
                   fragment.collapsedBottomIcon?.alpha=1f
               } ?: kotlin.run {
                   fragment.collapsedTopIcon?.alpha=0f
                   fragment.collapsedBottomIcon?.alpha=0f
               }

                // In the expanded state the toolbar icon takes header.iconData's colour, falling
                // back to the white resource.
                fragment.toolbarIcon?.let {
                    val context = fragment.context
                    val color = if (context != null) {
                        ViewUtils2.resolveColorData(
                            context,
                            fragment.header?.iconData?.color
                        )
                            ?: ResourceUtils.getColor(fragment.context, R.color.sushi_white)
                    } else {
                        ResourceUtils.getColor(fragment.context, R.color.sushi_white)
                    }
                    it.setTextColor(color)
                }

                fragment.collapsedIcons?.let { icons ->
                    icons.forEachIndexed { index: Int, view: ZIconFontTextView? ->
                        view?.let {
                            val context = fragment.context
                            // Each collapsed icon takes the colour at its own index in
                            // collapsedHeader.icons; a missing entry, colour or context falls back
                            // to -1.
                            val color = if (context != null) {
                                ViewUtils2.resolveColorData(
                                    context,
                                    fragment.header?.collapsedHeader?.icons?.getOrNull(
                                        index
                                    )?.color
                                )
                                    ?: -1
                            } else {
                                -1
                            }
                            it.setTextColor(color)
                        }
                    }
                }

            }
        }
        // ratio equals offsetValue: it runs from 0 when fully expanded to 1 when fully collapsed.
        val ratio = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange

        val startContext = fragment.context
        // The start colour is the expanded header background, falling back to white; the end
        // colour is the collapsed header background, falling back to the primary background token.
        val startColor = if (startContext!=null) {
            ViewUtils2.resolveColorData(
                startContext,
                fragment.header?.expandedHeader?.bgColor
            )?: ResourceUtils.getColor(fragment.context, R.color.sushi_white)

        }else{
            ResourceUtils.getColor(fragment.context, R.color.sushi_white)
        }

        val endContext = fragment.context
        val endColor = if (endContext!=null) {
            ViewUtils2.resolveColorData(
                endContext,
                fragment.header?.collapsedHeader?.bgColor
            )?: ViewUtils2.resolveColorToken(
                fragment.context,
                ColorToken.COLOR_BACKGROUND_PRIMARY
            )
        }else{
            ViewUtils2.resolveColorToken(
                fragment.context,
                ColorToken.COLOR_BACKGROUND_PRIMARY
            )
        }
        val startAlpha = Color.alpha(startColor)
        val startRed = Color.red(startColor)
        val startGreen = Color.green(startColor)
        val startBlue = Color.blue(startColor)

        val endAlpha = Color.alpha(endColor)
        val endRed = Color.red(endColor)
        val endGreen = Color.green(endColor)
        val endBlue = Color.blue(endColor)

        // Blend expanded and collapsed background colours by scroll progress
        val alpha = (startAlpha * (1 - ratio) + endAlpha * ratio).toInt()
        // For example, ratio 0.25 with startRed 255 and endRed 0 gives 255 * 0.75 = 191.25, which
        // toInt truncates to 191.
        val red = (startRed * (1 - ratio) + endRed * ratio).toInt()
        val green = (startGreen * (1 - ratio) + endGreen * ratio).toInt()
        val blue = (startBlue * (1 - ratio) + endBlue * ratio).toInt()
        fragment.toolbarBackground?.setBackgroundColor(Color.argb(alpha, red, green, blue));
        // The status bar does not blend. Below 0.65 progress it takes the expanded header colour,
        // and from 0.65 upward the collapsed one; a null bgColor is passed on unchanged.
        fragment.applyStatusBarColor(if (offsetValue < 0.65f) {
            fragment.header?.expandedHeader?.bgColor
        }else{
            fragment.header?.collapsedHeader?.bgColor
        })

    }

}
