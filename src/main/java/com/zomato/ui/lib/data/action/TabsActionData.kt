package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An action aimed at the tabs of a page: for each tab, by its ids, the action to run on it. */
data class TabsActionData(
    @Expose @SerializedName("tabs") val tabs: List<Tab>? = null,
) : ActionData {

    /** One targeted tab: its ids (the first names the tab) and the action for it. */
    data class Tab(
        @Expose @SerializedName("tab_ids") val tabIds: List<String>? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : Serializable
}
