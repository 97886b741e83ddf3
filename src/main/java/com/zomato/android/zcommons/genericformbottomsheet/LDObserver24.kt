/*
 * Picks the sheet's background color. A bgColor on the form data always wins over the observed
 * color.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import com.zomato.ui.atomiclib.data.ColorData

class LDObserver24(private val owner: GenericFormBottomSheet) : Function1<ColorData?, Unit> {
    override fun invoke(colorData: ColorData?) {
        if (owner.formData?.bgColor != null) {
            owner.applyBgColor(owner.formData?.bgColor)
        } else {
            colorData?.apply {
                owner.applyBgColor(colorData)
            } ?: {
                owner.apply {
                    separator.visibility = View.VISIBLE
                    footerView.setBackgroundColor(defaultBgColor)
                    container.setBackgroundColor(defaultBgColor)
                }
            }()
        }
    }
}
