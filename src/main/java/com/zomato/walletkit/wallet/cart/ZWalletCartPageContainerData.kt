package com.zomato.walletkit.wallet.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import java.io.Serializable

/** The middle of the wallet top-up cart: the amount field with its title, and what sits under it. */
data class ZWalletCartPageContainerData(
    @Expose @SerializedName("center_view") val centerViewData: CartCenterContainerData? = null,
    @Expose @SerializedName("bottom_view") val bottomViewData: BottomViewData? = null,
) : Serializable {

    /**
     * The amount field, quick-add pills and the boxes under it. shouldNotUpdateInputFieldText is
     * set by the view model when the user typed, so a refresh keeps their text.
     */
    data class CartCenterContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("image") val imageData: ImageData? = null,
        @Expose @SerializedName("textfield") val textFieldData: TextFieldData? = null,
        @Expose @SerializedName("pills") val pillsContainerData: List<TextSnippetType17Item>? = null,
        @Expose @SerializedName("bottom_container") val bottomContainerData: ZWalletCartInputData.BottomContainerData? = null,
        @Expose @SerializedName("checkbox_container") val checkboxContainerData: ZWalletCartInputData.CheckboxContainerData? = null,
        var shouldNotUpdateInputFieldText: Boolean? = null,
    ) : Serializable

    data class BottomViewData(
        @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
        @Expose @SerializedName("info_container") val infoContainerData: MultilineTextSnippetDataType5? = null,
    ) : Serializable
}
