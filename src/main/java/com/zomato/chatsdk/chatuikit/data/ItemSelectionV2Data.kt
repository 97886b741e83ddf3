package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionV2SnippetStepperColorConfig
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One item of the item selection sheet: its image, lines of text, price and tag, and a stepper for
 * the count chosen (at most maxCount), coloured by whether the count is zero.
 */
data class ItemSelectionV2Data(
    val id: Long? = null,
    val title: List<TextData>? = null,
    val price: TextData? = null,
    val imageData: ImageData? = null,
    val leftBadge: TagData? = null,
    var stepperCount: Int = 0,
    val rightBadgeData: TextData? = null,
    val isDisabled: Boolean = false,
    val shouldHideImageBorder: Boolean = false,
    val topRadius: Float? = null,
    val bottomRadius: Float? = null,
    val bgColor: ColorData? = null,
    val maxCount: Int? = null,
    val placeHolderImage: ImageData? = null,
    val defaultStepperText: TextData? = null,
    val stepperZeroColorCountConfig: ItemSelectionV2SnippetStepperColorConfig? = null,
    val stepperNonZeroColorCountConfig: ItemSelectionV2SnippetStepperColorConfig? = null,
    val disabledStepperColorConfig: ItemSelectionV2SnippetStepperColorConfig? = null,
    val border: Border? = null
) : UniversalRvData, Serializable {

    // The sheet finds an item by this id in its section
    val snippetId: String?
        get() = id?.toString()

    val snippetBorder: Border?
        get() = border


    val image: ImageData?
        get() = imageData

    val labelList: List<TextData>?
        get() = title

    val tag: TagData?
        get() = leftBadge

    val bottomText: TextData?
        get() = rightBadgeData

    val isStepperDisabled: Boolean
        get() = isDisabled

    val snippetTopRadius: Float?
        get() = topRadius

    val snippetBottomRadius: Float?
        get() = bottomRadius

    val snippetBgColor: ColorData?
        get() = bgColor
}
