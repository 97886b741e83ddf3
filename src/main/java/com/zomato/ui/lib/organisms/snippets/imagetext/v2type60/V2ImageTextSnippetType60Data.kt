/*
 * Models one image-text snippet as Gson parses it. The title, subtitle, two tags, colors, left
 * image, right container, right button, bottom container and click actions each come from the JSON
 * key named in their annotations. The class implements several provider interfaces, so shared
 * snippet code can read each part through them. It nests SnippetType3RightContainerData and
 * BottomContainer to describe its right-hand and bottom areas.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type60

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TagDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.LoadingStateHolder
import com.zomato.ui.lib.data.interfaces.ShadowVisibilityProvider

data class V2ImageTextSnippetType60Data(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("tag1") override val tagData: TagData? = null,
    @Expose @SerializedName("tag2") val tagData2: TagData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") var borderColor: ColorData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("left_image") override val imageData: ImageData? = null,
    @Expose @SerializedName("right_container") val rightContainer: SnippetType3RightContainerData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("should_hide_shadow") override val shouldHideShadow: Boolean? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    override var isLoading: Boolean? = null,
    override var id: String? = null
) : InteractiveBaseSnippetData(), UniversalRvData, TitleSubtitleDataProvider, LoadingStateHolder, ClickActionProvider,
    TagDataProvider, BackgroundColorProvider, ShadowVisibilityProvider, ImageDataProvider
