/*
 * Converts a SpotlightSnippetType2 proto into the SpotLightSnippetDataType2 model that the
 * spotlight snippet renders. Each nested proto part is converted with its own helper and only when
 * it is present; an absent part becomes null. Tracking and identity are set on the finished object
 * afterwards.
 */
package com.application.zomato.eduikit.spotlightsnippet.type2

import com.application.zomato.eduikit.imagetext.type17.ImageTextSnippetDatatype17
import com.application.zomato.eduikit.mediasnippet.base.MediaDataMapper
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2

object SpotlightSnippetMapper {
    @JvmStatic
    fun toSpotlightSnippetData(type: SpotlightSnippetType2): SpotLightSnippetDataType2 {
        // Arguments go in positional order, so they must match the SpotLightSnippetDataType2
        // constructor: media, bottom container type, click action, gradient, then the three
        // optional containers.
        return SpotLightSnippetDataType2(
            type.media?.let { MediaDataMapper.fromMedia(it, null) },
            type.bottom_container_type,
            type.click_action?.let { ClickActionMapper.toActionItemData(it) },
            type.bottom_gradient?.let { SnippetDataConverter.convertGradient(it, null) },
            type.spotlight_container_type_1?.run {
                // Title uses the TITLE_2 font token and subtitle uses BODY_2. Each of the four
                // children is null when missing from the proto.
                SpotLightContainerType1(
                    title?.let { SnippetDataConverter.convertText(it, type = Font.Token.TOKEN_TYPE_TITLE_2) },
                    subtitle?.let { SnippetDataConverter.convertText(it, type = Font.Token.TOKEN_TYPE_BODY_2) },
                    right_button?.let { SnippetDataConverter.convertButton(it) },
                    toggle_button?.let { SnippetDataConverter.convertToggleButton(it, null, null) },
                )
            },
            type.spotlight_container_type_2?.run {
                SpotlightContainerType2(
                    title?.let { SnippetDataConverter.convertText(it, type = Font.Token.TOKEN_TYPE_TITLE_2) },
                    subtitle?.let { SnippetDataConverter.convertText(it, type = Font.Token.TOKEN_TYPE_BODY_2) },
                )
            },
            type.spotlight_container_type_3?.run {
                // top_title and top_subtitle are converted with no null check, unlike title, which
                // uses TITLE_3, and subtitle, which uses LABEL_2.
                ImageTextSnippetDatatype17(
                    SnippetDataConverter.convertText(top_title, type = Font.Token.TOKEN_TYPE_TITLE_2),
                    SnippetDataConverter.convertText(top_subtitle, type = Font.Token.TOKEN_TYPE_BODY_2),
                    title?.let { SnippetDataConverter.convertText(it, type = Font.Token.TOKEN_TYPE_TITLE_3) },
                    subtitle?.let { SnippetDataConverter.convertText(it, type = Font.Token.TOKEN_TYPE_LABEL_2) },
                    left_container?.run {
                        // The left container's title and subtitle are also converted directly,
                        // using the TITLE_2 and LABEL_2 tokens.
                        ImageTextSnippetDatatype17.LeftContainer(
                            SnippetDataConverter.convertText(title, type = Font.Token.TOKEN_TYPE_TITLE_2),
                            SnippetDataConverter.convertText(subtitle, type = Font.Token.TOKEN_TYPE_LABEL_2),
                        )

                    },
                    right_button?.let { SnippetDataConverter.convertButton(it) },
                )
            }
        ).apply {
            // Tracking data comes from snippet_common_data and is attached to the already-built
            // object inside apply.
            TrackingUtils.attachTracking(this, type.snippet_common_data?.tracking_data)
            // Identity stays null when the proto has no identity.
            identity = type.identity?.let { SnippetDataConverter.convertIdentity(it) }
        }

    }

}
