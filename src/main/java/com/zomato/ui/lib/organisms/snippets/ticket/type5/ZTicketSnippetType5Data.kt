/*
 * Holds the UI model for a ticket-style snippet and builds it from a TicketSnippetType5Data server
 * model. fromTicketSnippetData reads each nested raw container and turns its text into ZTextData
 * through ZTextData.build. It packs the result into ZContainerData or TagContainerData, and
 * containers that are absent stay null. The finished object carries click actions and an id
 * alongside the containers and visual settings. Equality and hashing are generated by the data
 * classes, except in TagContainerData, which writes them by hand over its three fields.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type5

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

import java.io.Serializable

/**
 * Every property except id has a default of null, so callers must always pass id, even as null.
 * clickAction, secondaryClickActions and id override members of the snippet base types.
 */
data class ZTicketSnippetType5Data(
    val titleData: ZTextData? = null,
    val scallopPositionPercent: Float? = null,
    val topContainerData: ZContainerData? = null,
    val bottomContainerData: ZContainerData? = null,
    val middleContainerData: ZContainerData? = null,
    val middleContainer2Data: ZContainerData? = null,
    val rightContainerData: ZContainerData? = null,
    val bottomTagContainer: TagContainerData? = null,
    val bgGradientData: GradientColorData? = null,
    val borderColorData: ColorData? = null,
    val separator: SnippetConfigSeparator? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override val id: String?
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, IdentifiableData {

    /**
     * Prints every constructor property in declaration order, in the same name=value form a data
     * class would generate. Keep it in step when properties are added or renamed.
     */
    override fun toString(): String {
        return "ZTicketSnippetType5Data(titleData=" + this.titleData + ", scallopPositionPercent=" + this.scallopPositionPercent + ", topContainerData=" + this.topContainerData + ", bottomContainerData=" + this.bottomContainerData + ", middleContainerData=" + this.middleContainerData + ", middleContainer2Data=" + this.middleContainer2Data + ", rightContainerData=" + this.rightContainerData + ", bottomTagContainer=" + this.bottomTagContainer + ", bgGradientData=" + this.bgGradientData + ", borderColorData=" + this.borderColorData + ", separator=" + this.separator + ", clickAction=" + this.clickAction + ", secondaryClickActions=" + this.secondaryClickActions + ", id=" + this.id + ")"
    }

    companion object {
        // Maps the server model to UI data, giving each text its type and, for subtitles, a grey colour.
        fun fromTicketSnippetData(raw: TicketSnippetType5Data): ZTicketSnippetType5Data {
            // Scalar fields, colours, separator and actions are copied straight from raw; only the
            // title and the containers are transformed.
            val modelId = raw.id
            val titleData = ZTextData.Companion.build(24, raw.titleData)
            val scallopPositionPercent = raw.scallopPositionPercent
            // Each container follows one pattern: a null raw container yields null, otherwise a
            // ZContainerData built from a chosen subset of fields. The top one keeps title, grey
            // subtitle, left image and button.
            val raw1 = raw.topContainerData
            val topContainerData = if (raw1 != null) {
                ZContainerData(
                    ZTextData.Companion.build(24, raw1.titleData),
                    ZTextData.Companion.build(
                        12, raw1.subtitleData, colorRes = R.color.sushi_grey_600
                    ),
                    raw1.leftImageData,
                    raw1.buttonData
                )
            } else {
                null
            }
            val raw2 = raw.bottomContainerData
            val bottomContainerData = if (raw2 != null) {
                // Arguments here are positional in ZContainerData's order (title, subtitle, left
                // image, button, bg colour, gradient, icon, separator). The nulls therefore drop
                // subtitle, image, gradient and icon. Reordering properties of the same type in
                // ZContainerData would misplace these values without a compile error.
                ZContainerData(
                    ZTextData.Companion.build(24, raw2.titleData),
                    null,
                    null,
                    raw2.buttonData,
                    raw2.bgColorData,
                    null,
                    null,
                    raw2.separator
                )
            } else {
                null
            }
            // The middle container and the second middle container map the same way as the top
            // one, minus the button.
            val raw3 = raw.middleContainerData
            val middleContainerData = if (raw3 != null) {
                ZContainerData(
                    ZTextData.Companion.build(24, raw3.titleData),
                    ZTextData.Companion.build(
                        12, raw3.subtitleData, colorRes = R.color.sushi_grey_600
                    ),
                    raw3.leftImageData
                )
            } else {
                null
            }
            val raw4 = raw.middleContainer2Data
            val middle2ContainerData = if (raw4 != null) {
                ZContainerData(
                    ZTextData.Companion.build(24, raw4.titleData),
                    ZTextData.Companion.build(
                        12, raw4.subtitleData, colorRes = R.color.sushi_grey_600
                    ),
                    raw4.leftImageData
                )
            } else {
                null
            }
            // Only the two tags are passed, so the resulting TagContainerData's separator stays at
            // its default null.
            val raw5 = raw.bottomTagContainer
            val bottomTagContainer = if (raw5 != null) {
                TagContainerData(raw5.leftTagData, raw5.rightTagData)
            } else {
                null
            }
            val clickAction = raw.clickAction
            val secondaryClickActions = raw.secondaryClickActions
            // The right container is the only one whose subtitle gets no grey colour. It also
            // carries bg colour, gradient and icon, but no image or button.
            val raw6 = raw.rightContainerData
            val rightContainerData = if (raw6 != null) {
                ZContainerData(
                    ZTextData.Companion.build(46, raw6.titleData),
                    ZTextData.Companion.build(14, raw6.subtitleData),
                    null,
                    null,
                    raw6.bgColorData,
                    raw6.bgGradientData,
                    raw6.iconData,
                    null
                )
            } else {
                null
            }
            val bgGradientData = raw.bgGradientData
            val borderColorData = raw.borderColorData
            val separator = raw.separator
            // The arguments are positional again: middle2ContainerData lands in
            // middleContainer2Data and modelId in id, matching the declaration order above.
            return ZTicketSnippetType5Data(
                titleData, scallopPositionPercent, topContainerData, bottomContainerData,
                middleContainerData, middle2ContainerData, rightContainerData, bottomTagContainer,
                bgGradientData, borderColorData, separator, clickAction, secondaryClickActions,
                modelId
            )
        }
    }

    /**
     * Unlike TagContainerData, this class is Serializable. As a data class, its equals and
     * hashCode cover all eight fields.
     */
    data class ZContainerData(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val leftImageData: ImageData? = null,
        val buttonData: ButtonData? = null,
        val bgColor: ColorData? = null,
        val bgGradientData: GradientColorData? = null,
        val iconData: IconData? = null,
        val separator: SnippetConfigSeparator? = null
    ) : Serializable {

        override fun toString(): String {
            return "ZContainerData(titleData=" + this.titleData + ", subtitleData=" + this.subtitleData + ", leftImageData=" + this.leftImageData + ", buttonData=" + this.buttonData + ", bgColor=" + this.bgColor + ", bgGradientData=" + this.bgGradientData + ", iconData=" + this.iconData + ", separator=" + this.separator + ")"
        }
    }

    /**
     * A plain class rather than a data class, so equality and hashing are written out below.
     */
    class TagContainerData(
        val leftTagData: TagData? = null,
        val rightTagData: TagData? = null,
        val separator: SnippetConfigSeparator? = null
    ) {
        override fun toString(): String {
            return "TagContainerData(leftTagData=" + this.leftTagData + ", rightTagData=" + this.rightTagData + ", separator=" + this.separator + ")"
        }

        /**
         * Null fields count as 0, and the three hashes are folded with 31. For example, left hash
         * 1, right hash 2 and a null separator give (1*31+2)*31+0 = 1023. It uses the same fields
         * as equals, so equal objects hash equally.
         */
        override fun hashCode(): Int {
            val leftHash = if (this.leftTagData == null) 0 else this.leftTagData.hashCode()
            val rightHash = if (this.rightTagData == null) 0 else this.rightTagData.hashCode()
            val sepHash = if (this.separator == null) 0 else this.separator.hashCode()
            return (leftHash * 31 + rightHash) * 31 + sepHash
        }

        /**
         * Two instances are equal when each field is either null in both or equal by its own
         * equals. Because of this, the outer data class compares bottomTagContainer by content
         * rather than by identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TagContainerData) return false
            val that = other
            if (if (this.leftTagData == null) that.leftTagData != null else this.leftTagData != that.leftTagData) return false
            if (if (this.rightTagData == null) that.rightTagData != null else this.rightTagData != that.rightTagData) return false
            return if (this.separator == null) that.separator == null else this.separator == that.separator
        }
    }
}
