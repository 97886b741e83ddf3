package com.zomato.ui.lib.organisms.snippets.tips

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData

/**
 * UI model of TipsSnippetDataType1: the tip pills with the colours of their selected and
 * unselected states, the right title and button, and the "save tip" checkbox. startShimmer shows
 * a loading shimmer while a picked tip is applied to the cart.
 */
data class ZTipsSnippetDataType1(
    val identificationData: IdentificationData? = null,
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val subtitle2Data: TextData? = null,
    val rightTitleData: TextData? = null,
    val rightButtonData: ButtonData? = null,
    val pillButtons: List<ZTipPillViewData>? = null,
    val selectedState: TipsSnippetDataType1.States? = null,
    val unSelectedState: TipsSnippetDataType1.States? = null,
    val tipCheckBoxData: TipsSnippetDataType1.SaveTipCheckBox? = null,
    val disableDeselect: Boolean? = null,
    // Currency symbol shown on every pill.
    val currency: String? = null,
    val layoutConfigData: LayoutConfigData? = null,
    override var bgColor: ColorData? = null,
    var startShimmer: Boolean? = null,
) : BaseTrackingData(), UniversalRvData, BackgroundColorHolder {

    /** Turns the shimmer on or off without a full rebind. */
    data class ShimmerPayload(val startShimmer: Boolean, val shimmerActive: Boolean)

    companion object {
        fun fromNetworkData(data: TipsSnippetDataType1, currency: String? = null): ZTipsSnippetDataType1 {
            // Only the first state pair is used for every pill.
            val states = data.states?.firstOrNull()
            val zData = ZTipsSnippetDataType1(
                titleData = data.titleData,
                subtitleData = data.subtitleData,
                subtitle2Data = data.subtitle2Data,
                rightTitleData = data.rightContainer?.titleData,
                rightButtonData = data.rightContainer?.buttonData,
                pillButtons = data.pillButtons,
                selectedState = states?.selected,
                unSelectedState = states?.unselected,
                tipCheckBoxData = data.tipCheckBoxData,
                disableDeselect = data.disableDeselect,
                currency = currency,
                bgColor = data.bgColor,
            )
            zData.extractAndSaveBaseTrackingData(data)
            return zData
        }
    }
}
