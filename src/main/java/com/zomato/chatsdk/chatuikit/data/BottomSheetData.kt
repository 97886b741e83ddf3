/*
 * Serializable content for a bottom sheet: text, image, action buttons, a snippet list and a
 * submit button, all optional.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData

import java.io.Serializable

/**
 * Every property defaults to null, so callers pass only the parts they need by name; bgColor, the
 * one mutable property, implements BackgroundColorHolder.
 */
data class BottomSheetData(
    val title : TextData? = null,
    val subtitle : TextData? = null,
    val buttons: List<BottomSheetActionButtonData>? = null,
    val bottomSheetType: String? = null,
    val listData: List<ChatSnippetResponseData>? = null,
    val submitAction: ButtonData? = null,
    val image : ImageData? = null,
    override var bgColor: ColorData? = null
) : Serializable, BackgroundColorHolder
