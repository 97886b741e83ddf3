/*
 * A second form of the top-search snippet, parsed by Gson like the first but adding a left image,
 * a right icon and an optional height. Its content fields are read-only once built, while the
 * radii, background and height stay mutable. getType gives a value distinct from
 * TopSearchSnippet's, and isEmptySnippet depends only on whether a height arrived.
 */
package com.zomato.library.locations.search.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.recyclerview.ViewTypeProvider
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import java.io.Serializable

/**
 * The JSON key "image" fills leftImage, so the property can be renamed freely, but changing the
 * annotation would stop that field from parsing.
 */
data class TopSearchSnippetV2(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("icon")
    val icon: IconData? = null,
    @Expose
    @SerializedName("image")
    val leftImage: ImageData? = null,
    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("top_radius")
    override var topRadius: Float? = null,
    @Expose
    @SerializedName("bottom_radius")
    override var bottomRadius: Float? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("snippet_height")
    var snippetHeight: Int? = null) :
        Serializable,
        ViewTypeProvider,
        CornerRadiusHolder,
        BackgroundColorHolder {

    // View type of this snippet in the search results list
    override fun getType(): Int {
        return 10
    }

    /**
     * This is true whenever snippet_height is present, even as 0, whatever the other fields hold.
     * For example, a height of 24 together with a title still counts as empty, and a missing
     * height gives false.
     */
    fun isEmptySnippet(): Boolean = snippetHeight != null
}
