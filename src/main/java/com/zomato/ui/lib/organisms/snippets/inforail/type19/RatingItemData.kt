/*
 * Describes one rating entry in the rail's top container: a title, a subtitle, an optional header
 * box and a rating snippet. Gson reads each field from the key named in its SerializedName. Every
 * field defaults to null, so a sparse JSON object still parses.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import java.io.Serializable

/**
 * All fields are vals, so an entry cannot change after parsing.
 */
data class RatingItemData(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("header_container")
    val headerContainer: ContainerData? = null,
    @Expose
    @SerializedName("rating_snippet")
    val ratingSnippetData: RatingSnippetItemData? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null
) : Serializable, TitleDataProvider, HasSubtitle, IdentifiableData
