package com.application.zomato.eduikit.navigation.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A compact page header: a small image and a title on the left, an icon on the right, and the
 * action run when the header is tapped.
 */
data class DTNavigationHeaderSnippetDataType2(
    val title: ZTextData? = null,
    val leftImage: ImageData? = null,
    val action: ActionItemData? = null,
    val rightIcon: IconData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    // The header view and its click listener read the fields under these names.
    val titleData: ZTextData? get() = title
    val leftImageData: ImageData? get() = leftImage
    val clickAction: ActionItemData? get() = action
}
