/*
 * Carries the lower part of the snippet card: a title, a subtitle and an optional button, each
 * read from JSON by Gson.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type58

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The subtitle is read from the key "subtitle1" and the button from "bottom_button". Java
 * serialization of this class succeeds only if any non-null TextData or ButtonData values are
 * serializable too.
 */
data class V2ImageTextSnippetDataType58BottomContainer(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("bottom_button") @Expose val buttonData: ButtonData? = null
): Serializable, TitleDataProvider, HasSubtitle
