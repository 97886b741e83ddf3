/*
 * Holds the data for a navigation header snippet: a title and subtitle, a left icon or image, and
 * right-side icons, tag, button or container. It also carries a click action, a launch mode and an
 * expansion state. The class extends DTBaseSnippetData and implements UniversalRvData, and it
 * nests RightContainer, which wraps an optional Container.
 */
package com.application.zomato.eduikit.navigation.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field except launchMode, isExpanded and isFixedNav is nullable and defaults to null. Only
 * bgColor and isExpanded are var; the rest are fixed at construction, and launchMode defaults to
 * PUSH.
 */
data class EdNavigationHeaderSnippetDataType1(
    val leftIcon: Boolean? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val rightIcons: List<IconData>? = null,
    val rightTag: TagData? = null,
    val rightButton: ButtonData? = null,
    override var bgColor: ColorData? = null,
    val shouldHideTitleOnExpand: Boolean? = null,
    val leftImage: ImageData?=null,
    val clickAction: ActionItemData? = null,
    val rightContainer: RightContainer? = null,
    val launchMode : LaunchMode = LaunchMode.PUSH,
    var isExpanded: Boolean = false,
    // Whether the header stays pinned while the page scrolls.
    val isFixedNav: Boolean = true,
) : DTBaseSnippetData(), UniversalRvData {
    companion object {}
    /**
     * The header's right-side area: an optional inner Container with its own gradient or solid
     * background and its own click action.
     */
    data class RightContainer(
        val container: Container? = null,
        val bgGradient: GradientColorData? = null,
        val bgColor: ColorData? = null,
        val clickAction: ActionItemData? = null
    )

    /**
     * Content shown inside RightContainer: a title and a right image over a separate gradient or
     * solid background.
     */
    data class Container(
        val titleData: ZTextData? = null,
        val rightImage: ImageData? = null,
        val bgGradient: GradientColorData? = null,
        val bgColor: ColorData? = null
    )
}
