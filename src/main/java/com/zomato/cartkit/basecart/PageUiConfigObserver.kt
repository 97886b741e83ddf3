/*
 * Applies the page's UI config to the cart fragment in order. It rounds the list's top corners,
 * then either posts a task on the cart message view or pads the list bottom. Next it sets the
 * status-bar colour and icon style, and finally paints the root background. A null config still
 * runs every step with defaults: zero corner radius, bottom padding, the fallback status-bar
 * branch and the grey background.
 */
package com.zomato.cartkit.basecart

import androidx.compose.runtime.k_2
import com.application.zomato.district.R
import com.facebook.appevents.codeless.PostedViewTask
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtilsBase

internal class PageUiConfigObserver(private val fragment: BaseCartFragment) : (GenericCartPageResponse.PageUIConfig?) -> Unit {
    override fun invoke(config: GenericCartPageResponse.PageUIConfig?) {
        // The cart message sits in the cart button's layout.
        val ctaContainer = fragment.genericCartButton
        val viewPlaceholderView: ZTextView? = ctaContainer?.findViewById<ZTextView>(R.id.tv_cart_message)

        // topRadius is in dp and converted to pixels; with no radius, 0 is passed and the top
        // corners stay square.
        ViewUtils.setRoundedCorners(
            config?.topRadius?.let { ViewUtils.dpToPx(it) }?.toFloat() ?: 0.0f,
            ViewUtilsBase.TOP_CORNERS,
            fragment.recyclerView
        )

        // The message view is posted to only when shouldAddOffset is false; otherwise the list gets padding
        config?.shouldAddOffset?.takeIf { !it }?.let {
            viewPlaceholderView?.post(PostedViewTask(fragment, 2))
        } ?: run {
             // Also reached when shouldAddOffset is false but the message view was not found,
             // because the safe post call then yields null and falls through to this block.
             fragment.recyclerView?.let {
                 // The list keeps its side and top padding; the bottom gets the page's offset.
                 it.setPadding(it.paddingStart, it.paddingTop, it.paddingEnd, fragment.size100)
             }
        }

        config?.statusBarColor?.let { statusBarColor ->
            val activity = fragment.activity
            val context = fragment.context
            // Without a context, the colour falls back to the primary surface token.
            val statusBarColorInt = context?.let { k_2.a(it, it, "<this>", it, statusBarColor) }
                ?: ViewUtils.getColorForToken(fragment.context, ColorToken.COLOR_SURFACE_PRIMARY)
            CommonsViewUtils.setStatusBarColor(activity, statusBarColorInt)
            // This chain yields null when the activity is absent, finishing or destroyed, so in
            // that case the fallback block below runs as well.
            fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { SystemUiUtils.clearLightStatusBar(it) }
        } ?: run {
            // Bottom-sheet pages get a transparent status bar; every other page type gets the
            // primary surface colour.
            if (fragment.initModel?.pageType == "bottomSheet") {
                CommonsViewUtils.setStatusBarColor(fragment.activity, ViewUtils.getColorForToken(fragment.context, ColorToken.COLOR_BASE_TRANSPARENT))
                fragment.activity?.let { SystemUiUtils.clearLightStatusBar(it) }
            } else {
                CommonsViewUtils.setStatusBarColor(fragment.activity, ViewUtils.getColorForToken(fragment.context, ColorToken.COLOR_SURFACE_PRIMARY))
            }
            // Dark theme and bottom sheets clear the light status-bar flag; all other cases set
            // it.
            fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                if (AppThemeHolder.isDarkTheme()) {
                    SystemUiUtils.clearLightStatusBar(it)
                } else if (fragment.initModel?.pageType == "bottomSheet") {
                    SystemUiUtils.clearLightStatusBar(it)
                } else {
                    SystemUiUtils.setLightStatusBar(it)
                }
            }
        }

        // The config's bgColor is tried first; grey 100 is used when it does not resolve or there
        // is no context.
        var bgColor = if (fragment.context != null) {
            ViewUtils.getColorFromData(fragment.context, config?.bgColor) ?: ResourceUtils.getColor(fragment.context, R.color.sushi_grey_100)
        } else {
            ResourceUtils.getColor(fragment.context, R.color.sushi_grey_100)
        }

        fragment.rootBackground?.setBackgroundColor(bgColor)
        bgColor = if (fragment.context != null) ViewUtils.getColorFromData(fragment.context, config?.bgColor) ?: ResourceUtils.getColor(fragment.context, R.color.sushi_grey_100) else ResourceUtils.getColor(fragment.context, R.color.sushi_grey_100)
        fragment.rootBackground?.setBackgroundColor(bgColor)
    }
}
