/*
 * Mirrors the bottom container's fields with ZTextData and ZColorData types, and carries no Gson
 * annotations.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class ZSavingSnippetBottomContainer(
    val titleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    var bgColor: ZColorData? = null,
    val button: ButtonData? = null
) : Serializable {

    /**
     * The empty companion object lets companion extension functions be attached to this type.
     */
    companion object
}
