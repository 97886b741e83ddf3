/*
 * One tour stop: its target, texts, index and eraser choice, which defaults to DECIDE with radius
 * 0f.
 */
package com.zomato.ui.android.tour.models

import com.zomato.ui.android.tour.target.TourTarget

class TourStep(
    val target: TourTarget,
    val title: String,
    val subtitle: String,
    val index: Int,
    val eraserType: EraserType = EraserType.DECIDE,
    val eraserRadius: Float? = 0f
) {
    val targetEraserType: EraserType get() = eraserType
}
