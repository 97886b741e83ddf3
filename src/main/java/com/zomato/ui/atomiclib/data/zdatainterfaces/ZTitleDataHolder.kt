package com.zomato.ui.atomiclib.data.zdatainterfaces

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * A rating card's resolved parts: its title, border colour, bottom button and rating tag.
 */
interface ZTitleDataHolder : ZTitleDataProvider {
    override val zTitleData: ZTextData?
    val borderColor: ColorData?
    val bottomButton: ButtonData?
    val ratingData: TagData?
}
