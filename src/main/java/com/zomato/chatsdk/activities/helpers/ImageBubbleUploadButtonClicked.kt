/*
 * Handles the upload button on an image bubble. It resends the failed message directly when the
 * fragment reports the bubble as actionable and otherwise shows the resend dialog; data not of the
 * full image data type is ignored.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.ImageBubbleCommonDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface

internal class ImageBubbleUploadButtonClicked(
    private val data: ImageBubbleCommonDataInterface
) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        val imageData = data as? ImageBubbleDataInterface ?: return
        if (it.isBubbleActionable(imageData)) {
            it.resendFailedMessage(imageData)
        } else {
            it.showResendDialog(imageData)
        }
    }
}
