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
) : Serializable {

    // The callback screens pass their popup's blocking flag under this name
    constructor(
        image: ImageData?,
        title: TextData?,
        subtitle: TextData?,
        positiveAction: ButtonData?,
        neutralAction: ButtonData?,
        isDismissible: Boolean
    ) : this(image, title, subtitle, positiveAction, neutralAction, isDismissible, null)

    // The upload progress dialog of the ticket screen: retry as the positive button, cancel as the neutral one
    constructor(
        fileUploadProgressViewData: FileUploadProgressViewData?,
        positiveButton: ButtonData?,
        neutralButton: ButtonData?,
        cancelable: Boolean
    ) : this(
        positiveAction = positiveButton,
        neutralAction = neutralButton,
        isBlocking = !cancelable,
        fileUploadProgressViewData = fileUploadProgressViewData
    )

    // The raise-ticket dialog: its retry comes as the negative button and its cancel as the positive one
    constructor(
        viewData: FileUploadProgressViewData?,
        isCancelable: Boolean,
        negativeButton: ButtonData?,
        positiveButton: ButtonData?
    ) : this(
        positiveAction = negativeButton,
        neutralAction = positiveButton,
        isBlocking = !isCancelable,
        fileUploadProgressViewData = viewData
    )
}
