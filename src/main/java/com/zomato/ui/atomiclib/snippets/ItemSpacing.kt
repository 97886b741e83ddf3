package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/*
* Model to carry Spacing info from a json
* */
data class ItemSpacing(

    @Expose
    @SerializedName("left")
    var start: Int? = null,

    @Expose
    @SerializedName("right")
    var end: Int? = null,

    @Expose
    @SerializedName("top")
    var top: Int? = null,

    @Expose
    @SerializedName("bottom")
    var bottom: Int? = null

) : Serializable {

    // For callers that name the sides left and right, or with a Spacing suffix.
    constructor(
        top: Int? = null,
        bottom: Int? = null,
        left: Int? = null,
        right: Int? = null,
        leftSpacing: Int? = null,
        rightSpacing: Int? = null,
        topSpacing: Int? = null,
        bottomSpacing: Int? = null,
        bottomMargin: Int? = null
    ) : this(
        start = left ?: leftSpacing,
        end = right ?: rightSpacing,
        top = top ?: topSpacing,
        bottom = bottom ?: bottomSpacing ?: bottomMargin
    )
}
