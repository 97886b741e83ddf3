/*
 * Forwards an attachment icon click to the attachment view's listener with the icon type and media
 * config; an icon with no type does nothing.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData

class AttachmentIconClickListener(
    val iconData: AttachmentIconData,
    val attachmentView: ChatInputAttachmentView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        iconData.iconType?.let { attachmentType ->
            attachmentView.listener?.onAttachmentClicked(attachmentType, iconData.mediaIconsConfig)
        }
    }
}
