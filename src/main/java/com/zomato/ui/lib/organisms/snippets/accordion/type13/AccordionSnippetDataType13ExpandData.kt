/*
 * Holds what an accordion item shows once it is expanded: an optional image and an optional title,
 * read from JSON and exposed through the tooltip-image and title provider interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The view hides each of these parts on its own when it is null or blank.
 */
data class AccordionSnippetDataType13ExpandData(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null
): Serializable, TooltipImageProvider, TitleDataProvider
