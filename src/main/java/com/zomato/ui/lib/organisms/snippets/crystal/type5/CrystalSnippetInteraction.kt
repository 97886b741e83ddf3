package com.zomato.ui.lib.organisms.snippets.crystal.type5

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData

/** Taps on a type 5 crystal card: the card, its images and icons, and its expand and collapse rows. */
interface CrystalSnippetInteraction {
    fun onSnippetClicked(data: CrystalSnippetDataType5?)
    fun onTitleIconClicked(data: CrystalSnippetDataType5?)
    fun onIconImageClick(imageData: ImageData?)
    fun onRightImageClicked(iconData: IconData?)
    fun onVerticalSubtitleClicked(clickAction: ActionItemData?)
    // The flag is the expanded state the card is in when its button is tapped.
    fun onExpandStateClicked(expand: Boolean)
    fun onCollapseStateClicked(expand: Boolean)

    // Reported by the card's click dispatchers; a host overrides the ones it handles.
    fun onCrystalSnippetType5Clicked(clickAction: ActionItemData?) {}
    fun onCrystalSnippetType5TitleClicked(clickAction: ActionItemData?) {}
    fun onCrystalSnippetType5ImageExpanded(clickAction: ActionItemData?) {}
    // The flag is the expanded state the card has just taken.
    fun onCrystalSnippetType5ExpandCollapseClick(data: CrystalSnippetDataType5?, isExpanded: Boolean) {}
}
