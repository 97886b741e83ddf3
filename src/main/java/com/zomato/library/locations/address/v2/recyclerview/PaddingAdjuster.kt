/*
 * Runs after the right button has been measured to keep the text and the static background view
 * clear of it. It also sets the button's top margin depending on whether that background view is
 * showing.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.widget.EditText
import android.view.View
import com.application.zomato.district.R
import com.google.android.material.textfield.TextInputEditText
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

class PaddingAdjuster (
    private val editText: EditText,
    private val button: ZTextView?,
    private val holder: AddressFieldViewHolder
) : Runnable {

    /**
     * End padding is the button's measured width plus the base and extra spacings. If the width
     * were 80 and the spacings 8 and 16, the padding would be 104. With no right button, the
     * current end padding stays.
     */
    override fun run() {
        // Keep the text clear of the right button
        editText.setPadding(
            editText.paddingStart,
            editText.paddingTop,
            holder.fieldView.rightButton?.measuredWidth?.plus(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base))?.plus(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)) ?: editText.paddingEnd,
            editText.paddingBottom
        )
        // Uses the same width-based value as the text, so both end at the same inset.
        button?.setPadding(
            button.paddingStart,
            button.paddingTop,
            holder.fieldView.rightButton?.measuredWidth?.plus(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base))?.plus(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)) ?: button.paddingEnd,
            button.paddingBottom
        )
        // The top margin is femto spacing when the static view is visible and size_6 otherwise.
        // The end margin is extra spacing in both cases.
        if (button?.visibility == View.VISIBLE) {
            ViewUtils2.setMargins(
                holder.fieldView.rightButton,
                0,
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                0)
        } else {
            ViewUtils2.setMargins(
                holder.fieldView.rightButton,
                0,
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_6),
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                0)
        }
    }
}
