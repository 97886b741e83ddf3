/*
 * A no-argument callback that returns the captured IconData as UI tracking data, or null when none
 * was given.
 */
package com.application.zomato.eduikit.navigation.type3

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import kotlin.jvm.internal.Lambda

internal class IconTrackingDataProvider(private val iconData: IconData?) : Lambda<UiTrackingData?>(0),
    () -> UiTrackingData? {
    override fun invoke(): UiTrackingData? {
        return iconData
    }
}
