/*
 * Holds one type-4 checkbox snippet that Gson reads from the keys id (or identifier), checkbox,
 * title, subtitle and bg_color. The fields without @Expose hold state that the view reads and
 * writes.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type4

import com.application.zomato.district.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.checkbox.CheckBoxDataProvider

/**
 * isCheckChanged stays null until CheckBoxCheckListener sets it to true on a toggle. The checkbox
 * uses a default LayoutConfigData, while the title's is built with sushi_spacing_nano, and the
 * view applies it to the title through ViewUtils.setLayoutConfig.
 */
data class CheckBoxSnippetType4Data(
    @Expose @SerializedName(alternate = arrayOf("identifier"), value = "id") override val id: String? = null,
    @Expose @SerializedName("checkbox") override val checkBoxData: CheckBoxData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subTitleData: TextData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var isCheckChanged: Boolean? = null,
    var checkboxLayoutConfigData: LayoutConfigData = LayoutConfigData(),
    var titleLayoutConfigData: LayoutConfigData = LayoutConfigData(R.dimen.sushi_spacing_nano)
) : BaseSnippetData(), RvDataHelper, TitleDataProvider, CheckBoxDataProvider, BackgroundColorHolder, UniversalRvData
