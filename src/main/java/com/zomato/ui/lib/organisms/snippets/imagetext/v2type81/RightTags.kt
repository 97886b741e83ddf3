/*
 * Gson model for one tag shown at the right of the type 81 snippet card, read from the JSON keys
 * title, subtitle, top_image, bg_color and corner_radius.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type81

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The implemented interfaces expose the title, subtitle, image and background color under shared
 * names. The view treats cornerRadius as dp and converts it with dpToPxInt.
 */
class RightTags(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("top_image") @Expose override val imageData: ImageData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData?= null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null): TitleDataProvider, HasSubtitle, TooltipImageProvider, BackgroundColorHolder
