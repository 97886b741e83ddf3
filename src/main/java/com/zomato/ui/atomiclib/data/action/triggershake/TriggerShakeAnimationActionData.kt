package com.zomato.ui.atomiclib.data.action.triggershake

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Payload of a "trigger_shake_animation" action: the shake to run, wrapped as
 * {"trigger_shake_animation": {"data": {...}}} (the aerobar right button reads it).
 */
class TriggerShakeAnimationActionData(
    @Expose
    @SerializedName("trigger_shake_animation")
    val triggerShakeAnimationData: ShakeAnimationWrapper? = null,
) : ActionData, Serializable {

    /** The shake itself; only the type 1 (bordered) shake exists. */
    class ShakeAnimationWrapper(
        @Expose
        @SerializedName("data")
        val data: ShakeAnimationType1Data? = null,
    ) : Serializable
}
