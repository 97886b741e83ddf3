package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A horizontally scrolling staggered grid: each item takes the width and height of the section
 * at its index (sectionsData), out of sectionCount rows. Built by the curators, not read from JSON.
 */
data class StaggeredHorizontalData(
    val sectionCount: Int? = null,
    val sectionsData: List<SectionsData>? = null,
    val items: List<UniversalRvData>? = null,
    override var bgColor: ColorData? = null,
    var spacingConfiguration: SpacingConfiguration? = null,
    val gradient: GradientColorData? = null,
    val bgImage: ImageData? = null,
) : UniversalRvData, BackgroundColorHolder
