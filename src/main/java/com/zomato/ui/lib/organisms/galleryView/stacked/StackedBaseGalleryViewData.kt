/*
 * Carries the configuration of a stacked gallery and forwards each of its seven properties
 * unchanged to BaseGalleryData; being a data class, it also gets value equality and copy over
 * them.
 */
package com.zomato.ui.lib.organisms.galleryView.stacked

import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryData
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryItemData
import com.zomato.ui.lib.organisms.galleryView.PageTransformerData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData

/**
 * With the defaults, autoplay is on, impression tracking is off and a new LayoutConfigData is
 * used, so it can be built with no arguments.
 */
data class StackedBaseGalleryViewData(
    override var data: List<BaseGalleryItemData>? = null,
    override val layoutData: LayoutData? = null,
    override val indicatorLayoutConfig: MarginConfigData? = null,
    override var shouldAutoPlay: Boolean = true,
    override var shouldEnableImpressionTracking: Boolean = false,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override val pageTransformerData: PageTransformerData? = null

) : BaseGalleryData(
    data,
    layoutData,
    indicatorLayoutConfig,
    shouldAutoPlay,
    shouldEnableImpressionTracking,
    layoutConfigData,
    pageTransformerData
)
