/*
 * Holds the data for an accordion snippet, filled from JSON by Gson through the serialized names
 * on each field. Its interfaces let shared snippet code read the click actions, title, subtitle
 * and background colour without knowing this type. The nested accordion carries the expanded flag
 * that the view flips on click, so that state lives in this object rather than in the view.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.Accordion

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor and a key
 * absent from the JSON leaves its field null; bgColor is a var, so it can be reassigned after
 * parsing.
 */
class AccordionSnippetDataType16(
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("accordion") val accordion: Accordion? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("top_label") val topLabel: TextData? = null
) : InteractiveBaseSnippetData(), BackgroundColorHolder, TitleDataProvider, HasSubtitle, UniversalRvData, RvDataHelper
