/*
 * Pill model that pairs a filter object with display options for one pill, and adds an animation
 * configuration on top of the base pill data the renderer takes.
 */
package com.zomato.android.zcommons.filters.pills.data

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.AnimationConfig

/**
 * Every constructor value except animationConfig is passed up to PillRenderer.PillData;
 * isDisabled, shouldAnimate, id and animationConfig are vars, so they can change after creation.
 */
data class AnimatingPillData constructor(
    override val data: FilterObject.FilterInterface,
    override val pillElevationResId: Int? = null,
    override val disableBackground: Boolean? = false,
    override var isDisabled: Boolean? = false,
    override val prefixImageResId: Int? = null,
    override val prefixImageSize: Int? = null,
    override val textExtraLayoutConfig: LayoutConfigData? = null,
    override var shouldAnimate: Boolean? = null,
    override var id: String? = null,
    override var animationConfig: AnimationConfig? = null
) : PillRenderer.PillData(
    data,
    pillElevationResId,
    disableBackground,
    isDisabled,
    prefixImageResId,
    prefixImageSize,
    textExtraLayoutConfig,
    shouldAnimate,
    id
)
