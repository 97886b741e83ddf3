/*
 * Holds the content of one feed snippet, which Gson parses from JSON keys such as title,
 * subtitle1, tag and bottom_container, and which the recycler list uses as one item. Through its
 * interfaces it also supplies the background colour, layout config, post and review identifiers,
 * and the timeline line settings.
 */
package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.TimelineLineData

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can call. Keys missing from the JSON then keep these defaults: for example,
 * shouldDrawFullHeightLine stays true and isV2Template stays false. The parameters from isEditing
 * onward have no Expose or SerializedName annotation. Under Gson's Expose-only exclusion they are
 * not read from JSON and hold only what code assigns, such as line colour, stroke width, ids and
 * currentStatus. The var fields can be changed after parsing, while the val fields keep their
 * parsed values.
 */
data class FeedSnippetType11Data(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    val subtitle1Data: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    var subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("top_left_image")
    val topLeftImage: ImageData? = null,
    @Expose
    @SerializedName("tag")
    val tagData: TagData? = null,
    @Expose
    @SerializedName("comment_id")
    var commentId: String? = null,
    @Expose
    @SerializedName("long_press_action")
    val longClickAction: ActionItemData? = null,
    @Expose
    @SerializedName("is_management_comment")
    val isManagementComment: Boolean = false,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,
    @Expose
    @SerializedName("is_v2_template")
    var isV2Template: Boolean? = false,
    @Expose
    @SerializedName("line_color")
    val lineColorData: ColorData? = null,
    @Expose
    @SerializedName("is_line_full_height")
    override var shouldDrawFullHeightLine: Boolean? = true,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainer? = null,
    var isEditing: Boolean = false,
    override var lineColor: Int? = null,
    override var lineStrokeWidth: Float? = null,
    override var postId: String? = null,
    override var reviewId: String? = null,
    override var resId: String? = null,
    override var experienceId: String? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var feedPostTrackingDataList: List<TrackingData>? = null,
    var currentStatus: Int = 3,
    var buttonData: ButtonData? = null
) : UniversalRvData, FeedPostAwareData, LayoutConfigProvider, BackgroundColorHolder, TimelineLineData
