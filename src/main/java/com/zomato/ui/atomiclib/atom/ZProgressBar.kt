/*
 * A ProgressBar that recolors the layers of its progress drawable and reports every setProgress
 * call to an optional listener. The coloring methods mutate the current progress drawable and find
 * the background or progress layer of its LayerDrawable by the platform ids. They change that
 * layer, put it back, and reassign the drawable so the view picks up the change. setGradientColor
 * fills the progress layer with a gradient where the drawable structure allows it, and on devices
 * below API 23 it also applies the first color as a flat filter through setProgressListColor. The
 * two tint setters use ColorStateList tints instead.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.safeGet

class ZProgressBar
    @JvmOverloads
    constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ProgressBar(ctx, attrs, defStyleAttr) {
        interface ProgressChangeListener {
            fun onProgressChanged(progressBar: ZProgressBar)
        }

        // Called after each setProgress; setZProgressChangeListener assigns this same field.
        var progressChangeListener: ProgressChangeListener? = null

        fun setBackGroundColor(colorData: ColorData?) {
            // mutate gives this view its own drawable state, so recoloring does not alter other
            // views sharing the same drawable resource.
            val progressDrawable: Drawable? = progressDrawable?.mutate()
            val layerDrawable: LayerDrawable? = progressDrawable as? LayerDrawable
            val backGroundDrawable: Drawable? =
                layerDrawable?.findDrawableByLayerId(android.R.id.background)?.mutate()

            colorData?.let {
                val color =
                    ViewUtils2.getColorFromData(
                        context,
                        colorData,
                    )
                // If the color cannot be resolved, no layer is changed and the drawable is not
                // reassigned.
                color?.let {
                    // SRC mode replaces the layer's pixels with the given color.
                    backGroundDrawable?.setColorFilter(it, PorterDuff.Mode.SRC)
                    layerDrawable?.setDrawableByLayerId(android.R.id.background, backGroundDrawable)
                    this.progressDrawable = progressDrawable
                }
            }
        }

        fun setGradientColor(list: List<ColorData>?) {
            // Null entries are dropped and colors that cannot be resolved are filtered out; when
            // none remain, the gradient step is skipped.
            val validColors =
                list
                    ?.mapNotNull { it } ?: emptyList()
            val colors =
                validColors
                    .map { ViewUtils2.getColorFromData(context, it) }
                    .filterNotNull()

            run {
                if (validColors.isEmpty() || colors.isEmpty()) return@run
                val progressDrawable: Drawable? = progressDrawable?.mutate()
                val layerDrawable: LayerDrawable? = progressDrawable as? LayerDrawable
                val rawProgress = layerDrawable?.findDrawableByLayerId(android.R.id.progress)?.mutate()

                // ClipDrawable exposes its wrapped drawable only from API 23
                val gradientDrawable: GradientDrawable? =
                    when {
                        // A progress layer that is neither a GradientDrawable nor, on API 23+, a
                        // ClipDrawable wrapping one ends the gradient step with no change.
                        rawProgress is GradientDrawable -> rawProgress
                        rawProgress is ClipDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                            rawProgress.drawable?.mutate() as? GradientDrawable
                        }

                        else -> null
                    }

                if (gradientDrawable == null) return@run

                // The colors are resolved again with the view's context, falling back to the list
                // computed above if this yields nothing.
                val finalColors =
                    validColors
                        .mapNotNull { colorData -> context?.let { ViewUtils2.getColorFromData(it, colorData) } }
                        .takeIf { it.isNotEmpty() }
                        ?: colors

                // A gradient needs at least two colors
                val paddedColors = finalColors.toMutableList()
                // For example, a single resolved color c becomes [c, c], which gives a solid fill.
                if (paddedColors.size < 2) paddedColors.add(paddedColors[0])

                gradientDrawable.colors = paddedColors.toIntArray()

                when {
                    rawProgress is GradientDrawable ->
                        layerDrawable?.setDrawableByLayerId(android.R.id.progress, gradientDrawable)

                    // This branch only runs on API 23+, because on older devices a ClipDrawable
                    // leaves gradientDrawable null and the step has already returned.
                    rawProgress is ClipDrawable ->
                        rawProgress.setDrawable(gradientDrawable).apply {
                            layerDrawable?.setDrawableByLayerId(android.R.id.progress, rawProgress)
                        }
                }

                this.progressDrawable = progressDrawable
            }
            // This runs even when the gradient step returned early, so on older devices the
            // progress layer always gets the first color as a flat filter.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                setProgressListColor(validColors)
            }
        }

        override fun setProgress(progress: Int) {
            super.setProgress(progress)
            // The listener is notified after the superclass stores the value, so it reads the
            // updated progress.
            progressChangeListener?.onProgressChanged(this)
        }

        fun setProgressBackgroundTint(color: ColorData) {
            // A color that cannot be resolved leaves the existing background tint in place.
            ViewUtils2.getColorFromData(context, color)?.let {
                progressBackgroundTintList = ColorStateList.valueOf(it)
            }
        }

        fun setProgressColor(color: ColorData) {
            // A color that cannot be resolved leaves the existing progress tint in place.
            ViewUtils2.getColorFromData(context, color)?.let {
                progressTintList = ColorStateList.valueOf(it)
            }
        }

        fun setProgressListColor(colorlist: List<ColorData>) {
            val progressDrawable: Drawable? = progressDrawable?.mutate()
            val layerDrawable: LayerDrawable? = progressDrawable as? LayerDrawable
            val firstDrawable: Drawable? = layerDrawable?.findDrawableByLayerId(android.R.id.progress)?.mutate()

            // Only the first color is used; when safeGet yields nothing, the method returns before
            // any layer is changed.
            val colorData = safeGet(0, colorlist) ?: return
            val color =
                ViewUtils2.getColorFromData(
                    context,
                    colorData,
                )
            color?.let {
                firstDrawable?.setColorFilter(it, PorterDuff.Mode.SRC)
                layerDrawable?.setDrawableByLayerId(android.R.id.progress, firstDrawable)
                this.progressDrawable = progressDrawable
            }
        }

        fun setZProgressChangeListener(listener: ProgressChangeListener) {
            progressChangeListener = listener
        }
    }
