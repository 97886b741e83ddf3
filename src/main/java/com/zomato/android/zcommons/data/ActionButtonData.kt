package com.zomato.android.zcommons.data

import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A full-width action button row of a listing (image, text and the deeplink or click action it
 * opens). The colour slots are left null to take the button's default style.
 */
class ActionButtonData(
    val imageUrl: String? = null,
    val iconCode: String? = null,
    val buttonText: String? = null,
    val deeplink: String? = null,
    val buttonColor: String? = null,
    val textColor: String? = null,
    val borderColor: String? = null,
    val clickAction: ActionItemData? = null,
    val buttonSubText: String? = null,
    val identificationData: IdentificationData? = null,
) : BaseTrackingData(), UniversalRvData
