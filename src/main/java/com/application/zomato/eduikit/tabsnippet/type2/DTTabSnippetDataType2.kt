package com.application.zomato.eduikit.tabsnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * The home tab strip: tabs with an image above the title that shrinks away as the header
 * collapses. animationProgress keeps the collapse state (0 expanded, 1 collapsed) so a rebind
 * draws the tabs as they were; mode is the TabLayout mode, fixed when null.
 */
data class DTTabSnippetDataType2(
    val type: Int? = null,
    val tabs: List<DTTabSnippetItemType2>,
    val mode: Int? = null,
    var animationProgress: Float? = null
) : DTBaseSnippetData(), UniversalRvData {

    /**
     * isSelected, tabWidth and alreadyPerformedHaptic are var, so one tab instance is changed in
     * place when the selection, the measured width or the haptic state changes.
     */
    data class DTTabSnippetItemType2(
        val titleData: ZTextData? = null,
        var isSelected: Boolean = false,
        val selectedConfig: SelectionConfig? = null,
        val unselectedConfig: SelectionConfig? = null,
        override val clickAction: ActionItemData? = null,
        override val id: String? = null,
        var tabWidth: Int? = null,
        override val secondaryClickActions: List<ActionItemData>? = null,
        override val tabPosition: Int = 0,
        var alreadyPerformedHaptic: Boolean = false
    ) : BaseTrackingData(), TabItem

    // Styling for one tab state, chosen by isSelected; each field may be null.
    data class SelectionConfig(
        val imageData: ImageData? = null,
        val bgColor: ColorData? = null,
        val border: Border? = null
    ) : Serializable
}
