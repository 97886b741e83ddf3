package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.NativeActionData
import java.io.Serializable

/**
 * The cart button as the server sends it: the pay button on the right, the payment method on the
 * left (or whether it hides), the countdown before placing, a message strip, rows stuck above the
 * button and a tooltip over it.
 */
data class CartButtonNetworkData(
    @Expose @SerializedName("right_button") val rightButtonData: CartButtonRightButtonData? = null,
    @Expose @SerializedName("should_show_left_view") val shouldShowLeftView: Boolean? = null,
    @Expose @SerializedName("should_hide_left_view") val shouldHideLeftView: Boolean? = null,
    @Expose @SerializedName("payment_method_button") val paymentMethodButton: PaymentMethodButton? = null,
    @Expose @SerializedName("confirmation_data") val confirmationData: CartButtonConfirmationData? = null,
    @Expose @SerializedName("message_container") val messageContainer: CartButtonMessageContainer? = null,
    @Expose @SerializedName("sticky_footer") val stickyFooterData: List<StickyFooterDataItem>? = null,
    @Expose @SerializedName("tooltip") val tooltip: TooltipContainerData? = null,
) : Serializable {

    // The right button under the name the payment sheets read it by.
    val cartButtonRightButtonData: CartButtonRightButtonData?
        get() = rightButtonData

    /** A row above the cart button, e.g. a saving or a note, that may run an action on tap. */
    data class StickyFooterDataItem(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
        @Expose @SerializedName("native_action") val nativeActionData: NativeActionData? = null,
        @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
        @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
        @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
        @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
        @Expose @SerializedName("checkbox") val checkBoxData: CheckBoxData? = null,
    ) : BaseTrackingData(), Serializable

    data class TooltipContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
        @Expose @SerializedName("border") val borderData: Border? = null,
    ) : Serializable
}
