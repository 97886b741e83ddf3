/*
 * Turns one checkbox item from the snippet proto into CheckBoxDataType2 view data. Each optional
 * proto field goes through SnippetDataConverter or ClickActionMapper, and absent fields become
 * null or false. After the object is built, its identity and tracking data are set on it.
 */
package com.application.zomato.eduikit.checkbox.type2

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.CheckboxSnippetType2
import com.quavaren.snippetregistrykt.protos.Font

fun CheckboxSnippetType2.Item.toCheckBoxData(): CheckBoxDataType2 {
    val title = SnippetDataConverter.toZTextData(this.title, 25)
    val subtitle = SnippetDataConverter.toZTextData(this.subtitle, 23)
    val checkBox = check_box
    val leftImage = left_image?.let { SnippetDataConverter.toImageData(it) }
    val bgColor = bg_color?.let { SnippetDataConverter.toColorData(it) }
    // The click action comes from the checkbox, not from the item, so an item with no checkbox
    // gets no click action.
    val clickAction = check_box?.click_action?.let { ClickActionMapper.toActionItemData(it) }
    val cornerRadius = SnippetDataConverter.toNullableDimension(corner_radius)
    val borderData = border_config?.let { SnippetDataConverter.toBorderData(it) }
    // When either the checkbox or its is_selected flag is absent, the item reads as unselected.
    val isSelected = check_box?.is_selected ?: false
    val rightTitle = right_title?.let {
        // The right title passes the label-3 font token and the success text color attribute to
        // the converter.
        SnippetDataConverter.toZTextData(it, font = Font.Token.TOKEN_TYPE_LABEL_3, color = R.attr.color_text_success)
    }

    val checkBoxData = CheckBoxDataType2(
        title = title,
        subtitle = subtitle,
        checkBox = checkBox,
        leftImage = leftImage,
        snippetBgColor = bgColor,
        clickAction = clickAction,
        cornerRadius = cornerRadius,
        snippetBorderData = borderData,
        isSelected = isSelected,
        rightTitle = rightTitle
    )

    val trackingData = snippet_common_data?.tracking_data

    // The proto identity is used when present. Otherwise one is built from the checkbox id, which
    // is empty when the checkbox or its id is missing.
    checkBoxData.identity =
        identity?.let(SnippetDataConverter::toEdIdentificationData)
            ?: EdIdentificationData(check_box?.id.orEmpty())
    // This runs after construction because tracking is applied to the finished object.
    // trackingData is null when snippet_common_data is absent.
    TrackingUtils.applyTrackingData(checkBoxData, trackingData)

    return checkBoxData
}
