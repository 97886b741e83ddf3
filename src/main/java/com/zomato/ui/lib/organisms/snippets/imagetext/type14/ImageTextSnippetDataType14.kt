/*
 * Holds one listing row as Gson reads it from the server's JSON, with the subtitle lists also
 * served through HorizontalSubtitlesProvider and VerticalSubtitlesProvider. The two multi-line
 * flags are constructor vars, so they are read from JSON under their keys and also count in equals
 * and hashCode; changing one after parsing changes the item's equality. The two extra properties
 * below store nothing of their own. Each get and set goes straight to the matching flag, so the
 * JSON value and a value the curator writes share one field and the last write wins.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.HorizontalSubtitlesProvider
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer

/**
 * A listing row: image (or a left image), title, subtitle, a row and a column of subtitles, a
 * tag and a round toggle (for example bookmark) on the right. An inactive row is drawn faded.
 */
data class ImageTextSnippetDataType14(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("bottom_image") val bottomImageData: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("horizontal_subtitles") override val horizontalSubtitles: List<TextData?>? = null,
    @Expose @SerializedName("is_horizontal_subtitles_in_multi_line") var isHorizontalSubtitlesInMultiLine: Boolean? = null,
    @Expose @SerializedName("is_first_horizontal_subtitle_multiline") var isFirstHorizontalSubtitleMultiline: Boolean? = null,
    @Expose @SerializedName("vertical_subtitles") override val verticalSubtitles: List<VerticalSubtitleListingData?>? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("right_toggle_button") val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("is_inactive") val isInActive: Boolean? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("image_tag_bottom_container") val imageTagBottomContainer: ImageTagBottomContainer? = null,
    @Expose @SerializedName("rating") val ratingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData,
    HorizontalSubtitlesProvider, VerticalSubtitlesProvider {

    // The curator measures the subtitles and writes the two flags under these names.
    @get:JvmName("horizontalSubtitlesInMultiLineValue")
    @set:JvmName("assignHorizontalSubtitlesInMultiLine")
    var horizontalSubtitlesInMultiLine: Boolean?
        get() = isHorizontalSubtitlesInMultiLine
        set(value) {
            // Writes through to the constructor flag, null included. The JvmName on the setter is
            // needed because isHorizontalSubtitlesInMultiLine already compiles to a setter named
            // setHorizontalSubtitlesInMultiLine, the same name this property would get, and the
            // two methods would clash.
            isHorizontalSubtitlesInMultiLine = value
        }

    // Same pattern: isFirstHorizontalSubtitleMultiline already owns the JVM setter
    // setFirstHorizontalSubtitleMultiline, so this one is renamed. Kotlin callers still write
    // item.firstHorizontalSubtitleMultiline = true, which runs
    // assignFirstHorizontalSubtitleMultiline(true), and isFirstHorizontalSubtitleMultiline then
    // reads true.
    @get:JvmName("firstHorizontalSubtitleMultilineValue")
    @set:JvmName("assignFirstHorizontalSubtitleMultiline")
    var firstHorizontalSubtitleMultiline: Boolean?
        get() = isFirstHorizontalSubtitleMultiline
        set(value) {
            // Setting null here also erases a flag that came from JSON.
            isFirstHorizontalSubtitleMultiline = value
        }
}
