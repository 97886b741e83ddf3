/*
 * Builds marker graphics for the dining map from the colours a marker carries. A pin comes back as
 * an IconGenerator set up with a rounded bubble and a TextView label, left for the caller to
 * render. A dot is drawn straight onto a bitmap and wrapped as a BitmapDescriptor. Sizes are kept
 * as dp or sp constants and scaled by screen density at call time. A colour that does not resolve
 * falls back to black text, a white fill, or no border or ring.
 */
package com.zomato.dining.maps.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator
import com.zomato.dining.maps.data.DiningMarkerData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/** Draws the dining map's markers: labelled pins and plain dots, in the colours the server sends. */
object DiningMarkerUtils {

    /**
     * The dp values are multiplied by displayMetrics.density. For example, at density 3 a dot is
     * 36 px across with a 6 px ring.
     */
    private const val DOT_SIZE_DP = 12f
    /**
     * Also used as the border width of a pin bubble, not only for the dot ring.
     */
    private const val DOT_STROKE_DP = 2f
    private const val PIN_CORNER_DP = 8f
    private const val PIN_PADDING_DP = 6f
    /**
     * Both text sizes are applied as COMPLEX_UNIT_SP, so the user's font scale enlarges the label
     * too.
     */
    private const val PIN_TEXT_SP = 12f
    private const val SELECTED_PIN_TEXT_SP = 14f

    /**
     * A pin showing the marker's title in a rounded bubble of its background and border colours;
     * a selected pin draws its title larger. Gives the icon generator and the view it draws.
     */
    fun createPinIconPair(context: Context, markerData: DiningMarkerData, isSelected: Boolean): Pair<IconGenerator?, View?> {
        val info = markerData.markerInfo
        val density = context.resources.displayMetrics.density
        // The label gets the full padding at the sides and half of it above and below. At density
        // 2.5 that is 15 px sideways and 7 px vertically, because integer division drops the half
        // pixel.
        val padding = (PIN_PADDING_DP * density).toInt()
        val label = TextView(context).apply {
            text = info?.title?.text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) SELECTED_PIN_TEXT_SP else PIN_TEXT_SP)
            setTextColor(ViewUtils2.resolveColorData(context, info?.title?.color) ?: Color.BLACK)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        val background = GradientDrawable().apply {
            cornerRadius = PIN_CORNER_DP * density
            setColor(ViewUtils2.resolveColorData(context, info?.bgColor) ?: Color.WHITE)
            // A border is only added when a stroke colour resolves. Otherwise the bubble is just
            // filled.
            ViewUtils2.resolveColorData(context, info?.strokeColor)?.let { setStroke((DOT_STROKE_DP * density).toInt(), it) }
        }
        val generator = IconGenerator(context).apply {
            setBackground(background)
            setContentView(label)
        }
        // The second value is the same TextView the generator uses as its content view.
        return Pair(generator, label)
    }

    /** A filled circle of [bgColor] ringed with [strokeColor]; white without a colour. */
    fun createDotDescriptor(context: Context?, bgColor: ColorData?, strokeColor: ColorData?): BitmapDescriptor {
        // Without a context the density falls back to 1, so the dot is 12 px across.
        val density = context?.resources?.displayMetrics?.density ?: 1f
        // coerceAtLeast(1) keeps the bitmap size positive, which Bitmap.createBitmap requires. A
        // size that rounds to 0 becomes 1.
        val size = (DOT_SIZE_DP * density).toInt().coerceAtLeast(1)
        val stroke = DOT_STROKE_DP * density
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val radius = size / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = ViewUtils2.resolveColorData(context, bgColor) ?: Color.WHITE
        // Both circles use the radius minus half the stroke, so the ring's outer edge meets the
        // bitmap edge. At density 3: size 36, radius 18, stroke 6, circle radius 15, ring from 12
        // to 18. The fill is drawn first and the ring over it.
        canvas.drawCircle(radius, radius, radius - stroke / 2, paint)
        ViewUtils2.resolveColorData(context, strokeColor)?.let {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = stroke
            paint.color = it
            canvas.drawCircle(radius, radius, radius - stroke / 2, paint)
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
