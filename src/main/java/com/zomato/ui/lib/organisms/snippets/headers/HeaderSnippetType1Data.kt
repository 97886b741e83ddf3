/*
 * Carries the JSON for a header snippet with background and top images, a title plus a separate
 * collapsed_title, a list of ImageTextData bottom items, right-side buttons and one bottom button.
 * Gson maps each field through its annotated key.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * All fields are val and default to null, so a missing key leaves that part null and the lists may
 * be null rather than empty. Data-class equality compares all seven properties.
 */
data class HeaderSnippetType1Data(
    @Expose
    @SerializedName("bg_image")
    val bgImage: ImageData? = null,
    @Expose
    @SerializedName("top_image")
    val topImage: ImageData? = null,
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("collapsed_title")
    val collapsedTitle: TextData? = null,
    @Expose
    @SerializedName("bottom_items")
    val bottomItems: List<ImageTextData>? = null,
    @Expose
    @SerializedName("right_buttons")
    val rightButtons: List<ButtonData>? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null
): BaseSnippetData(), TitleDataProvider, Serializable, UniversalRvData
