/*
 * Describes a top banner: a status string, a numeric id, a title, an image, an icon and a
 * background colour. Gson maps each one from its matching key, and all of them are nullable.
 * STATUS_HIDDEN holds the status string "hidden" for callers to compare against; this class checks
 * nothing itself.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TopBannerActionContent(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("title")
    val title: TextData?,
    @Expose
    @SerializedName("image")
    val image: ImageData?,
    @Expose
    @SerializedName("icon")
    val icon: IconData?,
    @Expose
    @SerializedName("backgroundColor")
    val backgroundColor: ColorData?,
) : Serializable {
    /**
     * Prints all six fields in constructor order.
     */
    override fun toString(): String {
        return "TopBannerActionContent(status=$status, id=$id, title=$title, image=$image, icon=$icon, backgroundColor=$backgroundColor)"
    }
    companion object {
        const val STATUS_HIDDEN = "hidden"
    }
}
