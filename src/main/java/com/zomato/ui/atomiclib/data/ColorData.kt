/*
 * Describes a colour as a type and tint pair (with an optional dark pair), a hex string or a theme
 * bucket token, plus alpha, transparency and per-theme overrides. Gson builds it through
 * ColorDataDeserializer. The secondary constructor folds its alias parameters into the primary
 * one, taking the first non-null of each group. getThemedColorData uses isValid to accept or
 * reject a themed override, and toColorInt passes the object to ViewUtils2.resolveColor.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.ThemedConfigProvider
import java.io.Serializable

/**
 * Gson hands parsing to the deserializer instead of mapping fields, and it passes null for absent
 * transparency or alpha, so those come out null rather than 0.0 or 1.0.
 */
@JsonAdapter(ColorDataDeserializer::class)
data class ColorData(
    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("tint")
    var tint: String? = null,

    @Expose
    @SerializedName("dark_type")
    var darkType: String? = null,

    @Expose
    @SerializedName("dark_tint")
    var darkTint: String? = null,

    @Expose
    @SerializedName("transparency")
    var transparency: Double? = 0.0,

    @Expose
    @SerializedName("alpha")
    var alpha: Double? = 1.0,

    @Expose
    @SerializedName("theme_bucket")
    val bucketData: BucketData? = null,

    @Expose
    @SerializedName("hex")
    val hex: String? = null,

    @Expose
    @SerializedName("theme_config")
    override val themedConfig: List<ThemedConfigData>? = null

) : Serializable, ThemedConfigProvider {
    // For callers that name the color and tint (and the theme bucket) in their own words: color
    // and colorType are the type, shade and colorSelectorString the tint, opacity the alpha.
    constructor(
        type: String? = null,
        tint: String? = null,
        transparency: Double? = null,
        alpha: Double? = null,
        bucketData: BucketData? = null,
        color: String? = null,
        colorType: String? = null,
        shade: String? = null,
        colorSelectorString: String? = null,
        opacity: Double? = null,
        bucket: BucketData? = null,
        bucketColor: BucketData? = null,
        bgColor: BucketData? = null,
        brickData: BucketData? = null,
        colorBucketData: BucketData? = null,
        bg: BucketData? = null,
        bgColorData: BucketData? = null,
        borderData: BucketData? = null
    ) : this(
        type = type ?: color ?: colorType,
        tint = tint ?: shade ?: colorSelectorString,
        transparency = transparency ?: 0.0,
        alpha = alpha ?: opacity ?: 1.0,
        bucketData = bucketData ?: bucket ?: bucketColor ?: bgColor ?: brickData ?: colorBucketData ?: bg ?:
            bgColorData ?: borderData
    )

    /**
     * Declared in the body, so it takes no part in equals, hashCode, copy or toString, and the
     * deserializer sets it after construction.
     */
    @Expose
    @SerializedName("should_invert_for_theme")
    var shouldInvertForTheme: Boolean? = null

    /**
     * Checks that some color definition (type, hex or theme token) is present.
     */
    fun isValid(): Boolean {
        // True when a non-blank type, a non-blank hex or a bucket token is present; tint alone
        // does not count, so an empty type with a non-empty tint is invalid.
        return !(type.isNullOrBlank() && hex.isNullOrBlank() && bucketData?.tokenData == null)
    }

    /**
     * Null unless the themed entry is itself a ColorData that passes isValid, which lets callers
     * fall back to this colour.
     */
    fun getThemedColorData(): ColorData? = (getThemedDataFromConfig()?.themedData as? ColorData)
        ?.takeIf { it.isValid() }

    /** This colour as a colour int in [context]'s theme; null when it cannot be resolved. */
    fun toColorInt(context: android.content.Context): Int? =
        com.zomato.ui.atomiclib.utils.ViewUtils2.resolveColor(context, this)

    /**
     * JSON keys read by ColorDataDeserializer; each must match its field's SerializedName.
     */
    companion object {
        const val TINT = "tint"
        const val TYPE = "type"
        const val DARK_TYPE = "dark_type"
        const val DARK_TINT = "dark_tint"
        const val TRANSPARENCY = "transparency"
        const val ALPHA = "alpha"
        const val THEME_BUCKET = "theme_bucket"
        const val SHOULD_INVERT_FOR_THEME = "should_invert_for_theme"
        const val THEME_CONFIG = "theme_config"
        const val HEX = "hex"
    }
}
