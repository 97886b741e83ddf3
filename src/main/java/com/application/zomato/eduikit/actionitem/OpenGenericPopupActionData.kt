/*
 * Popup content with a title, a list of items and a background color, all nullable. Unlike the
 * classes next to it, it implements neither ActionData nor Serializable.
 */
package com.application.zomato.eduikit.actionitem

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class OpenGenericPopupActionData(
    val titleData: ZTextData? = null,
    val results: List<UniversalRvData>? = null,
    val bgColorData: ColorData? = null
) {
    companion object {}
}
