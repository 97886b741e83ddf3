/*
 * Holds content for an empty-state view: a title, a message, a center image and two buttons.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * centerImageRes and centerImage both describe the center image, and this class does not choose
 * between them.
 */
data class ChatSDKNoContentViewData(
    val title: TextData? = null,
    val message: TextData? = null,
    val centerImageRes: Int? = null,
    val centerButtonData: ButtonData? = null,
    val bottomButtonData: ButtonData? = null,
    val centerImage: ImageData? = null
) : Serializable
