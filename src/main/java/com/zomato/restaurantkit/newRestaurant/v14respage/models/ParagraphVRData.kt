/*
 * Holds the title, subtitle and description texts, background color, layout config, right image
 * and click action for one row of a universal recycler list. It also carries the tracking fields
 * it inherits from BaseTrackingData.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class ParagraphVRData(
    @Expose val titleData: TextDataExtended? = null,
    @Expose val subTitleData: TextDataExtended? = null,
    @Expose val descriptionData: TextDataExtended? = null,
    @Expose override var bgColor: ColorData? = null,
    @Expose val layoutConfigData: LayoutConfigData? = null,
    @Expose val rightImage: ImageData? = null,
    @Expose val clickAction: ActionItemData? = null
) : BaseTrackingData(), UniversalRvData, BackgroundColorHolder, Serializable
