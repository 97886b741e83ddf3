/*
 * Holds everything one tag snippet needs: the tag content in tagData, an optional layout config, a
 * haptic flag, background colour or gradient, an id, border, spacing and top and bottom radii. The
 * class implements the background, identity and spacing holder interfaces, so code written against
 * those interfaces can read and set these fields. ZTagLayout6 reads only tagData and
 * layoutConfigData, and it takes its gradient from tagData rather than from gradientColorData
 * here.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Fields declared as var can be changed after construction by holder-interface callers; tagData,
 * layoutConfigData and id stay fixed.
 */
data class TagLayoutDataType6(
    val tagData: TagData? = null,
    val layoutConfigData: LayoutConfigData? = null,
    var shouldEnableHapticFeedback: Boolean = false,
    override var bgColor: ColorData? = null,
    var gradientColorData: GradientColorData? = null,
    override val id: String? = null,
    override var border: Border? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData,
    SpacingConfigurationHolder
