package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import java.io.Serializable

/**
 * The status strip of an order history card, ready to show: a bottom title and image, the rating,
 * a right button and the strip's colours. Built from the title and image the card is given.
 */
class ZOrderHistorySnippetStatusContainer(
    bottomTitleData: ZTextData?,
    imageZData: ZImageData?,
    val rightButton: ButtonData? = null,
    val ratingSnippetData: RatingSnippetItemData? = null,
    val bgColor: ColorData? = null,
    val borderColor: ColorData? = null,
) : Serializable {
    val bottomTitle = bottomTitleData
    val imageData = imageZData
}
