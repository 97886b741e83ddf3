/*
 * Models a tips snippet parsed by Gson, where each field is read from the JSON key named in its
 * SerializedName annotation. The top-level class holds the texts, tip pills, background and
 * selection flag. Nested types describe the save-tip checkbox, the right-side title and button,
 * and the selected and unselected styling for each state.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitle2DataProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor. Only
 * bgColor is a var among these parameters, so it is the one field here that can be reassigned
 * after parsing. disableDeselect defaults to false but is nullable, so a JSON null still leaves it
 * null.
 */
data class TipsSnippetDataType1(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("pill_buttons") @Expose val pillButtons: List<ZTipPillViewData>? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("save_tip_checkbox") @Expose val tipCheckBoxData: SaveTipCheckBox? = null,
    @SerializedName("subtitle2") @Expose override val subtitle2Data: TextData? = null,
    @SerializedName("right_container") @Expose val rightContainer: RightContainer? = null,
    @SerializedName("states") @Expose val states: List<States.Container>? = null,
    @SerializedName("disable_deselect") @Expose val disableDeselect: Boolean? = false
) : BaseSnippetData(), TitleSubtitle2DataProvider, BackgroundColorHolder {

    /**
     * isChecked is a var, so the checked state can be changed in place after parsing.
     */
    data class SaveTipCheckBox(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("is_checked") @Expose var isChecked: Boolean? = false,
        @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
        @SerializedName("animation_data") @Expose val animationData: AnimationData? = null
    ) : BaseTrackingData(), Serializable

    data class RightContainer(
        @SerializedName("title") @Expose override val titleData: TextData? = null,
        @SerializedName("button") @Expose val buttonData: ButtonData? = null
    ) : TitleDataProvider, Serializable

    /**
     * shouldDeselectPrevious has no false default, so leaving it out of the JSON leaves it null.
     */
    data class States(
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
        @SerializedName("should_deselect_previous") @Expose val shouldDeselectPrevious: Boolean? = null
    ) : Serializable {
        /**
         * Pairs the styling used when an item is selected with the styling used when it is not.
         */
        data class Container(
            @SerializedName("selected") @Expose val selected: States? = null,
            @SerializedName("unselected") @Expose val unselected: States? = null
        ) : Serializable
    }

}
