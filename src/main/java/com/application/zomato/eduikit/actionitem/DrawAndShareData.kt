/*
 * An action payload that pairs a draw configuration with a share message and a list of tracking
 * entries. Every field may be null.
 */
package com.application.zomato.eduikit.actionitem

import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.uitracking.TrackingData

data class DrawAndShareData(
    val drawConfigData: DrawConfigData ? = null,
    val shareMessage: String? = null,
    val trackingData: List<TrackingData> ? = null) : ActionData {

    companion object
}
