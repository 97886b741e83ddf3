package com.zomato.dining.dining360.view

import android.graphics.Bitmap
import com.zomato.dining.dining360.data.Dining360ResultData
import kotlinx.coroutines.CoroutineScope

/**
 * The work the page launches once a result's image is at hand: build (or reuse) its panorama and
 * show it, facing pitch and yaw when given (a hotspot's target direction), else the result's own.
 */
fun setupPanorama360(
    data: Dining360ResultData,
    activity: Dining360Activity,
    image3D: Bitmap,
    pitch: Float?,
    yaw: Float?,
): suspend CoroutineScope.() -> Unit = {
    activity.setupPanorama360Content(data, image3D, pitch, yaw)
}
