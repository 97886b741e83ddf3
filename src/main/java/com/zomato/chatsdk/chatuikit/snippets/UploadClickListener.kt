/*
 * Asks the bubble view's interaction, if one is set, to upload the image data this listener was
 * built with.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface

class UploadClickListener(private val bubbleView: ImageBubbleView, private val bubbleData: ImageBubbleDataInterface) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        bubbleView.interaction?.onUploadRequested(bubbleData)
    }
}
