/*
 * Holds one page of a type 1 banner as Gson parses it; being Serializable, it can travel as a
 * single object.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One page of a ViewPagerSnippetType1Data banner. */
data class ViewPagerSnippetType1ItemData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("title_image") val titleImage: ImageData? = null,
    @Expose @SerializedName("header_image") val headerImage: ImageData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; a copied page starts
     * again at false.
     */
    var alwaysShowBottomSpace: Boolean = false
}
