package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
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
}
