package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ThemedConfigData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ImageDimensionInterface
import com.zomato.ui.atomiclib.data.interfaces.ThemedConfigProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.zimageloader.CrossFadeConfig
import java.io.Serializable

/**
 * An image as the server sends it: url, size or aspect ratio, outline and optional animation.
 */
open class ImageData(
    @Expose
    @SerializedName("url")
    var url: String? = null,

    @Expose
    @SerializedName("height")
    var height: Int? = null,

    @Expose
    @SerializedName("width")
    var width: Int? = null,

    @Expose
    @SerializedName("aspect_ratio")
    var aspectRatio: Float? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("border")
    var border: Border? = null,

    @Expose
    @SerializedName("animation")
    var animationData: AnimationData? = null,

    @Expose
    @SerializedName("scale_type")
    var scaleType: ScaleType? = null,

    @Expose
    @SerializedName("placeholder_color")
    var placeHolderColor: ColorData? = null,

    @Expose
    @SerializedName("filter")
    var imageFilter: ImageFilter? = null,

    @Expose
    @SerializedName("corner_radius")
    var cornerRadius: Float? = null,

    @Expose
    @SerializedName("bg_color_hex")
    var backgroundColorHex: String? = null,

    @Expose
    @SerializedName("transparency")
    var transparency: Float? = null,

    @Expose
    @SerializedName("scale_factor")
    var scaleFactor: Float? = null,

    @Expose
    @SerializedName("cross_fade_config")
    var crossFadeConfig: CrossFadeConfig? = null,

    @Expose
    @SerializedName("accessibility_text")
    var contentDescription: AccessibilityVoiceOverData? = null,

    @Expose
    @SerializedName("theme_config")
    override val themedConfig: List<ThemedConfigData>? = null,

    // Base64 image data sent in place of a url.
    @Expose
    @SerializedName("encoded_data")
    var encodedData: String? = null,

    // Keys of images that are stored on the device rather than fetched.
    var imageKey: String? = null,
    var localImageId: Int? = null,
    // The url under the name some local builders pass it; used when url itself is not given.
    imageUrl: String? = null,
    // A gradient fill behind the image or its overlay text (GUESS key).
    @Expose @SerializedName("gradient") var gradient: com.zomato.ui.atomiclib.data.GradientColorData? = null,
) : BaseTrackingData(), ThemedConfigProvider, Serializable {

    init {
        if (url == null) url = imageUrl
    }

    // Text or an icon drawn over the image, an animation played over it, and animations of the
    // container holding it.
    @Expose
    @SerializedName("overlay_text")
    var overlayText: TextData? = null

    @Expose
    @SerializedName("overlay_icon")
    var overlayIcon: IconData? = null

    @Expose
    @SerializedName("overlay_animation")
    var overlayAnimation: AnimationData? = null

    @Expose
    @SerializedName("container_animation")
    var containerAnimation: List<ContainerAnimationData>? = null

    // Space in dp before and after the image where it sits beside text.
    @Expose
    @SerializedName("image_leading_offset")
    var imageLeadingOffset: Int? = null

    @Expose
    @SerializedName("image_trailing_offset")
    var imageTrailingOffset: Int? = null

    // Set by the view that shows the image, so the url can be sized for it.
    @Transient
    var imageDimensionInterface: ImageDimensionInterface? = null

    /** The variant for the current theme when it has a url, else this image. */
    val themedImageData: ImageData
        get() {
            val themed = getThemedDataFromConfig()?.themedData as? ImageData
            return if (themed?.url.isNullOrBlank()) this else themed!!
        }

    @JvmName("themedImageDataOrSelf")
    fun getThemedImageData(): ImageData = themedImageData

    // Images that can be tapped to show larger: the server says whether it may expand, the
    // client keeps whether it is expanded now (null counts as collapsed).
    @Expose
    @SerializedName("should_expand")
    var shouldExpand: Boolean? = null

    @Transient
    var isExpanded: Boolean? = null

    // The tap action under the name overlay images are read by.
    val action: ActionItemData?
        get() = clickAction

    // Video thumbnails send their Base64 picture as encoded_data; players read it as the bitmap.
    val bitmap: String?
        get() = encodedData

    @JvmName("clickActionOrNull")
    fun getClickAction(): ActionItemData? = clickAction
}
