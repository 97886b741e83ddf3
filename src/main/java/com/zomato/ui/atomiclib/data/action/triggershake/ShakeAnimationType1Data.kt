package com.zomato.ui.atomiclib.data.action.triggershake

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.image.Border

/**
 * Payload of the action that shakes a bar to draw the eye (e.g. a checkout that can't go
 * through): the border (width, colours) it is outlined with while it shakes.
 */
class ShakeAnimationType1Data(
    @Expose
    @SerializedName("border")
    val borderData: Border? = null,
) : ActionData
