package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Base of snippet data: tracking, plus the border, corner radii and offset flags that the list
 * decorations read.
 */
open class BaseSnippetData : BaseTrackingData(), Serializable {

    @Expose
    @SerializedName("border")
    open var border: Border? = null

    @Expose
    @SerializedName("top_radius")
    open var topRadius: Float? = null

    @Expose
    @SerializedName("bottom_radius")
    open var bottomRadius: Float? = null

    // Whether the list decoration adds or drops the usual spacing around this snippet.
    @Expose
    @SerializedName("should_add_offset")
    open var shouldAddOffset: Boolean? = null

    @Expose
    @SerializedName("should_remove_offset")
    open var shouldRemoveOffset: Boolean? = null

    // Whether the list decoration draws this snippet's background and corners.
    @Expose
    @SerializedName("should_use_decoration")
    open var shouldUseDecoration: Boolean? = null
}
