/*
 * Turns GradientColorData into view backgrounds, radial or linear. buildRadialGradient resolves
 * each colour, fades its alpha, reads the centre and radius from a RadialGradientConfig with fixed
 * defaults, and builds a RadialGradientBorderDrawable. applyGradientBackground picks the kind from
 * the config type, falling back to defaultType, and for radial can lay a solid base colour beneath
 * the gradient. GradientBinder forwards to these functions, and its createGradient returns a
 * drawable instead of setting one.
 */
package com.application.zomato.eduikit.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.gradientconfig.RadialGradientConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2

fun buildRadialGradient(
    context: Context,
    data: com.zomato.ui.atomiclib.data.GradientColorData?,
    gradientAlpha: Float
): RadialGradientBorderDrawable {
    // Null when data is absent or its settings are not a RadialGradientConfig; then every geometry
    // value below takes its default.
    val config = data?.config?.settings as? RadialGradientConfig
    // An unresolved colour falls back to the white resource, so there is one entry per input
    // colour; the array is null only when data or its colours are. Example: alpha 255 with
    // gradientAlpha 0.5 becomes 127, while 1 keeps it unchanged.
    val colors = data?.colors
        ?.map { resolved ->
            ViewUtils2.resolveColor(context, resolved)
                ?: context.resources.getColor(R.color.sushi_white)
        }
        // Scale each colour's alpha channel by the requested gradient alpha
        ?.map { color ->
            Color.argb(
                (Color.alpha(color) * gradientAlpha).toInt(),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        }
        ?.toIntArray()
    val centerX = config?.centerX ?: 0.5f
    val centerY = config?.centerY ?: -0.5f
    // The height factor wins over the width factor; 0.5 applies only when both are missing.
    val radius = config?.radiusHeightFactor ?: config?.radiusWidthFactor ?: 0.5f
    return RadialGradientBorderDrawable(
        colors,
        centerX,
        centerY,
        radius,
        context.resources.getDimension(R.dimen.sushi_spacing_femto),
        context.resources.getColor(R.color.sushi_grey_600),
        context.resources.getDimension(R.dimen.sushi_spacing_femto)
    )
}


fun View.applyGradientBackground(
    gradientData: com.zomato.ui.atomiclib.data.GradientColorData?,
    baseColor: Int? = null,
    defaultType: String? = "linear",
    gradientAlpha: Float = 1f
) {
    // Null data returns early and leaves the view's current background in place.
    val data = gradientData ?: return
    // The config's own type overrides defaultType; anything other than radial, including null,
    // takes the linear branch.
    val type = data.config?.type ?: defaultType

    if (type == "radial") {
        val radialDrawable = buildRadialGradient(
            context,
            data,
            gradientAlpha
        )
        // LayerDrawable draws the array in order, so the base colour sits under the gradient;
        // without a base colour the gradient is still wrapped alone.
        val layers = baseColor?.let {
            val base = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(it)
            }
            arrayOf(base, radialDrawable)
        } ?: arrayOf(radialDrawable)
        background = LayerDrawable(layers)
    } else {
        // The linear branch ignores baseColor and gradientAlpha.
        background = data.getLinearGradientColorDrawable(context)
    }
}

object GradientBinder {
    /**
     * The fully qualified name is needed because an unqualified call inside the object would
     * resolve to this member and recurse.
     */
    fun buildRadialGradient(context: Context, data: GradientColorData?, gradientAlpha: Float): RadialGradientBorderDrawable =
        com.application.zomato.eduikit.utils.buildRadialGradient(context, data, gradientAlpha)

    /**
     * A drawable of [data]: radial (faded by [gradientAlpha]) when its config says so, else linear.
     * No data gives an empty drawable.
     */
    fun createGradient(context: Context, data: GradientColorData?, gradientAlpha: Float): Drawable = when {
        data == null -> GradientDrawable()
        // Unlike applyGradientBackground there is no defaultType here, so a missing config type
        // gives the linear drawable.
        data.config?.type == "radial" -> buildRadialGradient(context, data, gradientAlpha)
        else -> data.getLinearGradientColorDrawable(context)
    }

    fun createGradientDrawable(context: Context, data: GradientColorData?, gradientAlpha: Float): Drawable =
        createGradient(context, data, gradientAlpha)

    fun getGradientDrawable(context: Context, data: GradientColorData?, gradientAlpha: Float): Drawable =
        createGradient(context, data, gradientAlpha)

    fun setGradientBackground(view: View, gradientColorData: GradientColorData?) =
        view.applyGradientBackground(gradientColorData)

    fun applyGradientBackgroundWithDefaults(view: View, gradientColorData: GradientColorData?) =
        view.applyGradientBackground(gradientColorData)

    fun applyGradient(
        view: View,
        gradientColorData: GradientColorData?,
        baseColor: Int?,
        defaultType: String?,
        gradientAlpha: Float,
    ) = view.applyGradientBackground(gradientColorData, baseColor, defaultType, gradientAlpha)
}

// The background gradient of a billboard, with its fallback colour and type.
fun View.applyGradientBackgroundWithDefaults(
    gradientData: com.zomato.ui.atomiclib.data.GradientColorData?,
    baseColor: Int?,
    defaultType: String?,
) = applyGradientBackground(gradientData, baseColor, defaultType)

// Blurs the view by radius (0 removes the blur); only from Android 12 on.
fun View.applyBlur(radius: Float) = SnippetDataConverter.setBlur(this, radius)
