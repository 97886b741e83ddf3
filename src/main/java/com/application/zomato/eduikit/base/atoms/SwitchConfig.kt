/*
 * Bundles an optional action with background and icon colors for a switch; it is serializable and
 * inherits BaseTrackingData.
 */
package com.application.zomato.eduikit.base.atoms

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import java.io.Serializable

/**
 * Every field is mutable and defaults to null, so an empty config is valid.
 */
data class SwitchConfig(
    var actionItemData: ActionItemData? = null,
    var bgColor: ColorData? = null,
    var iconColor: ColorData? = null,
): BaseTrackingData(), Serializable
