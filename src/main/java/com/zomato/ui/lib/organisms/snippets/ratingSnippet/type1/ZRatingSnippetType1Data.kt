/*
 * Holds the display model for the type-1 rating snippet and builds it from the network model
 * RatingSnippetType1Data. fromNetworkData copies most fields as they are and passes the two titles
 * and the subtitle through ZTextData.build. The holder interfaces let shared list code read the
 * title, border, background, bottom button and rating tag without knowing this class.
 */
package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZTitleDataHolder
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * bgColor is the only var, so it alone can change after construction; equals, hashCode and copy
 * use only these constructor properties and never the inherited trackingDataList.
 */
data class ZRatingSnippetType1Data(
    override val zTitleData: ZTextData? = null,
    val zTitle1Data: ZTextData? = null,
    override val borderColor: ColorData? = null,
    val snippetBgColor: ColorData? = null,
    override var bgColor: ColorData? = null,
    val topRightIcon: IconData? = null,
    val ratingSnippet: RatingSnippetItemData? = null,
    val overlayAnimation: ImageData? = null,
    override val bottomButton: ButtonData? = null,
    override val ratingData: TagData? = null,
    val subtitleData: ZTextData? = null,
    override val id: String? = null,
    val clickActionData: ActionItemData? = null
) : BaseTrackingData(), UniversalRvData, BackgroundColorHolder, RvDataHelper, ZTitleDataHolder, IdentifiableData {

    companion object{
        fun fromNetworkData(networkData: RatingSnippetType1Data) : ZRatingSnippetType1Data{
            return ZRatingSnippetType1Data(
                zTitleData = ZTextData.build(23, networkData.titleData, textColorRes = R.color.sushi_grey_900),
                zTitle1Data = ZTextData.build(23, networkData.title1Data, textColorRes = R.color.sushi_grey_900),
                borderColor = networkData.borderColor,
                snippetBgColor = networkData.snippetBgColor,
                bgColor = networkData.bgColor,
                topRightIcon = networkData.topRightIcon,
                ratingSnippet = networkData.ratingSnippet,
                overlayAnimation = networkData.overlayAnimation,
                bottomButton = networkData.bottomButton,
                ratingData = networkData.ratingData,
                subtitleData = ZTextData.build(25, networkData.subtitleData),
                id = networkData.id,
                clickActionData = networkData.clickActionData
            ).also {
                // Assigned in also because trackingDataList is inherited from BaseTrackingData and
                // is not a constructor parameter; without this step the network tracking data
                // would not reach the model.
                it.trackingDataList = networkData.trackingDataList
            }
        }
    }
}
