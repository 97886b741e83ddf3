package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/** The top part of a v3 type 32 card: an image under a gradient, a sticky title and a tag. */
class ZV3Type32TopContainerData(
    val image: ImageData? = null,
    rightTagData: TagData? = null,
    val stickyTitleData: ZTextData? = null,
    val gradientColorData: GradientColorData? = null,
    separatorConfig: SnippetConfigSeparator? = null,
) : Serializable {
    val rightTag: TagData? = rightTagData
    val separator: SnippetConfigSeparator? = separatorConfig
}
