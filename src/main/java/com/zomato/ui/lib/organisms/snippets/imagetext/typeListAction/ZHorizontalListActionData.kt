/*
 * Describes one tappable list item with an optional title, a circular icon button, a click action
 * and secondary click actions, an optional corner radius and an optional elevation. Gson fills the
 * annotated fields from their JSON keys. The view binds the item, and it toggles visibleLD when
 * the view is attached to or detached from a window.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.CircularIconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZHorizontalListActionData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("icon_button")
    @Expose
    val icon: CircularIconData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,
    @SerializedName("elevation")
    @Expose
    val elevation: Float? = null,
    var rank: Int? = null,
    val titleLayoutConfigData: LayoutConfigData? = null
) : InteractiveBaseSnippetData(), UniversalRvData, TitleDataProvider {
    /**
     * The view sets this to true on attach and false on detach. It stays null unless the caller
     * supplies a LiveData. It is declared in the class body, so it is left out of the data class's
     * equals, hashCode and copy.
     */
    var visibleLD: MutableLiveData<Boolean>? = null
    /**
     * Declared in the body, so it is also excluded from the generated equals, hashCode and copy.
     */
    var shouldAddRippleEffect: Boolean? = null
}
