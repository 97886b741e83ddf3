/*
 * Holds the display data for one type 17 image-text snippet, typed both as base snippet data and
 * as a RecyclerView item. Every field defaults to null.
 */
package com.application.zomato.eduikit.imagetext.type17

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class ImageTextSnippetDatatype17(
    val topTitle: ZTextData? = null,
    val topSubtitle: ZTextData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val leftContainer: LeftContainer? = null,
    val rightButton: ButtonData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    /**
     * The texts for the left area, with an optional background colour, implement Serializable on
     * their own.
     */
    data class LeftContainer(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val bgColor: ColorData? = null
    ) : Serializable
}
