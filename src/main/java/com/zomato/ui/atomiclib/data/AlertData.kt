package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * An alert dialog as the server sends it: title, message, image and up to three buttons; it may
 * dismiss itself after a while.
 */
open class AlertData(
    @Expose
    @SerializedName("id")
    var alertId: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("header")
    var header: TextData? = null,

    @Expose
    @SerializedName("message")
    var message: TextData? = null,

    @Expose
    @SerializedName("subtitle1")
    var subtitle1: TextData? = null,

    @Expose
    @SerializedName("subtitle2")
    var subtitle2: TextData? = null,

    @Expose
    @SerializedName("tag")
    var tagData: TagData? = null,

    @Expose
    @SerializedName("image")
    var image: ImageData? = null,

    @Expose
    @SerializedName("bg_image")
    var bgImage: ImageData? = null,

    @Expose
    @SerializedName("icon")
    var icon: IconData? = null,

    @Expose
    @SerializedName("overlay_animation")
    var overlayAnimation: AnimationData? = null,

    @Expose
    @SerializedName("positive_action")
    var positiveAction: ButtonData? = null,

    @Expose
    @SerializedName("negative_action")
    var negativeAction: ButtonData? = null,

    @Expose
    @SerializedName("neutral_action")
    var neutralAction: ButtonData? = null,

    @Expose
    @SerializedName("auto_dismiss_data")
    var autoDismissData: AutoDismissData? = null,

    @Expose
    @SerializedName("dismiss_action")
    var dismissAlertAction: ActionItemData? = null,

    // A blocking alert can't be dismissed by tapping outside or back.
    @Expose
    @SerializedName("is_blocking")
    var isBlocking: Boolean? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("separator1_color")
    var separator1ColorData: ColorData? = null,

    @Expose
    @SerializedName("separator1_gradient")
    var separator1GradientColorData: GradientColorData? = null,

    @Expose
    @SerializedName("separator2_color")
    var separator2ColorData: ColorData? = null,

    @Expose
    @SerializedName("should_show_cross_button")
    var shouldShowCrossButton: Boolean? = null,

    // Whether a touch outside the dialog closes it; unset leaves the dialog's default.
    @Expose
    @SerializedName("cancellable_on_outside_touch")
    var cancellableOnOutsideTouch: Boolean? = null,

    // How dark the screen behind the dialog is, 0 to 1.
    @Expose
    @SerializedName("dim_amount")
    var dimAmount: Double? = null
) : BaseTrackingData(), Serializable {

    // Whether the lines between the dialog's parts are drawn; set by the screen that shows it.
    @Transient
    var separator1Visibility: Boolean? = null

    @Transient
    var separator2Visibility: Boolean? = null

    @Transient
    var separator3Visibility: Boolean? = null

    // The action run when the alert is dismissed (dismiss_action), as the action resolvers name it.
    val dismissAction: ActionItemData?
        get() = dismissAlertAction
}
