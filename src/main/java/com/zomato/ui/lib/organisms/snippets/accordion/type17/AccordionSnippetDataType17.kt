/*
 * Holds the Gson-bound data for a type-17 accordion snippet, where each @SerializedName ties a
 * property to its JSON key and @Expose keeps it readable when Gson accepts only exposed fields.
 * Alongside title, subtitle and right-side content, it carries a collapsed and an expanded list of
 * vertical items, each list paired with its own button config. The class also takes click actions
 * and a bottom separator, so it can sit in a universal list.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type17

import com.zomato.ui.atomiclib.data.interfaces.Subtitle2DataProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionsProvider
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every property defaults to null, so a JSON object missing a key leaves that property null;
 * because all parameters have defaults, Kotlin also emits a no-argument constructor for Gson to
 * use. defaultIsExpanded is the only var, so it can be reassigned after parsing, and being a
 * Boolean? its null stays distinct from false. The five override properties fulfil members of the
 * implemented interfaces, which lets shared title, subtitle and click code read this class without
 * knowing its concrete type.
 */
data class AccordionSnippetDataType17(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("title_left_image") @Expose val titleLeftImage: ImageData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle_left_image") @Expose val subtitleLeftImage: ImageData? = null,
    @SerializedName("vertical_titles_list")
    @Expose
    val verticalTitlesList: List<AccordionSnippetType17VerticalItemData>? = null,
    @SerializedName("expanded_vertical_titles_list")
    @Expose
    val expandedVerticalTitlesList: List<AccordionSnippetType17VerticalItemData>? = null,
    @SerializedName("default_is_expanded")
    @Expose
    var defaultIsExpanded: Boolean? = null,
    @SerializedName("expand_button_config")
    @Expose
    val expandButtonConfig: AccordionSnippetDataType17ButtonConfig? = null,
    @SerializedName("collapse_button_config")
    @Expose
    val collapseButtonConfig: AccordionSnippetDataType17ButtonConfig? = null,
    @SerializedName("right_title") @Expose val rightTitle: TextData? = null,
    @SerializedName("right_lottie") @Expose val rightLottie: AnimationData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("bottom_separator") @Expose val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null
) : InteractiveBaseSnippetData(),
    TitleDataProvider,
    HasSubtitle,
    Subtitle2DataProvider,
    ClickActionsProvider,
    UniversalRvData
