package com.application.zomato.eduikit.button.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * One button of a button snippet type 2; the button is null when the server item has none.
 */
data class DButtonSnippetDataType2(
    val button: ButtonData? = null,
) : DTBaseSnippetData(), UniversalRvData
