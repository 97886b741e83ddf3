package com.application.zomato.eduikit.snippetbg

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One list item showing [snippetData] on top of a background image ([bgImage], from the section's
 * snippet background).
 */
data class SnippetBgImageData(
    val bgImage: ImageData?,
    val snippetData: UniversalRvData?,
) : UniversalRvData, Serializable
