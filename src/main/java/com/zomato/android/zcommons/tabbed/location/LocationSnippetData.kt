/*
 * Holds everything a location snippet can show: icons, title, subtitle, images, tag, animation,
 * accessibility text and tooltips. Every field is nullable, so any part can be left absent. As a
 * data class it gets value equality and copy. By implementing HasToolTipContainer it exposes its
 * own tooltip container, and it also carries two further containers.
 */
package com.zomato.android.zcommons.tabbed.location

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.HasToolTipContainer
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData

/**
 * The first three arguments have no default and must be passed, though null is accepted;
 * shouldHideBottomDashLine defaults to true.
 */
data class LocationSnippetData(
    val firstActionIconFont: IconData?,
    val secondActionIconFont: IconData?,
    val image: ImageData?,
    val leftActionIconFont: IconData? = null,
    val locationTitle: TextData? = null,
    val locationSubtitle: TextData? = null,
    val locationLeftImage: ImageData? = null,
    val shouldHideBottomDashLine: Boolean? = true,
    val locationTag: TagData? = null,
    val tagFadeOutTime: Int? = null,
    val accessibilityText: AccessibilityVoiceOverData? = null,
    val profileAnimation: AnimationData?=null,
    override val toolTipDataContainer: ZTooltipDataContainer? = null,
    // Tooltips shown on the left image and, once GPS is on, on the first action.
    val tooltip: HasToolTipContainer? = null,
    val gpsOnTooltip: HasToolTipContainer? = null,
): HasToolTipContainer
