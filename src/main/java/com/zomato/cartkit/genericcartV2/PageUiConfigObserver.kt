/*
 * Applies a page UI config to the fragment's views: list padding or a posted message-offset task,
 * the status bar colour, the root and list backgrounds, and the list's top corner radius. A null
 * config still runs every step, falling back to fixed padding, the default status bar setup, a
 * token background and a zero radius.
 */
package com.zomato.cartkit.genericcartV2

import com.application.zomato.district.R
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

class PageUiConfigObserver(private val owner: GenericCartFragment) : (GenericCartPageResponse.PageUIConfig?) -> Unit {

    override fun invoke(config: GenericCartPageResponse.PageUIConfig?) {
        val fragment = owner
        val messageView: ZTextView? = fragment.binding?.cartMessageLayout?.findViewById(R.id.tv_cart_message)

        // The offset runnable is posted only when shouldAddOffset is false; otherwise the fixed padding is applied
        val offsetPosted = config?.shouldAddOffset?.takeIf { !it }?.let {
            messageView?.post(CartMessageRunnable(fragment, messageView, null))
        }
        // A missing message view also leaves offsetPosted null, so the fixed padding applies then
        // too.
        if (offsetPosted == null) {
            fragment.binding?.let { binding ->
                val horizontal = fragment.spacingBase
                binding.recyclerView.setPadding(
                    horizontal,
                    fragment.spacingFemto,
                    horizontal,
                    fragment.size140 + fragment.bottomInset
                )
            }
        }

        val statusBarColor = config?.statusBarColor
        if (statusBarColor != null) {
            val activity = fragment.activity
            // If the context is gone or getColorInt yields null, sushi_white is used instead.
            val color = fragment.context?.let { ViewUtils2.getColorInt(it, statusBarColor) }
                ?: ResourceUtils.getColor(fragment.context, R.color.sushi_white)
            CommonsViewUtils.setStatusBarColor(activity, color)
        } else {
            (fragment.activity as? GenericCartActivity)?.let {
                StatusBarConfigUtils.apply(it, null)
            }
        }

        // Stays false if binding is null, so the fallback below still runs.
        var pageBgApplied = false
        val pageBgColor = config?.pageBgColor
        if (config != null && pageBgColor != null) {
            // Here the list takes bgColor and the root takes pageBgColor, each falling back to
            // sushi_grey_100.
            val bgColorInt = fragment.context?.let { ViewUtils2.getColorInt(it, config.bgColor) }
                ?: ResourceUtils.getColor(fragment.context, R.color.sushi_grey_100)
            fragment.binding?.recyclerView?.setBackgroundColor(bgColorInt)
            val pageBgColorInt = fragment.context?.let { ViewUtils2.getColorInt(it, pageBgColor) }
                ?: ResourceUtils.getColor(fragment.context, R.color.sushi_grey_100)
            fragment.binding?.let {
                it.rootContainer.setBackgroundColor(pageBgColorInt)
                pageBgApplied = true
            }
        }
        if (!pageBgApplied) {
            val colorInt = fragment.context?.let { ViewUtils2.getColorInt(it, config?.bgColor) }
                ?: ViewUtils2.getTokenColor(fragment.context, ColorToken.COLOR_BACKGROUND_SECONDARY)
            fragment.binding?.rootContainer?.setBackgroundColor(colorInt)
        }

        val recyclerView: ZTouchInterceptRecyclerView? = fragment.binding?.recyclerView
        // A missing topRadius gives 0f, so the list's corner radius is set to zero rather than
        // left unchanged.
        val radiusPx = config?.topRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: 0.0f
        ViewUtils2.setCornerRadius(radiusPx, 0, recyclerView)
    }
}
