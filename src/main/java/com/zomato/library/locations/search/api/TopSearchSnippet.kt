/*
 * Holds one top-search snippet as Gson parses it from the keys named in its annotations. It
 * exposes its corner radii and background colour through the shared holder interfaces, so generic
 * list code can style it without knowing this class.
 */
package com.zomato.library.locations.search.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.recyclerview.ViewTypeProvider
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import java.io.Serializable

/**
 * Every field defaults to null, so a missing JSON key leaves that part unset, and whatever renders
 * the snippet has to treat title, icon and action as optional.
 */
data class TopSearchSnippet(
    @Expose
    @SerializedName("title")
    var title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null,
    @Expose
    @SerializedName("icon")
    var icon: IconData? = null,
    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,
    @SerializedName("top_radius")
    override var topRadius: Float? = null,
    @Expose
    @SerializedName("bottom_radius")
    override var bottomRadius: Float? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null) :
        Serializable,
        ViewTypeProvider,
        CornerRadiusHolder,
        BackgroundColorHolder {

    // View type of this snippet in the search results list
    override fun getType(): Int {
        // The value is fixed for every instance and never depends on the fields.
        // TopSearchSnippetV2 returns a different value, so code keyed on getType can tell the two
        // classes apart.
        return 7
    }

}
