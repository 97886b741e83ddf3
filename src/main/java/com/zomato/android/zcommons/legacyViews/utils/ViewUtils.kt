package com.zomato.android.zcommons.legacyViews.utils

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat

/** Legacy view helpers: sizes, rounded backgrounds and drawing behind a transparent status bar. */
object ViewUtils {

    /** Sets [view]'s layout height (a pixel size or a LayoutParams constant such as WRAP_CONTENT). */
    @JvmStatic
    fun setHeight(view: View?, height: Int) {
        val params = view?.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun setViewHeight(view: View?, height: Int) = setHeight(view, height)

    /** A filled rounded background for [view], with a ripple of [rippleColor] when given and a border. */
    @JvmStatic
    @JvmOverloads
    fun setRoundedBackground(view: View?, color: Int, radius: Float, rippleColor: Int? = null, borderColor: Int? = null) {
        view ?: return
        val shape = roundedShape(color, radius, borderColor, view)
        view.background = if (rippleColor != null) RippleDrawable(ColorStateList.valueOf(rippleColor), shape, null) else shape
    }

    @JvmStatic
    fun setRoundedBackground(radius: Float, color: Int?, view: View?) {
        setRoundedBackground(view, color ?: Color.TRANSPARENT, radius)
    }

    @JvmStatic
    fun applyRoundedBackground(radius: Int, color: Int?, view: View?) = setRoundedBackground(radius.toFloat(), color, view)

    @JvmStatic
    fun setRoundedRectBackground(view: View?, color: Int?, radius: Float, borderColor: Int?) {
        view ?: return
        view.background = roundedShape(color ?: Color.TRANSPARENT, radius, borderColor, view)
    }

    @JvmStatic
    fun backgroundDrawable(view: View?, color: Int, radius: Float, strokeColor: Int) =
        setRoundedRectBackground(view, color, radius, strokeColor)

    private fun roundedShape(color: Int, radius: Float, borderColor: Int?, view: View): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(color)
            if (borderColor != null) {
                // A one-dp border.
                setStroke(view.resources.displayMetrics.density.toInt().coerceAtLeast(1), borderColor)
            }
        }

    /** Decodes [bytes] and scales the picture to [width] x [height]; null when they don't decode. */
    @JvmStatic
    fun getBitmapFromByteArray(width: Int, height: Int, bytes: ByteArray?): Bitmap? {
        if (bytes == null || bytes.isEmpty() || width <= 0 || height <= 0) return null
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        return Bitmap.createScaledBitmap(decoded, width, height, true)
    }

    /** Lets the page draw behind a transparent status bar. */
    @JvmStatic
    fun setupWindow(activity: Activity?) {
        val window = activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setupActivityWindow(activity: Activity?) = setupWindow(activity)

    @JvmStatic
    fun prepareActivity(activity: Activity?) = setupWindow(activity)

    @JvmStatic
    fun applyStatusBarStyle(activity: Activity?) = setupWindow(activity)
}
