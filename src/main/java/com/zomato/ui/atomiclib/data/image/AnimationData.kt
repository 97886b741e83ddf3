/*
 * Animation settings parsed by Gson, plus mutable playback state. shouldPlayLottie and
 * getRemainingRepeatCount both compare repeat and repeatCount against lottiePlayedCount, so their
 * answers change only as that counter is changed. themedAnimationData may swap in a themed variant
 * from the theme config.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ThemedConfigData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ThemedConfigProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * heightRatio reads "height_ratio" or "aspect_ratio" and defaults to 1, animate defaults to true,
 * and lottiePlayedCount has no JSON name and starts at 0.
 */
open class AnimationData(
    @SerializedName("url") @Expose var url: String? = null,
    @SerializedName("height") @Expose var height: String? = null,
    @SerializedName("width") @Expose val width: String? = null,
    @SerializedName("image_name") @Expose var imageName: String? = null,
    @SerializedName("animate") @Expose var animate: Boolean? = true,
    @SerializedName("repeat") @Expose val repeat: Boolean? = null,
    @SerializedName("repeat_count") @Expose val repeatCount: Int? = null,
    @SerializedName(value = "height_ratio", alternate = ["aspect_ratio"]) @Expose var heightRatio: Float = 1f,
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("duration_per_step") @Expose val durationPerStep: Long? = null,
    @SerializedName("fallback_image") @Expose var fallbackImage: ImageData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    var lottiePlayedCount: Int = 0,
    @SerializedName("should_not_repeat") @Expose val shouldNotRepeat: Boolean? = null,
    @SerializedName("delay") @Expose val delay: Long? = null,
    @SerializedName("progress") @Expose var progress: Float? = null,
    @SerializedName("theme_config") @Expose override val themedConfig: List<ThemedConfigData>? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
) : BaseTrackingData(), ThemedConfigProvider {

    companion object {
        const val TYPE_SHIMMER = "shimmer"
        const val TYPE_SHAKE = "shake"
        const val TYPE_BOUNCE = "bounce"

        const val DEFAULT = 0
        const val LOADED = 1
        const val PLAYED = 2
        const val PLAYING = 3
    }

    /**
     * Not a constructor parameter, so each new instance, a copy included, starts at DEFAULT (0).
     */
    var currentState: Int = DEFAULT

    /**
     * Only the listed fields carry over; shouldNotRepeat, delay, progress and themedConfig take
     * their defaults in the new instance.
     */
    fun copy(
        url: String? = this.url,
        height: String? = this.height,
        width: String? = this.width,
        imageName: String? = this.imageName,
        animate: Boolean? = this.animate,
        repeat: Boolean? = this.repeat,
        repeatCount: Int? = this.repeatCount,
        heightRatio: Float = this.heightRatio,
        type: String? = this.type,
        durationPerStep: Long? = this.durationPerStep,
        fallbackImage: ImageData? = this.fallbackImage,
        bgColor: ColorData? = this.bgColor,
        lottiePlayedCount: Int = this.lottiePlayedCount,
        clickAction: ActionItemData? = this.clickAction
    ) = AnimationData(
        url = url,
        height = height,
        width = width,
        imageName = imageName,
        animate = animate,
        repeat = repeat,
        repeatCount = repeatCount,
        heightRatio = heightRatio,
        durationPerStep = durationPerStep,
        type = type,
        fallbackImage = fallbackImage,
        bgColor = bgColor,
        lottiePlayedCount = lottiePlayedCount,
        clickAction = clickAction
    )

    override fun getThemedDataFromConfig(): ThemedConfigData? {
        return super.getThemedDataFromConfig()
    }

    /**
     * If the themed config's themedData is an AnimationData with url "a.json", that object is
     * returned; a blank or null url, or themedData of another type, returns this.
     */
    val themedAnimationData: AnimationData
        get() {
            val themedData = getThemedDataFromConfig()?.themedData as? AnimationData
            return if (themedData?.url?.isNotBlank() == true) {
                themedData
            }
            else
                this
        }

    /**
     * Needs a non-empty url, then either no repeatCount with an unlimited remaining count, or
     * lottiePlayedCount at most repeatCount (1 when null). With repeatCount 2 it is true at counts
     * 0, 1 and 2 and false at 3.
     */
    fun shouldPlayLottie(): Boolean {
        return if (!url.isNullOrEmpty()
            && (repeatCount == null && getRemainingRepeatCount() == -1
                    || lottiePlayedCount <= (repeatCount ?: 1))
        ) {
            true
        } else false
    }

    /**
     * -1 stands for unlimited when repeat is not false and repeatCount is null; repeatCount 3
     * after 1 play gives 2, and repeat false always gives 1. repeatCount 2 after 3 plays also
     * gives -1, so shouldPlayLottie also checks that repeatCount is null.
     */
    fun getRemainingRepeatCount(): Int {
        return if (repeat != false) {
            repeatCount?.minus(lottiePlayedCount) ?: -1
        } else {
            1
        }
    }
}
