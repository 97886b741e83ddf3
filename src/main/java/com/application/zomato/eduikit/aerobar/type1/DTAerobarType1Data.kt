package com.application.zomato.eduikit.aerobar.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The aerobar strip: image and texts on the left, a button or an icon on the right, and the
 * action run when the strip itself is tapped. Every part may be null.
 */
data class DTAerobarType1Data(
    val leftContainer: DTAerobarLeftContainer? = null,
    val rightButtonData: ButtonData? = null,
    val rightIcon: IconData? = null,
    val containerClick: ActionItemData? = null,
) : DTBaseSnippetData(), UniversalRvData
