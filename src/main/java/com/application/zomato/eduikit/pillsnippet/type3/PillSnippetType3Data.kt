/*
 * Holds the data for the third pill snippet type. It carries title and subtitle texts, a right
 * icon, a click action, and overrides for background, border and corner radius in pixels. An
 * optional left container has its own texts, background colour and separator flag.
 */
package com.application.zomato.eduikit.pillsnippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class PillSnippetType3Data(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val rightIcon: IconData? = null,
    val leftContainer: LeftContainer? = null,
    val clickAction: ActionItemData? = null,
    var snippetBackground : ItemBackground? = null,
    var snippetBorder : ItemBorder? = null,
    var cornerRadiusInPx : Float? = null,

    ) : DTBaseSnippetData(), UniversalRvData {

    data class LeftContainer(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val subtitle2: ZTextData? = null,
        val bgColor: ColorData? = null,
        val showSeparator: Boolean = false,
    ) : Serializable
}
