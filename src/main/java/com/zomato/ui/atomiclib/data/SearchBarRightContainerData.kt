/*
 * Models the container on the search bar's right side as a Gson-mapped, Java-Serializable value.
 * The title, subtitle, images, tooltip, click action and toggle each come from their own JSON key.
 * Several properties override interface members, so code typed against TitleDataProvider,
 * HasSubtitle, HasToolTipContainer, ClickActionProvider or ContentDescriptionProvider can read
 * them without knowing this class.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.HasToolTipContainer
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ContentDescriptionProvider
import java.io.Serializable

/**
 * Every parameter except contentDescription defaults to null, so a Kotlin call must always pass
 * contentDescription, even when the value is null. rightImage and scrolledStateRightImage map from
 * the separate keys image and scrolled_state_image. shouldHideMic is nullable, so callers must
 * treat a missing key as null rather than false.
 */
data class SearchBarRightContainerData(
        @Expose
        @SerializedName("title")
        override val titleData: TextData? = null,

        @Expose
        @SerializedName("subtitle")
        override val subtitleData: TextData? = null,

        @Expose
        @SerializedName("should_hide_mic")
        val shouldHideMic: Boolean? = null,

        @Expose
        @SerializedName("image")
        val rightImage: ImageData? = null,

        @Expose
        @SerializedName("scrolled_state_image")
        val scrolledStateRightImage: ImageData? = null,

        @Expose
        @SerializedName("tooltip")
        override val toolTipDataContainer: ZTooltipDataContainer? = null,

        @Expose
        @SerializedName("click_action")
        override val clickAction: ActionItemData? = null,

        @Expose
        @SerializedName("toggle")
        val toggleData: ZToggleData? = null,

        @Expose
        @SerializedName("accessibility_info")
        override val contentDescription: AccessibilityVoiceOverData?,
) : BaseTrackingData(), HasToolTipContainer, ClickActionProvider, Serializable, TitleDataProvider, HasSubtitle,
        ContentDescriptionProvider
