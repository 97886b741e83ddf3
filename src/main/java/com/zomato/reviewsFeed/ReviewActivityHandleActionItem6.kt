/*
 * Does nothing for null data or data without a click action; when both are present it throws
 * NullPointerException.
 */
package com.zomato.reviewsFeed

import com.zomato.ui.atomiclib.data.button.ButtonData

internal class ReviewActivityHandleActionItem6(private val activity: ReviewActivity): (ButtonData?) -> Unit {
    override fun invoke(data: ButtonData?) {
        if ((data != null) && (data.clickAction != null)) {
            throw NullPointerException()
        }
    }
}
