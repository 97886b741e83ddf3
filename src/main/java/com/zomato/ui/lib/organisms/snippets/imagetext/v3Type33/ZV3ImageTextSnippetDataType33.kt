/*
 * Holds the type 33 card's bindable state, built by fromNetworkData. That factory copies each
 * server field into the constructor, adds the GlobalTimer handed in by the caller and then copies
 * the tracking fields. Two fields are filled from differently named network fields:
 * shouldHideRightTitle3 from shouldHideRightSubtitle1, and bgGradient from gradientColorData.
 * Beyond the server data it keeps mutable view state. The stepper quantity is read and written
 * through stepperData. The countdown strings and the finished flag start empty and are set after
 * construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.GlobalTimer

/**
 * UI model of V3ImageTextSnippetDataType33 that the type 33 card binds. Besides the server fields
 * it carries the card's countdown: the shared timer it listens to and the hours, minutes and
 * seconds last shown.
 */
data class ZV3ImageTextSnippetDataType33(
    val id: String? = null,
    val imageData: ImageData? = null,
    val topContainer: TopContainer? = null,
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val image1: ImageData? = null,
    val rightImageData: ImageData? = null,
    val tagData: TagData? = null,
    val bottomTagData: TagData? = null,
    val subtitle1Data: TextData? = null,
    val imageDataList: List<ImageData>? = null,
    val subtitle2Data: TextData? = null,
    val subtitle3Data: TextData? = null,
    val subtitle4Data: TextData? = null,
    val subtitle5Data: TextData? = null,
    val subtitle6Data: TextData? = null,
    val subtitle1IconData: IconData? = null,
    val topRightIconData: IconData? = null,
    val rightTitle3Data: TextData? = null,
    val shouldHideRightTitle3: Boolean? = null,
    val button: ButtonData? = null,
    val button2: ButtonData? = null,
    val clickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null,
    val borderColor: ColorData? = null,
    val bgGradient: GradientColorData? = null,
    val cornerRadius: Int? = null,
    val bottomSeparator: SnippetConfigSeparator? = null,
    val stepperData: StepperData? = null,
    var shouldShowSampleTitleTextView: Boolean? = null,
    var shouldShowSampleSubtitle4TextView: Boolean? = null,
    var shouldSetSubtitle1MaxNumberOfLines: Boolean? = null,
    val timerObject: GlobalTimer? = null,
    // Cards that fit on one screen, used to size the image.
    var visibleCards: Float? = null,
) : BaseTrackingData(), UniversalRvData, BackgroundColorHolder, ToggleButtonHolder {

    // The stepper's count, so the viewed callback (ItemViewedListener) reads the quantity shown.
    override var quantity: Int
        get() = stepperData?.count ?: 0
        set(value) {
            // Writes through to the stepper, so a change is seen by anything else holding the same
            // stepperData. With no stepper the write is dropped: setting quantity to 3 leaves it
            // reading 0.
            stepperData?.count = value
        }

    // These countdown fields are declared in the body, not the constructor, so they take no part
    // in equals, hashCode or toString. copy() gives them fresh defaults, so a copied item starts
    // with null texts and an unfinished timer.
    var hourLeft: String? = null
    var minLeft: String? = null
    var secLeft: String? = null
    // Starts false on every new instance, copies included, until the countdown code sets it.
    var isTimerFinished: Boolean = false

    // Converts the network model into this UI model; the timer comes from the caller, not from the
    // network data.
    companion object {
        /**
         * A null timerObject is accepted and stored as is, leaving the card with no timer to
         * listen to.
         */
        fun fromNetworkData(data: V3ImageTextSnippetDataType33, timerObject: GlobalTimer?): ZV3ImageTextSnippetDataType33 {
            // visibleCards is not set here and stays null until the caller fills it in. The three
            // should flags keep whatever nullable value the server sent.
            val zData = ZV3ImageTextSnippetDataType33(
                id = data.id,
                imageData = data.imageData,
                topContainer = data.topContainer,
                titleData = data.titleData,
                subtitleData = data.subtitleData,
                image1 = data.image1,
                rightImageData = data.rightImageData,
                tagData = data.tagData,
                bottomTagData = data.bottomTagData,
                subtitle1Data = data.subtitle1Data,
                imageDataList = data.imageDataList,
                subtitle2Data = data.subtitle2Data,
                subtitle3Data = data.subtitle3Data,
                subtitle4Data = data.subtitle4Data,
                subtitle5Data = data.subtitle5Data,
                subtitle6Data = data.subtitle6Data,
                subtitle1IconData = data.subtitle1IconData,
                topRightIconData = data.topRightIconData,
                rightTitle3Data = data.rightTitle3Data,
                shouldHideRightTitle3 = data.shouldHideRightSubtitle1,
                button = data.button,
                button2 = data.button2,
                clickAction = data.clickAction,
                bgColor = data.bgColor,
                borderColor = data.borderColor,
                bgGradient = data.gradientColorData,
                cornerRadius = data.cornerRadius,
                bottomSeparator = data.bottomSeparator,
                stepperData = data.stepperData,
                shouldShowSampleTitleTextView = data.shouldShowSampleTitleTextView,
                shouldShowSampleSubtitle4TextView = data.shouldShowSampleSubtitle4TextView,
                shouldSetSubtitle1MaxNumberOfLines = data.shouldSetSubtitle1MaxNumberOfLines,
                timerObject = timerObject,
            )
            // Tracking fields live on BaseTrackingData, outside the constructor.
            zData.extractAndSaveBaseTrackingData(data)
            // The countdown fields of the returned item are still at their defaults; nothing here
            // reads the timer.
            return zData
        }
    }
}
