/*
 * Holds the masthead snippet's content as Gson maps it from JSON: images, a center image carousel,
 * background color and gradients, title and subtitle, buttons, tag, toggle, click action and id.
 * Fields marked @Expose with a @SerializedName come from JSON keys, while the rest start at their
 * defaults or are overridden by subclasses. Fields with a private setter cannot be assigned by
 * other classes, so Gson fills them through reflection. The aspect ratio has a setter that stores
 * a value, but its getter always returns MastHeadBaseVH's default.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData

open class MastHeadBaseData : InteractiveBaseSnippetData(), IdentifiableData, UniversalRvData,
    ToggleButtonHolder {

    /**
     * Nullable, so a missing JSON key leaves it null rather than false.
     */
    @Expose
    @SerializedName("should_trigger_appear_animation")
    var shouldTriggerAppearAnimation: Boolean? = null

    /**
     * Not mapped from JSON in this class, so it stays null unless a subclass overrides it.
     */
    open val topImageData: ImageData? = null

    @Expose
    @SerializedName("overlay_image")
    var overlayImageData: ImageData? = null
        private set

    @Expose
    @SerializedName("center_image")
    var centerImageData: ImageData? = null
        private set

    @Expose
    @SerializedName("center_image_carousel_data")
    var centerImageCarouselData: CenterImageCarouselData? = null
        private set

    @Expose
    @SerializedName("bg_image")
    var bgImageData: ImageData? = null
        private set

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null
        private set

    @Expose
    @SerializedName("top_gradient")
    var topGradientData: GradientColorData? = null
        private set

    @Expose
    @SerializedName("bottom_gradient")
    var bottomGradientData: GradientColorData? = null
        private set

    @Expose
    @SerializedName("title")
    var titleData: TextData? = null

    @Expose
    @SerializedName("subtitle")
    var subtitleData: TextData? = null

    @Expose
    @SerializedName("bottom_button")
    var buttonData: ButtonData? = null

    @Expose
    @SerializedName("right_button")
    var topRightButton: ButtonData? = null
        private set

    @Expose
    @SerializedName("tag")
    var tagData: TagData? = null
        private set

    @Expose
    @SerializedName("toggle_button")
    var toggleButtonData: ToggleButtonData? = null

    @Expose
    @SerializedName("click_action")
    override var clickAction: ActionItemData? = null

    @Expose
    @SerializedName("id")
    override var id: String? = null

    override var quantity: Int = 0

    /**
     * Fixed at null and never deserialized.
     */
    override val secondaryClickActions: List<ActionItemData>? = null

    open val metadata: Any? = null

    /**
     * Internal, so code outside this module can only change it through setAspectRatio.
     */
    internal var aspectRatio: Float? = null

    var topIconsMargin: Int? = 0

    var currentOverlayData: ImageData? = null

    /**
     * Returns true, so impression tracking is reported as disabled for this snippet.
     */
    override fun disableImpressionTracking(): Boolean = true

    // Always the default masthead ratio; the stored value is not read here.
    fun getAspectRatio(): Float = MastHeadBaseVH.getDefaultMastHeadAspectRatio()

    /**
     * With no argument this stores the default masthead ratio, and passing null clears the stored
     * value.
     */
    fun setAspectRatio(aspectRatio: Float? = MastHeadBaseVH.getDefaultMastHeadAspectRatio()) {
        this.aspectRatio = aspectRatio
    }
}
