/*
 * Describes an auto-suggest card with a title, a wrap flag and a list of action buttons, which
 * Gson reads from title, should_wrap and action_buttons. spanLayoutConfig and bgColor have no Gson
 * annotations and are var, so they can be changed after parsing. Because the card implements the
 * snippet, recycler view and provider interfaces, generic list code and auto-suggest type handling
 * can treat it like other snippet data.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.organisms.snippets.rescards.ActionButtonsProvider

data class AutoSuggestActionButtonCard(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("should_wrap")
    @Expose
    val shouldWrap : Boolean? = null,

    @SerializedName("action_buttons")
    @Expose
    override val actionButtons: List<ButtonData>? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,

    override var bgColor: ColorData? = null

    ) : BaseSnippetData(), UniversalRvData, RvDataHelper, BackgroundColorHolder,
    SpanLayoutConfigAware, TitleDataProvider, ActionButtonsProvider, AutoSuggestData.TypeData.TypeDataProvider
