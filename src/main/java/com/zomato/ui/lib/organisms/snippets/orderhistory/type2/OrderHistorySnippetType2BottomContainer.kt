/*
 * Holds the parsed server data for the bottom section of an order-history snippet: texts, buttons,
 * two rating containers, a separator, gradient, tag and footer. Gson fills it from JSON, and every
 * property except clickAction defaults to null, so any of them may be missing. The title and first
 * subtitle double as accordion header text, and clickAction is exposed through
 * ClickActionProvider. Java serialization of an instance works only if every non-null field value
 * is itself serializable.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.button.RoundedButtonData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class OrderHistorySnippetType2BottomContainer(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("buttons")
    @Expose
    val buttons: List<RoundedButtonData>? = null,
    @SerializedName("bottom_left_button")
    @Expose
    val bottomLeftButton: ButtonData? = null,
    @SerializedName("rating_container")
    @Expose
    val ratingContainer: OrderHistoryType2RatingContainer? = null,
    @SerializedName("rating_container_v2")
    @Expose
    val ratingContainerV2: OrderHistoryType2RatingContainer? = null,
    @SerializedName("separator")
    @Expose
    val separator: SnippetConfigSeparator? = null,
    @SerializedName("gradient")
    @Expose
    val gradientColorData: GradientColorData? = null,
    @SerializedName("subtitle4")
    @Expose
    val subTitle4Data: TextData? = null,
    @SerializedName("subtitle4_icon")
    @Expose
    val subtitle4IconData: IconData? = null,
    @SerializedName("subtitle2_prefix_icon")
    @Expose
    val subtitle2PrefixIconData: IconData? = null,
    @SerializedName("tag")
    @Expose
    val tag: TagData? = null,
    @SerializedName("subtitle5")
    @Expose
    val subtitle5Data: TextData? = null,
    @SerializedName("footer_data")
    @Expose
    val footerData: FooterData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?
) : BaseTrackingData(), AccordionHeaderData, Serializable, ClickActionProvider
