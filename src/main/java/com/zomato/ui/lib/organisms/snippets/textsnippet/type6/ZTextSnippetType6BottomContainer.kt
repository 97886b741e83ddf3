/*
 * Has the same shape as TextSnippetType6BottomContainer, but uses ZTextData in place of TextData
 * and carries no Gson annotations.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class ZTextSnippetType6BottomContainer(
        val titleData: ZTextData? = null,
        val subtitle1Data: ZTextData? = null,
        val rightButtonData: ButtonData? = null,
        override var bgColor: ColorData? = null
) : Serializable, BackgroundColorHolder {
    /**
     * This empty companion object lets extension functions be declared on the class itself.
     */
    companion object
}
