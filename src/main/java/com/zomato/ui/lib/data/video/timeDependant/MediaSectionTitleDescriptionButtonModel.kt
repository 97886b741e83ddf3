package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The section deserializer picks this class for type "TITLE_DESCRIPTION_BUTTON": a title, a
 * description and a button shown over the video for the section's time span.
 */
class MediaSectionTitleDescriptionButtonModel() : VideoTimeDependantSectionItem() {

    @SerializedName("title")
    @Expose
    private var title: TextData? = null

    @SerializedName("description")
    @Expose
    private var description: TextData? = null

    @SerializedName("button")
    @Expose
    private var button: ButtonData? = null

    fun getTitle() = title

    fun getDescription() = description

    fun getButton() = button
}
