package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/** The bottom part of a v3 type 32 card: a separator, a title and subtitle, and a button. */
class ZV3Type32BottomContainerData(
    topSeparatorConfig: SnippetConfigSeparator? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    bottomButtonData: ButtonData? = null,
) : Serializable {
    val topSeparator: SnippetConfigSeparator? = topSeparatorConfig
    val button: ButtonData? = bottomButtonData
}
