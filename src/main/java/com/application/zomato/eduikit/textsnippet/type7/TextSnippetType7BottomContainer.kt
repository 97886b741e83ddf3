package com.application.zomato.eduikit.textsnippet.type7

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/** Lower part of the right container: a title on its own background. */
data class TextSnippetType7BottomContainer(
    val title: ZTextData? = null,
    val bgColor: ColorData? = null
) : Serializable
