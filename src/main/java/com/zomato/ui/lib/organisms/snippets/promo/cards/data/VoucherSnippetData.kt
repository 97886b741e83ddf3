package com.zomato.ui.lib.organisms.snippets.promo.cards.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A promo card on an offer wall: the voucher it applies, its image, title and subtitle, and the
 * apply button. Parsed by Gson; every field may be absent.
 */
data class VoucherSnippetData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("voucher") val voucher: Voucher? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData
