/*
 * Binds header data into the fragment's header views, or hides the header when the data is null.
 * It writes the fragment's scroll-header flag and shadow background as shared state. The
 * right-side actions container is rebuilt from buttons and icons on every call, and every click
 * goes to the fragment's performActionItem.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.cartkit.basecart.HeaderData
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.alignmentToGravity
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.bindTextData

class CartHeaderHandler(
    private val fragment: GenericCartFragment,
    private val model: GenericCartViewModel,
) : Function1<HeaderData?, Unit> {
    override fun invoke(data: HeaderData?) {
        if (data != null) {
            fragment.binding?.headerView?.visibility = View.VISIBLE
            data.leftIcon?.let { fragment.binding?.leftIconView?.bindIconData(it) }

            // With a scrolled-state title, the title view gets that text but starts hidden, and
            // the scroll header is enabled. Otherwise the regular title is shown and aligned by
            // its alignment string, which defaults to center.
            if (data.scrolledStateTitle != null) {
                fragment.binding?.titleView?.bindTextData(ZTextData.build(25, data.scrolledStateTitle))
                fragment.isScrollHeaderEnabled = true
                fragment.binding?.titleView?.visibility = View.GONE
            } else {
                fragment.isScrollHeaderEnabled = false
                fragment.binding?.titleView?.bindTextData(ZTextData.build(25, data.titleData))
                fragment.binding?.titleView?.gravity = alignmentToGravity(data.titleData?.alignment ?: "center")
            }

            fragment.binding?.subtitleView?.bindTextData(
                ZTextData.build(
                    22,
                    data.subtitleData
                )
            )

            // This is stored on the fragment as well as set on the header. Null gradient data
            // makes both null, which clears any earlier header background.
            fragment.shadowBackground = data.gradientColorData
                ?.getLinearGradientColorDrawable(fragment.requireContext())

            fragment.binding?.headerView?.background = fragment.shadowBackground
            // The container is cleared first so that repeated calls don't stack buttons and icons
            // left from earlier data.
            fragment.binding?.rightActionsContainer?.removeAllViews()
            data.rightButtons?.forEach { buttonData ->
                val zButton = ZButton(fragment.requireContext()).apply {
                    setButtonData(buttonData)
                }
                fragment.binding?.rightActionsContainer?.addView(zButton)
                // Buttons without a click action get no listener.
                buttonData.clickAction?.let { clickAction ->
                    zButton.setOnClickListener {
                        fragment.performActionItem(clickAction)
                    }
                }
            }
            // Icons are added only when the container has a context. All of them share one layout
            // params object, with a start margin from the size_12 dimension.
            fragment.binding?.rightActionsContainer?.context?.let { context ->
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginStart = ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                }
                data.rightIcons?.forEach { iconData ->
                    val zIconFontTextView = ZIconFontTextView(context).apply {
                        bindIconData(iconData)
                        layoutParams = params
                    }
                    fragment.binding?.rightActionsContainer?.addView(zIconFontTextView)
                    // Unlike buttons, icons always get a listener, which does nothing when the
                    // icon has no click action.
                    zIconFontTextView.setOnClickListener {
                        iconData.clickAction?.let { fragment.performActionItem(it) }
                    }
                }
            }

            // The container is hidden only when both lists are null or empty, so either kind alone
            // keeps it visible.
            fragment.binding?.rightActionsContainer?.visibility = if (CollectionHelper.isNullOrEmpty(data.rightButtons) && CollectionHelper.isNullOrEmpty(data.rightIcons)) View.GONE else View.VISIBLE
        } else {
            fragment.binding?.headerView?.visibility = View.GONE
        }
    }
}
