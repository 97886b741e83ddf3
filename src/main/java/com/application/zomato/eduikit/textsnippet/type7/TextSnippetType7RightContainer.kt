package com.application.zomato.eduikit.textsnippet.type7

import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

/**
 * The boxed column on the right of a type-7 text snippet: a top and a bottom part, drawn inside one
 * rounded, bordered outline.
 */
data class TextSnippetType7RightContainer(
    val topContainer: TextSnippetType7TopContainer? = null,
    val bottomContainer: TextSnippetType7BottomContainer? = null,
    val cornerRadius: Float? = null,
    val border: Border? = null
) : Serializable
