/*
 * Holds one vertical item of the type-17 accordion snippet, filled by Gson from the title,
 * subtitle1, subtitle2 and left_container keys and drawn by AccordionSnippetType17View.setData.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class AccordionSnippetType17VerticalItemData(
    @SerializedName("title") @Expose override var titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose override val subtitle2Data: TextData? = null,
    @SerializedName("left_container") @Expose val leftContainer: LeftContainerData? = null,
    var layoutConfigData: LayoutConfigData? = null
) : UniversalRvData, RvDataHelper, TitleSubtitleDataHolder
