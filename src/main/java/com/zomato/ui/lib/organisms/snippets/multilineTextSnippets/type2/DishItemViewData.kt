/*
 * Holds one optional dish title, mapped by Gson from the JSON key "title", and is
 * Java-serializable.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * titleData is null when no title is given.
 */
data class DishItemViewData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null
) : TitleDataProvider, Serializable
