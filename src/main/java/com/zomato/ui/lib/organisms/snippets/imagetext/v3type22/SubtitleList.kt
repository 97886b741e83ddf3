/*
 * Gson-mapped row of an Accordion's subtitles_list: a title, a subtitle and an optional button.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Unlike Accordion, it does not extend BaseTrackingData; each field stays null when its key is
 * absent.
 */
data class SubtitleList(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    ): Serializable
