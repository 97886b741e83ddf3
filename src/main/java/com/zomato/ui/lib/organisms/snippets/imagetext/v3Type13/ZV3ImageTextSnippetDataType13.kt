package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.utils.GlobalTimer

/**
 * UI model of V3ImageTextSnippetDataType13 that the v3 type 13 view binds: the network fields plus
 * the snippet's running timer (when its top container has one) and whether that timer has run out.
 */
data class ZV3ImageTextSnippetDataType13(
    val imageData: ImageData? = null,
    val topContainer: TopContainer? = null,
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val image1: ImageData? = null,
    val tagData: TagData? = null,
    val bottomTagData: TagData? = null,
    val subtitle1Data: TextData? = null,
    val subtitle1IconData: IconData? = null,
    val rightTitle1Data: TextData? = null,
    val rightTitle2Data: TextData? = null,
    val rightTitle3Data: TextData? = null,
    // Once the timer ends the third right title goes, when the server asks for it.
    val shouldHideRightTitle3: Boolean? = null,
    val button: ButtonData? = null,
    val button2: ButtonData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData?>? = null,
    override var bgColor: ColorData? = null,
    val bgGradient: GradientColorData? = null,
    val borderColor: ColorData? = null,
    val cornerRadius: Int? = null,
    val timerObject: GlobalTimer? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, BackgroundColorHolder {

    // Set by the view when the timer finishes, so a rebind shows the finished state at once.
    var isTimerFinished: Boolean = false

    companion object {
        /** Builds the UI model; the timer is the one running under [timerData]'s id, if any. */
        fun fromNetworkData(data: V3ImageTextSnippetDataType13, timerData: TimerData?): ZV3ImageTextSnippetDataType13 {
            val timer = timerData?.timerId?.let { GlobalTimer.activeTimers[it] }
            return ZV3ImageTextSnippetDataType13(
                imageData = data.imageData,
                topContainer = data.topContainer,
                titleData = data.titleData,
                subtitleData = data.subtitleData,
                image1 = data.image1,
                tagData = data.tagData,
                bottomTagData = data.bottomTagData,
                subtitle1Data = data.subtitle1Data,
                subtitle1IconData = data.subtitle1IconData,
                rightTitle1Data = data.rightTitle1Data,
                rightTitle2Data = data.rightTitle2Data,
                rightTitle3Data = data.rightTitle3Data,
                shouldHideRightTitle3 = data.shouldHideRightSubtitle1,
                button = data.button,
                button2 = data.button2,
                clickAction = data.clickAction,
                secondaryClickActions = data.secondaryClickActions,
                bgColor = data.bgColor,
                bgGradient = data.bgGradient,
                borderColor = data.borderColor,
                cornerRadius = data.cornerRadius,
                timerObject = timer,
            ).also { it.isTimerFinished = timerData != null && timer == null }
        }
    }
}
