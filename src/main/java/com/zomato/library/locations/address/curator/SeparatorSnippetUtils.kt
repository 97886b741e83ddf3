/*
 * Adds separator rows built from a SnippetConfigSeparator to a snippet list.
 */
package com.zomato.library.locations.address.curator

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData

object SeparatorSnippetUtils {

    public fun defaultSeparatorColor(): ColorData = ColorData("white", "900")

    /**
     * A null config or a null separator type adds nothing. Without title text the type object is
     * given the config's colors and appended; otherwise a text separator wrapping the config is
     * appended.
     */
    public fun addSeparator(list: ArrayList<Any?>, separatorData: SnippetConfigSeparator?) {
        separatorData ?: return
        val type = separatorData.snippetConfigSeparatorType ?: return
        if (separatorData.title?.text.isNullOrEmpty()) {
            type.colorData = separatorData.colorData
            type.bgColor = separatorData.bgColor
            list.add(type)
        } else {
            list.add(ZSeparatorWithTextData(separatorData))
        }
    }
}
