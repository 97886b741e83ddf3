package com.zomato.ui.lib.organisms.snippets.imageswipe

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * One pager page's model: an optional image and its position; index is mutable so the click bridge
 * can overwrite it.
 */
data class ZImageViewSnippetTypeData(
    val mediaImage: ImageData? = null,
    var index: Int? = null,
) : BaseSnippetData(), UniversalRvData
