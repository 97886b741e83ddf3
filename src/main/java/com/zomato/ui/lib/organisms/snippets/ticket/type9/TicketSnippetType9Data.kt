/*
 * Top-level data for the type-9 ticket snippet, read from JSON by Gson and handed to
 * TicketSnippetType9View.setData, which draws its title and bottom container.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import java.io.Serializable

/**
 * border overrides BorderHolder's property as a var, so it stays mutable after parsing. Every
 * field defaults to null when its key is absent.
 */
data class TicketSnippetType9Data(
        @Expose @SerializedName("scallop_color_config") val scallopColorConfig: ColorData? = null,
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainerData? = null,
        @Expose @SerializedName("border_data") override var border: Border? = null
) : Serializable, UniversalRvData, RvDataHelper, BorderHolder
