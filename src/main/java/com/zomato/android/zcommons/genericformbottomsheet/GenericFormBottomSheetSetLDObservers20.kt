/*
 * Observer that shows a sticky cart snippet at the bottom of the sheet. For non-null data it
 * creates a CartLocationVH over the cart container with a callback bound to the sheet, binds the
 * data, picks the shadow by theme, applies base spacing to three views, restyles the primary
 * button and slides the button container in, keeping the animator in sheet.currentAnimator. Null
 * data only hides the button container.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.content.res.ColorStateList
import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

internal class GenericFormBottomSheetSetLDObservers20(
        private val sheet: GenericFormBottomSheet
) : Function1<BottomStickySnippetData?, Unit> {
    
    override fun invoke(data: BottomStickySnippetData?) {
        if (data != null) {
            // The created holder is not kept anywhere, and nothing is created when cartContainer
            // is null.
            sheet.cartContainer?.let {
                CartLocationVH(
                        it,
                        CartLocationCallback(sheet)
                )
            }
            sheet.bindStickySnippet(data)
            // The shadow drawable is used only in the light theme; in the dark theme the
            // background is cleared.
            if (!AppThemeHolder.isDarkTheme()) {
                sheet.cartShadowView?.setBackgroundResource(R.drawable.cart_bottom_snippet_shadow)
            } else {
                sheet.cartShadowView?.background = null
            }
            // The same base spacing and 0 go to the cart container, shadow view and button
            // container alike.
            ViewUtils2.applySpacing(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    0,
                    sheet.cartContainer
            )
            ViewUtils2.applySpacing(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    0,
                    sheet.cartShadowView
            )
            ViewUtils2.applySpacing(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                    0,
                    sheet.cartButtonContainer
            )
            // ColorStateList takes the first matching state set, so the enabled state gets the
            // button's buttonColor and the empty set catches every other state, giving a disabled
            // button grey 300.
            sheet.primaryButton.backgroundTintList = ColorStateList(
                    arrayOf(
                            intArrayOf(android.R.attr.state_enabled),
                            intArrayOf()
                    ),
                    intArrayOf(
                            sheet.primaryButton.buttonColor,
                            ResourceUtils.getColor(sheet.context, R.color.sushi_grey_300)
                    )
            )
            // A single empty state set makes the text white whether the button is enabled or not.
            sheet.primaryButton.setTextColor(ColorStateList(
                    arrayOf(
                            intArrayOf()
                    ),
                    intArrayOf(
                            ResourceUtils.getColor(sheet.context, R.color.sushi_white)
                    )
            ))
            // If cartButtonContainer is null, currentAnimator becomes null and nothing starts.
            sheet.currentAnimator = sheet.cartButtonContainer?.let {
                // Slides the container up into place from size_60 below (GUESS: direction, 300 ms).
                AnimatorUtil.getTranslationYAnimator(it, 300L, null, sheet.resources.getDimension(R.dimen.size_60), 0f)
            }
            sheet.currentAnimator?.start()
        } else {
            sheet.cartButtonContainer?.visibility = View.GONE
        }
    }
}
