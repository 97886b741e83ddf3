package com.application.zomato.eduikit.bottomContainer.type1

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The cart's bottom container, one slot per container type the response can carry (only type 1
 * exists). [containerData] is the snippet to show, null when the response had no known type.
 */
data class CartBottomSnippetContainerData(
    val type1: EdCartBottomSnippetContainerDataType1? = null
) {
    val containerData: UniversalRvData?
        get() = type1
}
