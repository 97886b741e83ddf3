package com.zomato.walletkit.wallet.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import java.io.Serializable

/**
 * The wallet top-up cart page: its header, the amount container, a snackbar at the bottom, the
 * payment kit's data for paying, an action to run as it loads, and the dialog asking whether to
 * leave when the user goes back.
 */
data class ZWalletCartApiData(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("header_data") val headerData: HeaderData? = null,
    @Expose @SerializedName("page_container") val pageContainer: ZWalletCartPageContainerData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: BottomContainerData? = null,
    @Expose @SerializedName("payment_sdk_data") val paymentSdkData: GenericPaymentSdkData? = null,
    @Expose @SerializedName("page_load_action") val pageLoadActionData: ActionItemData? = null,
    @Expose @SerializedName("page_bg_color") val pageBgColorData: ColorData? = null,
    @Expose @SerializedName("back_button_dialog") val backButtonDialogData: AlertData? = null,
    // How long typing must pause before the cart refetches (key name is a guess).
    @Expose @SerializedName("api_call_delay_in_millis") val apiCallDelayInMillis: Long? = null,
) : BaseTrackingData() {

    data class BottomContainerData(
        @Expose @SerializedName("bottom_snackbar") val bottomSnackbar: SnackbarSnippetDataType3? = null,
    ) : Serializable
}
