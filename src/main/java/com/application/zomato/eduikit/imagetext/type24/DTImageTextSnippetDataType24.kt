package com.application.zomato.eduikit.imagetext.type24

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.IdentityHolder
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.custom.eventDateContainer.DTVerticalTextContainerData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType24
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * Snippet with a vertical text container on the left and a countdown-driven container on the
 * right. Every field defaults to null so that a partly filled item can still be built.
 */
data class DTImageTextSnippetDataType24(
    val leftContainerData: DTVerticalTextContainerData? = null,
    val rightContainerData: RightContainer? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData, IdentityHolder {

    /**
     * Milliseconds until the countdown ends, measured against the wall clock each time it is read,
     * so it changes between reads. A missing right container, bottom container or end time counts
     * as an end time of 0, which makes the result negative and the timer inactive. For example,
     * endTime 1,000,000 read at 999,400 gives 600.
     */
    val timeLeft: Long
        get() = (rightContainerData?.bottomContainer?.endTime ?: 0L) - System.currentTimeMillis()

    // The toggle shown depends on whether the countdown is still running.
    override val toggleButtonData: EdToggleButtonData?
        get() =
            if (isTimerActive) rightContainerData?.bottomContainer?.activeStateData?.toggleButtonData
            else rightContainerData?.bottomContainer?.completedStateData?.toggleButtonData


    /**
     * True only while some time is left; at exactly zero the timer counts as finished. Because it
     * reads the clock on every access, toggleButtonData can switch from the active to the
     * completed state between two reads with no change to the data.
     */
    val isTimerActive: Boolean
        get() = timeLeft > 0

    companion object {

        /**
         * Maps the proto item field by field. A null item, or any null sub-message, leaves the
         * matching field null instead of failing. Text fields are always passed to the converter,
         * even when absent, while images, colors, buttons, tags and borders are converted only
         * when present.
         */
        @JvmStatic
        fun fromItem(item: ImageTextSnippetType24.Item?): DTImageTextSnippetDataType24 =
            DTImageTextSnippetDataType24(
                leftContainerData = item?.left_container?.let { leftContainer ->
                    DTVerticalTextContainerData(
                        topContainer = leftContainer.top_container?.let { topContainer ->
                            DTVerticalTextContainerData.DTVerticalTextTopContainerData(
                                titleData = SnippetDataConverter.toZTextData(data = topContainer.title,
                                    horizontalAlignment = "center"),
                                bgColor = topContainer.bg_color?.let { color ->
                                    SnippetDataConverter.toColorData(
                                        color
                                    )
                                }
                            )
                        },
                        bottomContainer = leftContainer.bottom_container?.let { bottomContainer ->
                            DTVerticalTextContainerData.DTVerticalTextBottomContainerData(
                                titleData = SnippetDataConverter.toZTextData(bottomContainer.title),
                                subtitle1Data = SnippetDataConverter.toZTextData(bottomContainer.subtitle1),
                                bgColor = bottomContainer.bg_color?.let { color ->
                                    SnippetDataConverter.toColorData(
                                        color
                                    )
                                }
                            )
                        },
                        cornerRadius = leftContainer.corner_radius.toDouble(),
                        bgColor = leftContainer.bg_color?.let { color ->
                            SnippetDataConverter.toColorData(
                                color
                            )
                        },
                        border = leftContainer.border?.let { SnippetDataConverter.toBorderData(it) }
                    )
                },

                rightContainerData = item?.right_container?.let { rightContainer ->
                    RightContainer(
                        topContainer = rightContainer.top_container?.let { topContainer ->
                            RightContainer.TopContainer(
                                titleData = SnippetDataConverter.toZTextData(
                                    data = topContainer.title,
                                    fontToken = Font.Token.TOKEN_TYPE_TITLE_4,
                                    textColor = R.attr.color_text_primary
                                ),
                                leftImageData = topContainer.left_image?.let {
                                    // The left and right images are converted independently, so
                                    // either one can be null without affecting the other.
                                    SnippetDataConverter.toImageData(
                                        it
                                    )
                                },
                                rightImageData = topContainer.right_image?.let {
                                    SnippetDataConverter.toImageData(
                                        it
                                    )
                                },
                                bgColor = topContainer.bg_color?.let { SnippetDataConverter.toColorData(it) }
                            )
                        },
                        bottomContainer = rightContainer.bottom_container?.let { bottomContainer ->
                            RightContainer.BottomContainer(
                                // end_time is scaled by 1000 to milliseconds
                                endTime = bottomContainer.end_time * 1000,
                                activeStateData = bottomContainer.active_state?.let {
                                    // The active and completed states are built by the same
                                    // converter and differ only in their source data.
                                    RightContainer.BottomContainer.BottomContainerData.fromData(
                                        it
                                    )
                                },
                                completedStateData = bottomContainer.completed_state?.let {
                                    RightContainer.BottomContainer.BottomContainerData.fromData(
                                        it
                                    )
                                }
                            )
                        },
                        titleData = SnippetDataConverter.toZTextData(
                            data = rightContainer.title,
                            fontToken = Font.Token.TOKEN_TYPE_LABEL_2,
                            textColor = R.attr.color_text_primary
                        ),
                        subtitle1Data = SnippetDataConverter.toZTextData(
                            data = rightContainer.subtitle1,
                            fontToken = Font.Token.TOKEN_TYPE_LABEL_2,
                            textColor = R.attr.color_text_tertiary
                        ),
                        subtitle2Data = SnippetDataConverter.toZTextData(
                            data = rightContainer.subtitle2,
                            fontToken = Font.Token.TOKEN_TYPE_LABEL_2,
                            textColor = R.attr.color_text_tertiary
                        ),
                        subtitle3Data = SnippetDataConverter.toZTextData(
                            data = rightContainer.subtitle3,
                            fontToken = Font.Token.TOKEN_TYPE_LABEL_2,
                            textColor = R.attr.color_text_primary
                        ),
                        bottomButtonData = rightContainer.bottom_button?.let {
                            // The bottom button is always styled as a small SOLID button, whatever
                            // the proto specifies.
                            SnippetDataConverter.toButtonData(
                                it, Button.ButtonType.SOLID, "small"
                            )
                        },
                        tag = rightContainer.tag?.let { SnippetDataConverter.toTagData(it) },
                        bgColor = rightContainer.bg_color?.let { SnippetDataConverter.toColorData(it) },
                        border = rightContainer.border?.let { SnippetDataConverter.toBorderData(it) }
                    )
                },
                clickAction = item?.click_action?.let { ClickActionMapper.toActionItemData(it) }
            ).apply {
                // Identity and tracking data are set after construction, so they are not
                // constructor parameters. As a result they are not part of this data class's
                // equals, hashCode or copy.
                identity = item?.identity?.let { SnippetDataConverter.toIdentificationData(it) }
                // A missing item or missing snippet_common_data passes null tracking data through
                // here rather than skipping the call.
                TrackingUtils.setTrackingData(this, item?.snippet_common_data?.tracking_data)
            }
    }

    /**
     * Contents of the right-hand container; the countdown state lives in bottomContainer. It is
     * Serializable so that it can be carried as part of the snippet data.
     */
    data class RightContainer(
        val topContainer: TopContainer? = null,
        val bottomContainer: BottomContainer? = null,
        val titleData: ZTextData? = null,
        val subtitle1Data: ZTextData? = null,
        val subtitle2Data: ZTextData? = null,
        val subtitle3Data: ZTextData? = null,
        val bottomButtonData: ButtonData? = null,
        val tag: TagData? = null,
        val bgColor: ColorData? = null,
        val border: Border? = null
    ) : Serializable {

        /**
         * Empty companion, kept as a target for extension functions.
         */
        companion object {}

        data class TopContainer(
            val titleData: ZTextData? = null,
            val leftImageData: ImageData? = null,
            val rightImageData: ImageData? = null,
            val bgColor: ColorData? = null
        ) : Serializable {

            companion object
        }

        /**
         * endTime is in milliseconds once fromItem has built it. While it is null, timeLeft treats
         * it as 0.
         */
        data class BottomContainer(
            val endTime: Long? = null,
            val activeStateData: BottomContainerData? = null,
            val completedStateData: BottomContainerData? = null
        ) : Serializable {

            companion object {}

            /**
             * Content for one timer state; the same shape is used for the active state and the
             * completed state.
             */
            data class BottomContainerData(
                val titleData: ZTextData? = null,
                val subtitleData: ZTextData? = null,
                val buttonData: ButtonData? = null,
                val toggleButtonData: EdToggleButtonData? = null
            ) : Serializable {

                companion object {
                    /**
                     * Fixed styling for a state: the title uses LABEL_3 and the subtitle uses
                     * LABEL_2, both in the primary text color.
                     */
                    @JvmStatic
                    fun fromData(data: ImageTextSnippetType24.Item.RightContainer.BottomContainer.BottomContainerData): BottomContainerData =
                        BottomContainerData(
                            titleData = SnippetDataConverter.toZTextData(
                                data = data.title,
                                fontToken = Font.Token.TOKEN_TYPE_LABEL_3,
                                textColor = R.attr.color_text_primary
                            ),

                            subtitleData = SnippetDataConverter.toZTextData(
                                data = data.subtitle,
                                fontToken = Font.Token.TOKEN_TYPE_LABEL_2,
                                textColor = R.attr.color_text_primary
                            ),

                            buttonData = data.button?.let {
                                SnippetDataConverter.toButtonData(
                                    it, Button.ButtonType.SOLID, "small"
                                )
                            },

                            toggleButtonData = data.toggle_button?.let {
                                // The toggle uses the same small SOLID style as the button. It is
                                // the value that toggleButtonData returns for the state that is
                                // currently in effect.
                                SnippetDataConverter.toToggleButtonData(
                                    data = it, Button.ButtonType.SOLID, "small"
                                )
                            }
                        )
                }
            }
        }
    }
}
