/*
 * Holds the bottom strip of the restaurant top header as parsed from JSON: id, title, subtitle,
 * centre image and a gradient-hiding flag.
 */
package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field is nullable with a null default, so an absent JSON key simply leaves that field
 * null.
 */
data class BottomContainerData(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("center_image")
    @Expose
    val centerImage: ImageData? = null,
    @SerializedName("should_hide_bottom_gradient")
    @Expose
    val shouldHideBottomGradient: Boolean? = null
) : BaseSnippetData(), UniversalRvData
