/*
 * Models the bottom block of the type 15 snippet, which Gson fills from its JSON object with a
 * title, a subtitle, a list of rating snippets and a separator.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * The JSON key top_separator maps to bottomTopSeparator, and a null ratingSnippetItemData means
 * the key was absent, which is not the same as an empty list.
 */
data class V3ImageTextSnippetDataType15BottomContainer(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("top_separator") val bottomTopSeparator: SnippetConfigSeparator? = null
) : Serializable, AccordionHeaderData
