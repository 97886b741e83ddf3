/*
 * Data model for a calendar snippet, with its fields filled by Gson from the keys named in the
 * annotations. The calendar's selected date, start date, end date and first day of week stay as
 * raw strings and are not parsed here. The interfaces it implements expose its id, click actions
 * and background color to the shared snippet code.
 */
package com.zomato.ui.lib.organisms.snippets.calendar.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

data class CalendarSnippetDataType1(
    @Expose @SerializedName(value = "initial_selected_date") val initialSelectedDate: String? = null,
    @Expose @SerializedName(value = "calendar_start_date") val startDate: String? = null,
    @Expose @SerializedName(value = "calendar_end_date") val endDate: String? = null,
    @Expose @SerializedName(value = "first_day_of_week") val firstDayOfWeek: String? = null,
    @Expose @SerializedName(value = "separator") val separator: SnippetConfigSeparator? = null,
    @Expose @SerializedName(value = "bottom_container") val bottomContainerResponse: SnippetResponseData? = null,
    var bottomContainer: List<UniversalRvData>? = null,
    @Expose @SerializedName(value = "id") override val id: String? = null,
    @Expose @SerializedName(value = "click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName(value = "secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName(value = "bg_color") override var bgColor: ColorData? = null
) : InteractiveBaseSnippetData(), UniversalRvData, IdentifiableData, BackgroundColorHolder
