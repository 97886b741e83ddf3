/*
 * Gson-serialisable holder for a set of selected child ids, read from and written as
 * "selected_child_ids".
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SelectedChildIds(
    @SerializedName("selected_child_ids")
    @Expose
    var selectedChildIds: Set<String> = mutableSetOf()
) : Serializable
