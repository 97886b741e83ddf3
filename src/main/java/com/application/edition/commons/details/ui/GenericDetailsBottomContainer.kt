package com.application.edition.commons.details.ui

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The bar under a details page: its action button on a background colour.
 */
data class GenericDetailsBottomContainer(
    val buttonData: ButtonData? = null,
    val bg_color: ColorData? = null,
) : Serializable {

    // The page and its click dispatcher read the fields under these names.
    val button: ButtonData? get() = buttonData
    val bgColor: ColorData? get() = bg_color
}
