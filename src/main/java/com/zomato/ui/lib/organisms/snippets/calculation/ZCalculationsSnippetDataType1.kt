package com.zomato.ui.lib.organisms.snippets.calculation

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The lines of a bill (label and amount rows) shown as one block; built by the curator. */
data class ZCalculationsSnippetDataType1(
    val items: List<Any?>? = null,
    override var bgColor: ColorData? = null,
) : UniversalRvData, BackgroundColorHolder
