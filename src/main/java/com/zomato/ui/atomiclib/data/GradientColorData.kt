package com.zomato.ui.atomiclib.data

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.gradientconfig.GradientConfig
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getGradientOrientation as orientationOf
import java.io.Serializable

/**
 * A gradient of colors as the server sends it; the view sets the corner radius it needs before
 * building the drawable.
 */
data class GradientColorData(
    @Expose
    @SerializedName("colors")
    val colors: List<ColorData>? = null,

    @Expose
    @SerializedName("corner_radius")
    var cornerRadius: Float? = null,

    @Expose
    @SerializedName("orientation")
    val orientation: String? = null,

    @Expose
    @SerializedName("positions")
    val positions: List<Float>? = null,

    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,

    @Expose
    @SerializedName("border_width")
    val borderWidth: Float? = null,

    // Linear or radial settings; the list decorations draw the gradient from these.
    @Expose
    @SerializedName("config")
    val config: GradientConfig? = null,
) : Serializable, com.zomato.ui.atomiclib.data.interfaces.ThemedConfigProvider {

    // Per-theme variants of this gradient, as colors and images carry them.
    @Expose
    @SerializedName("theme_config")
    override var themedConfig: List<ThemedConfigData>? = null

    // The current theme's variant when it has colors, else this gradient.
    val themedGradientData: GradientColorData
        get() = (getThemedDataFromConfig()?.themedData as? GradientColorData)
            ?.takeIf { !it.colors.isNullOrEmpty() } ?: this

    // A stroke the view sets before building the drawable; when set it wins over the border.
    @Transient
    var strokeWidth: Int? = null

    @Transient
    var strokeColor: ZColorData? = null

    // One radius for every corner, as a view sets it.
    fun setCornerRadius(radius: Float) {
        cornerRadiusArray = FloatArray(8) { radius }
    }

    fun getGradientOrientation(): GradientDrawable.Orientation = orientationOf(this)

    // Radii per corner (top-left, top-right, bottom-right, bottom-left, each as x and y); when set
    // they win over cornerRadius.
    @Transient
    var cornerRadiusArray: FloatArray? = null

    fun setCornerRadiusArray(radii: List<Float>?) {
        cornerRadiusArray = radii?.toFloatArray()
    }

    /**
     * A drawable of the colors that resolve, in order; colors the theme cannot resolve are
     * skipped, and a single color gives a solid fill.
     */
    fun getLinearGradientColorDrawable(
        context: Context,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    ): GradientDrawable {
        val resolved = colors.orEmpty().mapNotNull { getColorFromData(context, it) }
        val drawable = GradientDrawable()
        drawable.orientation = orientation
        when {
            resolved.size >= 2 -> drawable.colors = resolved.toIntArray()
            resolved.size == 1 -> drawable.setColor(resolved[0])
        }
        val radii = cornerRadiusArray
        if (radii != null && radii.size == 8) {
            drawable.cornerRadii = radii
        } else {
            cornerRadius?.let { drawable.cornerRadius = it }
        }
        val stroke = strokeWidth
        val strokeColorData = strokeColor
        if (stroke != null && strokeColorData != null) {
            drawable.setStroke(stroke, strokeColorData.getColor(context))
        } else if (borderColor != null && borderWidth != null) {
            getColorFromData(context, borderColor)?.let { drawable.setStroke(borderWidth.toInt(), it) }
        }
        return drawable
    }

    /**
     * A shader that paints a button's label [text] with these colors, stretched over the label as
     * drawn at [textSize] px in [typeface]; null when fewer than two colors resolve.
     */
    fun getGradientForButton(context: Context, text: String, textSize: Float, typeface: Typeface?): Shader? {
        val paint = Paint().apply {
            this.textSize = textSize
            this.typeface = typeface
        }
        return textShader(context, paint.measureText(text), textSize)
    }

    /**
     * As getGradientForButton for a text of [data]: the label is measured in the typeface of the
     * data's weight (or of its text type).
     */
    fun getGradientForText(context: Context, text: String, textSize: Float, data: ZTextData?): Shader? {
        val weight = data?.fontWeight ?: ZTextView.getFontWeight(data?.type ?: 12)
        return getGradientForButton(context, text, textSize, StaticTextViewUtils.getTypefaceForWeight(weight, context))
    }

    // Runs along the orientation across the measured width (or the text height for vertical ones).
    private fun textShader(context: Context, width: Float, height: Float): Shader? {
        val resolved = colors.orEmpty().mapNotNull { getColorFromData(context, it) }
        if (resolved.size < 2) return null
        val stops = positions?.takeIf { it.size == resolved.size }?.toFloatArray()
        val (x1, y1) = when (getGradientOrientation()) {
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.BOTTOM_TOP -> 0f to height
            else -> width to 0f
        }
        val reversed = getGradientOrientation().let {
            it == GradientDrawable.Orientation.RIGHT_LEFT || it == GradientDrawable.Orientation.BOTTOM_TOP
        }
        val shaderColors = if (reversed) resolved.reversed() else resolved
        return LinearGradient(0f, 0f, x1, y1, shaderColors.toIntArray(), stops, Shader.TileMode.CLAMP)
    }
}
