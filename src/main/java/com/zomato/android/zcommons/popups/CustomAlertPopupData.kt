package com.zomato.android.zcommons.popups

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** What the custom alert popup shows, filled from the server's alert data by [CustomAlertPopupHelper]. */
class CustomAlertPopupData : BaseTrackingData() {
    var header: TextData? = null
    var title: TextData? = null
    var subtitle: TextData? = null
    var subtitle2: TextData? = null
    var actionButton: ButtonData? = null
    var imageData: ImageData? = null
    var imageTopData: ImageData? = null
    var bgImage: ImageData? = null
    var bgColor: ColorData? = null
    var tagData: TagData? = null
    var overlayConfettiAnimation: AnimationData? = null
    var separator1ColorData: ColorData? = null
    var separator1GradientColorData: GradientColorData? = null
    var shouldShowSeparator1: Boolean? = null
    var shouldShowCrossButton: Boolean? = null
    var shouldAddCustomSubtitlePadding: Boolean? = null
    // Font type of the title; 38 when not set.
    var defaultTitleFontType: Int? = null
    // How much the window behind is dimmed, 0 to 1.
    var dimAmount: Double? = null
    // Seconds after which the popup closes itself; 0 keeps it open.
    var autoDismissTime: Int = 0
    // The alert's id ("pro", "nu" ... pick the popup's look).
    var showingPopupId: String? = null
    // Extra parameters sent with the popup's impression.
    var trackingHashMap: Map<String, String>? = null
}
