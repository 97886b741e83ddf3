/*
 * Describes one list item with an id, title, counter settings, submit button and background
 * animation, each nullable and read by Gson from the keys named. It overrides id and titleData to
 * satisfy IdentifiableData and TitleDataProvider, and implements UniversalRvData so it can be
 * placed in a list of universal recycler view data.
 */
package com.zomato.ui.lib.organisms.snippets.counter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The nested CounterSnippetData is read from the "counter" key and is itself Serializable, so it
 * can be carried when this object is serialized.
 */
data class CounterSnippetDataType1(
    @Expose
    @SerializedName("id")
    override val id: String? = null,

    @Expose
    @SerializedName("counter")
    val counterData: CounterSnippetData? = null,

    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("button")
    val btnSubmitData: ButtonData? = null,

    @Expose
    @SerializedName("bg_animation")
    val bgAnimationData: AnimationData? = null,

    ) : Serializable, TitleDataProvider, IdentifiableData, UniversalRvData
