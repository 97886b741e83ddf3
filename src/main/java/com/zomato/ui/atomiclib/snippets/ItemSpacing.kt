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

) : Serializable
