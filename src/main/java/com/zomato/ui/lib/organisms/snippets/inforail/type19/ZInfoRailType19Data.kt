/*
 * Top-level payload of the rail, split into a top container of ratings and a bottom container box,
 * both optional.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Implementing UniversalRvData lets this object be held wherever that type is expected.
 */
data class ZInfoRailType19Data(
    @Expose
    @SerializedName("top_container")
    val topContainer: TopContainerData? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: ContainerData? = null
) : Serializable, UniversalRvData
