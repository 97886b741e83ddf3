/*
 * Holds a Gson-mapped, serializable selection state string alongside separate configs for the
 * selected, unselected and disabled looks; state is a var, so it can change after parsing while
 * the three configs stay fixed.
 */
package com.zomato.ui.lib.organisms.snippets.cart.pill

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SelectionConfigData(
    @SerializedName(value = "state")
    @Expose
    var state: String? = null,

    @SerializedName(value = "selected_config")
    @Expose
    val selectedConfig: SelectionConfig? = null,

    @SerializedName(value = "unselected_config")
    @Expose
    val unselectedConfig: SelectionConfig? = null,

    @SerializedName(value = "disabled_config")
    @Expose
    val disabledConfig: SelectionConfig? = null,
) : Serializable
