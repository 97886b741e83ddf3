/*
 * Holds a titled box with a background color and border, parsed from JSON by Gson. Each field maps
 * to the key named in its SerializedName, and an absent key leaves the field null. The same type
 * serves as the rail's bottom container and as the header of each rating item.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import java.io.Serializable

/**
 * Title and id are fixed once built, while bgColor and border are vars that can be reassigned
 * after parsing.
 */
data class ContainerData(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("border_data")
    override var border: Border? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null
) : Serializable, TitleDataProvider, BackgroundColorHolder, BorderHolder, IdentifiableData
