/*
 * Immutable model for one row of a cart bottom container: an image, title, subtitle, a right icon
 * or button, a separator, a checkbox, and tracking and click payloads. Every field is nullable and
 * defaults to null.
 */
package com.application.zomato.eduikit.bottomContainer.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The matching cell hides the checkbox when `checkboxData` is null, and its checkbox click
 * listener reads `checkTrackingData`.
 */
data class EdCartBottomSnippetContainerDataType1(
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val rightIconData: IconData? = null,
    val rightButtonData:ButtonData? = null,
    val separatorData: SeparatorData? = null,
    val checkboxData: ZCheckboxData? = null,
    val checkTrackingData: EdBaseTrackingData? = null,
    val clickAction : ActionItemData? = null
): DTBaseSnippetData(), UniversalRvData {

    companion object
}
