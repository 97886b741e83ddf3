/*
 * Describes the content of a container snippet as a data class that Gson can fill from JSON. Each
 * annotated field maps one JSON key to a typed UI model: a title with three subtitles, a left tag,
 * a rating tag, a right button, a toggle button, a right title and subtitle, a separator and a
 * click action. The class extends BaseSnippetData and takes its background colour through
 * BackgroundColorHolder.
 */
package com.application.zomato.eduikit.container.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.button.ToggleButtonData

data class ContainerSnippetData1(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    val subtitle1: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2: TextData? = null,
    @Expose
    @SerializedName("subtitle3")
    val subtitle3: TextData? = null,
    @Expose
    @SerializedName("separator")
    val separator: SnippetConfigSeparator? = null,
    @Expose
    @SerializedName("left_tag")
    val leftTagData: TagData? = null,
    @Expose
    @SerializedName("rating_tag")
    val ratingData: RatingSnippetItemData? = null,
    @Expose
    @SerializedName("right_button")
    val rightButtonData: ButtonData? = null,
    @Expose
    @SerializedName("toggle_button")
    val toggleButtonData: ToggleButtonData? = null,
    @Expose
    @SerializedName("right_title")
    val rightTitle: TextData? = null,
    @Expose
    @SerializedName("right_subtitle")
    val rightSubtitle: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null
) : BaseSnippetData(), BackgroundColorHolder
