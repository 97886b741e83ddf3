package com.zomato.ui.lib.utils.rv.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.SnippetHighlightData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.TitleContainerData

/**
 * A section title row (TitleVH draws it): title and subtitle, an optional button on the right,
 * images above, beside and below the text, and tags under it.
 */
class TitleRvData(
    val textData: TextData? = null,
    val subtitleData: TextData? = null,
    val titleColor: ColorData? = null,
    val rightButtonData: ButtonData? = null,
    val titleImage: ImageData? = null,
    val letterSpacing: Float? = null,
    // Lets the screen change the row's vertical padding after it is bound.
    val snippetVerticalPaddingOverride: MutableLiveData<*>? = null,
    val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    val layoutId: String? = null,
    layoutConfig: LayoutConfigData? = null,
    val position: Int? = null,
    val topPadding: Int? = null,
    val bottomPadding: Int? = null,
    tagsData: List<TagData>? = null,
    val topImage: ImageData? = null,
    val bottomImage: ImageData? = null,
    var topRadius: Float? = null,
    var bottomRadius: Float? = null,
    val highlightData: SnippetHighlightData? = null,
    var border: Border? = null,
    val shouldRemoveOffset: Boolean? = null,
    bgColor: GradientColorData? = null,
    val subtitleColor: ColorData? = null,
    val cornerRadius: Float? = null,
    val isTextWrapped: Boolean = false,
    val titleImageButtonContainerLayoutConfigData: LayoutConfigData? = null,
    val subtitleContainerData: TitleContainerData? = null,
    // Dimen id of the gap between the text column and the button.
    val buttonTextSpacing: Int? = null,
    val contentDescription: AccessibilityVoiceOverData? = null,
    // Emits true when the right button should be hidden while the row is on screen.
    val hideRightButtonLD: LiveData<Boolean>? = null,
) : BaseTrackingData(), UniversalRvData {
    // Set by screens that show the title in capitals (TitleVH uppercases the title text).
    var isAllCaps: Boolean = false

    // A plain title and subtitle row, as the feed builds it from a section header.
    constructor(
        title: TextData?,
        subtitle: TextData?,
        subtitleColor: ColorData?,
        cornerRadius: Float?,
    ) : this(textData = title, subtitleData = subtitle, subtitleColor = subtitleColor, cornerRadius = cornerRadius)

    val layoutConfigData: LayoutConfigData? = layoutConfig
    val bottomTags: List<TagData>? = tagsData
    val bgGradient: GradientColorData? = bgColor

    // The background under the name the spacing providers read it by.
    val bgColor: GradientColorData?
        get() = bgGradient

    val titleData: TextData?
        get() = textData

    val buttonData: ButtonData?
        get() = rightButtonData
}
