/*
 * Describes one pill in the snippet. Its id is what PillTagClickListener compares to find the
 * clicked pill, and shouldShowInputField decides whether the input field is shown once this pill
 * is chosen.
 */
package com.zomato.ui.lib.organisms.snippets.pill.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.cart.pill.SelectionConfigData
import java.io.Serializable

/**
 * isSelected is mutable and flipped in place on click; null counts as not selected, since only
 * true is checked.
 */
data class PillSnippetType2Tag(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("selection_config")
    @Expose
    val selectionConfigData: SelectionConfigData? = null,

    @SerializedName("should_show_input_field")
    @Expose
    val shouldShowInputField: Boolean? = null,

    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null
): BaseTrackingData(), Serializable, TitleDataProvider, ClickActionProvider
