package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.molecules.data.FileUploadProgressViewData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The content of a chat dialog: an image, title and subtitle with a positive and a neutral
 * button, or an upload progress view. A blocking dialog cannot be dismissed by tapping outside.
 */
data class ChatSDKDialogViewData(
    val image: ImageData? = null,
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val positiveAction: ButtonData? = null,
    val neutralAction: ButtonData? = null,
    val isBlocking: Boolean = false,
    val fileUploadProgressViewData: FileUploadProgressViewData? = null
) : Serializable
