/*
 * Holds the savings snippet's top section: three texts, an optional background color and whether a
 * separator is drawn under it, as a Serializable value.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class ZSavingSnippetTopContainer(
    val titleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    var bgColor: ZColorData? = null,
    val showBottomSeparator: Boolean = false
) : Serializable {

    companion object

}
