/*
 * Holds the pay-at-restaurant cart page as Gson parses it: the main list of snippet items, and
 * snippets placed apart from the list (the amount input, the top sticky snippet and the sticky
 * tooltip container). It also carries the bottom ribbon and button, and actions for a promo that
 * applied, for success and for a blocker. Page settings arrive in extraData, and the payment
 * set-up in paymentSdkData. Every field is nullable with a null default, so a key the server
 * leaves out stays null. The class and its nested types are Serializable, so the whole page can be
 * passed on as one object.
 */
package com.zomato.dining.zomatoPayV3.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.cartkit.genericcartV2.CartInteractionObjectData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.snippets.SnippetResponseData
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import java.io.Serializable

/**
 * The pay-at-restaurant cart page. postBackParams and currentConfig go back with the next cart
 * call; inputAmountData is not sent by the server but curated from inputAmountSnippet.
 */
class ZomatoPayV3CartPageResponse(
    @Expose @SerializedName("items") val items: List<SnippetResponseData>? = null,
    @Expose @SerializedName("input_amount_snippet") val inputAmountSnippet: SnippetResponseData? = null,
    @Expose @SerializedName("extra_data") val extraData: ZomatoPayV3CartExtraData? = null,
    @Expose @SerializedName("is_offline_mode") val isOfflineMode: Boolean? = null,
    @Expose @SerializedName("promo_applied_success_action") val promoAppliedSuccessAction: ActionItemData? = null,
    @Expose @SerializedName("blocker_item") val blockerItemData: BlockerItemData? = null,
    @Expose @SerializedName("success_action") val successActionData: ActionItemData? = null,
    @Expose @SerializedName("header") val toolbarData: ZomatoPayV3HeaderData? = null,
    @Expose @SerializedName("top_sticky_snippet") val topStickySnippetData: SnippetResponseData? = null,
    @Expose @SerializedName("sticky_tooltip_container") val stickyTooltipContainerData: SnippetResponseData? = null,
    @Expose @SerializedName("ribbon") val ribbon: RibbonData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("payment_sdk_data") val paymentSdkData: GenericPaymentSdkData? = null,
    @Expose @SerializedName("should_proceed_to_pay") val shouldProceedToPay: Boolean? = null,
    @Expose @SerializedName("postback_params") val postBackParams: String? = null,
    @Expose @SerializedName("current_config") val currentConfig: String? = null,
    @Expose @SerializedName("cart_interaction_object") val cartInteractionObjectData: CartInteractionObjectData? = null,
) : BaseTrackingData(), Serializable {

    // Kotlin's @Transient marks the field transient in Java. Java serialization skips it, and so
    // does Gson by default, and the field has no @Expose. After parsing, or after the page is
    // restored from its serialized form, it is null until it is curated again.
    @Transient
    var inputAmountData: InputTextDataType4? = null

    /** The strip above the bottom button; header is its small tag, shown only with a title. */
    data class RibbonData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("header") val header: RibbonHeader? = null,
        @Expose @SerializedName("image") val imageData: ImageData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    ) : Serializable

    // The ribbon's small tag, with its own text and background colour. It sits in RibbonData's
    // header field and must stay Serializable, since the ribbon is serialized as part of the
    // response.
    data class RibbonHeader(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    ) : Serializable
}
