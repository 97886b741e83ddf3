/*
 * Holds a brand's title and image, which Gson parses from the "title" and "image" keys. It exposes
 * them through the title and tooltip-image provider interfaces and is Serializable, so it can be
 * carried inside the ticket snippet data.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class BrandContainer(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("image")
    override val imageData: ImageData? = null

) : Serializable, TooltipImageProvider, TitleDataProvider {

    /**
     * Two containers are equal when both fields are equal by their own equals, even if they are
     * separate instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandContainer) return false

        if (titleData != other.titleData) return false
        if (imageData != other.imageData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (imageData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BrandContainer(titleData=$titleData, imageData=$imageData)"
    }

}
