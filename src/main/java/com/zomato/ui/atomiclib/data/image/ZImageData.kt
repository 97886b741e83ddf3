/*
 * Holds what an image view needs to draw one image, including URL, background colour, click
 * action, sizing, border, animation and filter settings. The companion builds it from an
 * ImageData. Most fields come from that data's themed variant, but the background colour comes
 * from the data itself. Option, scale type and a fallback dimension come from the caller.
 * getBgColor later turns the stored colour into an int for a given Context.
 */
package com.zomato.ui.atomiclib.data.image

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ImageDimensionInterface
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.utils.ContentDescriptionProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.CrossFadeConfig
import java.io.Serializable

data class ZImageData(
    val url: String?,
    val bgColor: ZColorData,
    val bgColorHex: String?,
    val clickAction: ActionItemData? = null,
    val option: Int,
    var imageDimensionInterface: ImageDimensionInterface? = null,
    val scaleType: ImageView.ScaleType? = null,
    override val contentDescription: AccessibilityVoiceOverData? = null,
    val border: Border? = null,
    val animationData: AnimationData? = null,
    val placeHolderColor: ColorData? = null,
    val aspectRatio: Float? = null,
    val imageFilter: ImageFilter? = null,
    val height: Int? = null,
    val width: Int? = null,
    val scaleFactor: Float? = null,
    val transparency: Float? = null,
    val crossFadeConfig: CrossFadeConfig? = null
) : ContentDescriptionProvider, Serializable {
    // A non-blank hex color takes precedence over bgColor.
    fun getBgColor(context: Context): Int {
        // A null, empty or whitespace-only hex takes this branch, and bgColor is resolved with the
        // transparent colour resource as its fallback.
        return if (bgColorHex.isNullOrBlank()) {
            bgColor.getColor(context, ContextCompat.getColor(context, R.color.color_transparent))
        } else {
            // The default here is the theme's colorBackground, not the transparent resource above,
            // so the two branches fall back to different colours.
            ViewUtils2.colorFromHex(
                    colorString = bgColorHex,
                    defaultColor = ViewUtils2.resolveThemeColor(
                            attributeId = android.R.attr.colorBackground,
                            context = context
                    )
            )
        }
    }

    /**
     * The static fromImageData prefers imageData over data, and dimensionInterface over dimension
     * over dimensions. A bgColorResId other than Int.MIN_VALUE replaces alphaFrom in the first
     * argument slot, so bgColorResId = 7 with alphaFrom = 3 passes 7. Like create, which passes
     * all defaults, it delegates to the ImageData extension, so field mapping lives in one place.
     * The JvmName exposes it to Java as fromImageDataOf.
     */
    companion object {
        // Callers also write it as a plain call on the class: ZImageData.fromImageData(imageData).
        @JvmStatic
        @JvmName("fromImageDataOf")
        fun fromImageData(
                imageData: ImageData? = null,
                alphaFrom: Int = Int.MIN_VALUE, alphaTo: Int = Int.MIN_VALUE, option: Int = 0,
                scaleType: ImageView.ScaleType? = null,
                dimensionInterface: ImageDimensionInterface? = null,
                // The names some callers give the image and its viewport.
                data: ImageData? = null,
                dimension: ImageDimensionInterface? = null,
                dimensions: ImageDimensionInterface? = null,
                // Colour resource the background falls back to when the data has no bg colour.
                bgColorResId: Int = Int.MIN_VALUE
        ): ZImageData = (imageData ?: data).fromImageData(
                if (bgColorResId != Int.MIN_VALUE) bgColorResId else alphaFrom, alphaTo, option, scaleType,
                dimensionInterface ?: dimension ?: dimensions
        )

        // The image as the image binders take it.
        @JvmStatic
        fun create(imageData: ImageData?): ZImageData = imageData.fromImageData()

        // Builds a ZImageData from the themed variant of the given ImageData.
        fun ImageData?.fromImageData(
                alphaFrom: Int = Int.MIN_VALUE, alphaTo: Int = Int.MIN_VALUE, option: Int = 0,
                scaleType: ImageView.ScaleType? = null,
                dimensionInterface: ImageDimensionInterface? = null
        ): ZImageData {
            // Unlike the fields below, the colour is read from the receiver, not its themed
            // variant. A null receiver still passes alphaFrom and alphaTo, with a null colour.
            val bgColor =
                    ZColorData.fromColorData(alphaFrom, alphaTo, this?.bgColor)
            // A null receiver or null themed variant leaves every themed field below null, giving
            // an image with no URL.
            val themedImageData = this?.themedImageData

            // The themed dimension interface wins, and the caller's is used only when it is null.
            // contentDescription is never set here, so it stays null.
            return ZImageData(
                url = themedImageData?.url,
                bgColor = bgColor,
                bgColorHex = themedImageData?.backgroundColorHex,
                clickAction = themedImageData?.clickAction,
                option = option,
                imageDimensionInterface = themedImageData?.imageDimensionInterface
                    ?: dimensionInterface,
                scaleType = scaleType,
                border = themedImageData?.border,
                animationData = themedImageData?.animationData,
                placeHolderColor = themedImageData?.placeHolderColor,
                aspectRatio = themedImageData?.aspectRatio,
                imageFilter = themedImageData?.imageFilter,
                height = themedImageData?.height,
                width = themedImageData?.width,
                transparency = themedImageData?.transparency,
                scaleFactor = themedImageData?.scaleFactor,
                crossFadeConfig = themedImageData?.crossFadeConfig
            )
        }
    }
}
