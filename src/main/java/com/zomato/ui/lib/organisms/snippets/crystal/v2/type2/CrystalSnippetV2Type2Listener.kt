package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.view.View
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.timeline.ButtonLoaderData

/** Taps on the buttons, left image and right icon of a v2 type 2 crystal card. */
interface CrystalSnippetV2Type2Listener {
    // Milliseconds between two accepted taps on the second button.
    val throttledClickInterval: Long

    fun onLeftButtonClicked(buttonData: ButtonData?)
    fun onRightButtonClicked(buttonData: ButtonData?)
    fun onBottomButtonClicked(buttonData: ButtonData?)
    // The button and its loader view come with the card's data, so the host can show progress.
    fun onSecondButtonClicked(data: CrystalSnippetDataType2, buttonLoaderData: ButtonLoaderData)
    fun onLeftImageClicked(data: CrystalSnippetDataType2?)
    fun onRightIconClicked(iconData: IconData)

    // Reported by the card's click listeners; a host overrides the ones it handles.
    fun onCrystalSnippetV2Type2Clicked(clickAction: ActionItemData?) {}
    fun onCrystalSnippetV2Type2RightIconClick(clickAction: ActionItemData?) {}
    fun onFirstButtonClicked(data: CrystalSnippetDataType2?) {}
    fun onMiddleButtonClicked(data: CrystalSnippetDataType2?) {}
    // Shows the left image's tooltip over the anchor view.
    fun showTooltip(tooltipData: TooltipActionData, anchorId: Int, anchorView: View?) {}
}
