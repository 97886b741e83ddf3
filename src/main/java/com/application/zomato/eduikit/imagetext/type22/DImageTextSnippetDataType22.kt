/*
 * Turns an ImageTextSnippetType22 proto item into a view model with a top container (image, title,
 * subtitle), a bottom container (separator, button, bottom title) and a mutable loading flag.
 * fromItem builds each container through its own factory, and each factory hands every field to
 * SnippetDataConverter; the item's tracking data is attached afterwards. The nested containers
 * hand-write equals and hashCode, so the outer equality, which compares both containers and
 * isLoading, works by value.
 */
package com.application.zomato.eduikit.imagetext.type22

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType22
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.LoadingIndicatorData

/**
 * The explicit equals, hashCode and toString below replace the ones a data class would generate,
 * and they cover the same three properties.
 */
data class DImageTextSnippetDataType22(
    val topContainerData: TopContainerData? = null,
    val bottomContainerData: BottomContainerData? = null,
    // Its JVM accessors are isLoading() and setLoading(), the names Java callers use.
    override var isLoading: Boolean? = false
) : DTBaseSnippetData(), UniversalRvData, LoadingIndicatorData {

    companion object {
        // The snippet curator's name for this factory.
        fun create(item: ImageTextSnippetType22.Item?): DImageTextSnippetDataType22 = fromItem(item)

        /**
         * A null item, or one missing a container, leaves that container null instead of failing;
         * the tracking call still runs and is given null tracking data in that case.
         */
        fun fromItem(item: ImageTextSnippetType22.Item?): DImageTextSnippetDataType22 {
            val dImageTextSnippetDataType22 = DImageTextSnippetDataType22(
                topContainerData = item?.top_container?.let { TopContainerData.fromTopContainer(it) },
                bottomContainerData = item?.bottom_container?.let { BottomContainerData.fromBottomContainer(it) }
            )
            // This runs after construction because it needs the finished object as its target.
            TrackingUtils.setTrackingData(dImageTextSnippetDataType22, item?.snippet_common_data?.tracking_data)
            return dImageTextSnippetDataType22
        }
    }

    /**
     * A plain class rather than a data class, so value equality comes only from the overrides
     * below.
     */
    class TopContainerData(
        val imageData: ImageData? = null,
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null
    ) {

        companion object {
            /**
             * Each absent proto field stays null; the converter is given the TITLE_4 font token
             * for the title and BODY_3 for the subtitle.
             */
            fun fromTopContainer(container: ImageTextSnippetType22.Item.TopContainer): TopContainerData {
                return TopContainerData(
                    imageData = container.left_image?.let { SnippetDataConverter.toImageData(it) },
                    titleData = container.title?.let { SnippetDataConverter.toZTextData(it, fontType = Font.Token.TOKEN_TYPE_TITLE_4) },
                    subtitleData = container.subtitle?.let { SnippetDataConverter.toZTextData(it, fontType = Font.Token.TOKEN_TYPE_BODY_3) }
                )
            }
        }

        override fun toString(): String {
            return "TopContainerData(imageData=$imageData, titleData=$titleData, subtitleData=$subtitleData)"
        }

        /**
         * Each field is compared with !=, which calls that value's own equals and treats two nulls
         * as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TopContainerData) return false
            if (imageData != other.imageData) return false
            if (titleData != other.titleData) return false
            if (subtitleData != other.subtitleData) return false
            return true
        }

        /**
         * Uses the usual 31-multiplier fold with 0 for null, so all three fields null gives 0.
         */
        override fun hashCode(): Int {
            var result = imageData?.hashCode() ?: 0
            result = 31 * result + (titleData?.hashCode() ?: 0)
            result = 31 * result + (subtitleData?.hashCode() ?: 0)
            return result
        }

    }

    class BottomContainerData(
        val separator1Data: DTSeparatorData? = null,
        val buttonData: ButtonData? = null,
        val bottomTitle: ZTextData? = null
    ) {
        companion object {
            /**
             * Absent proto fields stay null; only the bottom title gets a font token, BODY_3, and
             * the separator and button are converted without one.
             */
            fun fromBottomContainer(container: ImageTextSnippetType22.Item.BottomContainer): BottomContainerData {
                return BottomContainerData(
                    separator1Data = container.separator?.let { SnippetDataConverter.toSeparatorData(it) },
                    buttonData = container.button?.let { SnippetDataConverter.toButtonData(it) },
                    bottomTitle = container.bottom_title?.let { SnippetDataConverter.toZTextData(it, fontType = Font.Token.TOKEN_TYPE_BODY_3) }
                )
            }
        }

        override fun toString(): String {
            return "BottomContainerData(separator1Data=$separator1Data, buttonData=$buttonData, bottomTitle=$bottomTitle)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BottomContainerData) return false
            if (separator1Data != other.separator1Data) return false
            if (buttonData != other.buttonData) return false
            if (bottomTitle != other.bottomTitle) return false
            return true
        }

        override fun hashCode(): Int {
            var result = separator1Data?.hashCode() ?: 0
            result = 31 * result + (buttonData?.hashCode() ?: 0)
            result = 31 * result + (bottomTitle?.hashCode() ?: 0)
            return result
        }

    }

    /**
     * isLoading is compared as a nullable value, so an object holding null is not equal to one
     * holding false, even though the view treats both as not loading.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DImageTextSnippetDataType22) return false
        if (topContainerData != other.topContainerData) return false
        if (bottomContainerData != other.bottomContainerData) return false
        if (isLoading != other.isLoading) return false
        return true
    }

    /**
     * Worked example: with both containers null and isLoading false, the result is 0, then 31*0+0
     * = 0, then 31*0+1237 = 1237, because the JVM hashes false as 1237.
     */
    override fun hashCode(): Int {
        var result = topContainerData?.hashCode() ?: 0
        result = 31 * result + (bottomContainerData?.hashCode() ?: 0)
        result = 31 * result + (isLoading?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DImageTextSnippetDataType22(topContainerData=$topContainerData, bottomContainerData=$bottomContainerData, isLoading=$isLoading)"
    }

}
