package com.zomato.ui.lib.utils.rv.data

import android.graphics.drawable.Drawable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Gson model of "error_card_type_1": an error message card. The picture is not sent by the server;
 * the screen that shows the card sets it from its own error drawable.
 */
class ErrorType1Data(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
) : BaseSnippetData(), UniversalRvData {

    // Kept out of Gson: a drawable is local to the screen.
    @Transient
    private var imageDrawable: Drawable? = null

    fun getImageDrawable(): Drawable? = imageDrawable

    fun setImageDrawable(drawable: Drawable?) {
        imageDrawable = drawable
    }
}
