package com.zomato.ui.lib.organisms.snippets.accordion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Server data for accordion snippet type 2: a head (image, title, subtitle, bottom button) and
 * the snippets it expands to. Parsed by Gson; every field may be absent. The curator turns it into
 * an [AccordionType2Data] row followed by its items; tracking entries come from [BaseSnippetData].
 */
data class AccordionSnippetType2Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("items") val items: List<SnippetResponseData>? = null,
) : BaseSnippetData(), UniversalRvData
