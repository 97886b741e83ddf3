/*
 * Builds the content of the camera permission dialog: an icon, a title and two accent-tinted
 * buttons. The title and the primary button text change depending on whether the permission is
 * permanently denied. The secondary button text stays the same in both cases.
 */
package com.zomato.chatsdk.curator

import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.utils.ChatColors
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.PermissionUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getString

fun permissionDialogData(isPermissionPermanentlyDenied: Boolean): PermissionUtils.PermissionDialogData {
    val icon = IconData("E967")
    val title = ZTextData.build(
        textViewType = 14,
        textData = TextData(
            text = if (isPermissionPermanentlyDenied) ChatConstants.CAMERA_PERMISSION_TITLE
            else ChatConstants.CAMERA_PERMISSION_TITLE_DENIED,
            colorData = ChatColors.getPrimaryTextColor()
        ),
        textColor = R.color.sushi_grey_900
    )
    val secondaryButton = ButtonData().apply {
        text = getString(R.string.chat_sdk_permission_dialog_secondary_button)
        color = ChatUiKit.getAccentColorData()
    }
    val primaryButton = ButtonData().apply {
        // Only this button's label tracks the permanently-denied flag. Both buttons share the same
        // accent color.
        text = if (isPermissionPermanentlyDenied) {
            getString(R.string.chat_sdk_permission_dialog_primary_button_is_denied)
        } else {
            getString(R.string.chat_sdk_permission_dialog_primary_button)
        }
        color = ChatUiKit.getAccentColorData()
    }

    return PermissionUtils.PermissionDialogData(
        icon = icon,
        title = title,
        primaryButton = primaryButton,
        secondaryButton = secondaryButton
    )
}
