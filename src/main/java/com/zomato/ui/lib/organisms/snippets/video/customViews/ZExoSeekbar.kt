/*
 * Draws a custom track, a buffered span and marker ticks underneath the standard media3 time bar,
 * and forwards scrub gestures to an optional listener. Callers push SeekbarData and MarkerData.
 * Both setters try to turn marker times into pixel x positions, and onLayout supplies the track
 * geometry those conversions need. Markers therefore appear only once both data objects are set,
 * layout has run and the duration is positive. After that they are never recomputed.
 */
package com.zomato.ui.lib.organisms.snippets.video.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.TimeBar
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.init.ResourceUtils
import com.zomato.ui.lib.AttrIds

class ZExoSeekbar(context: Context, attributeSet: AttributeSet? = null) : DefaultTimeBar(context, attributeSet) {

    var interaction: InteractionListener? = null

    var seekbarData: SeekbarData? = null
        set(value) {
            // Null assignments are ignored, so the previous data and drawing stay in place.
            value ?: return
            field = value

            setPosition(value.position)
            setBufferedPosition(value.buffered)
            setDuration(value.duration)
            // Until a positive duration is known nothing is drawn as buffered.
            bufferedX = if (value.duration > 0) (value.buffered * trackWidth).toFloat() / value.duration.toFloat() else 0F
            // Retried here because this update may be the first with a positive duration.
            updateMarkers()
        }

    var markerData: MarkerData? = null
        set(value) {
            value ?: return
            field = value
            updateMarkers()
        }

    /**
     * Stays null until updateMarkers succeeds once. After that, being non-null blocks any
     * recomputation.
     */
    private var markerPositions: ArrayList<Float>? = null

    //Calculated at runtime
    private var trackWidth: Int = 0
    private var trackStartX: Float = 0F
    private var trackY: Float = 0F
    private var trackEndX: Float = 0F
    /**
     * Pixel end of the buffered span, set only by the seekbarData setter from the trackWidth
     * current at that moment. For example, 5000 of 10000 ms on a 600 px track gives 300. Data set
     * before layout therefore yields 0, and layout changes do not refresh it.
     */
    private var bufferedX: Float = 0F

    //Configurations
    private val spacingMacro: Int = ResourceUtils.getDimensionOffset(R.dimen.sushi_spacing_macro)
    /**
     * These defaults are overwritten by styled attributes when the theme provides them.
     */
    private var barHeight: Float = 0F
    private var markerHeight: Int = 0
    private var markerWidth: Int = 0

    //Colors
    private val trackPaint = Paint()
    private val bufferedPaint = Paint()
    private val markerPaint = Paint()


    init {
        val barHeightDefault = ResourceUtils.getDimensionOffset(R.dimen.sushi_spacing_micro)
        val markerHeightDefault = ResourceUtils.getDimensionOffset(R.dimen.sushi_spacing_micro)
        val markerWidthDefault = ResourceUtils.getDimensionOffset(R.dimen.sushi_spacing_micro)
        val yellow = ThemeUtils.getColor(context, R.color.sushi_yellow_500)
        val white = ThemeUtils.getColor(context, R.color.sushi_white)
        val pink = ThemeUtils.getColor(context, R.color.sushi_pink_400)

        barHeight = barHeightDefault.toFloat()
        markerHeight = markerHeightDefault
        markerWidth = markerWidthDefault

        context.theme?.obtainStyledAttributes(
            attributeSet,
            AttrIds.exoSeekbarStyleable,
            0, 0
        )?.apply {
            // Recycling in finally releases the typed array even if reading an attribute throws.
            try {
                barHeight = getDimensionPixelSize(0, barHeightDefault).toFloat()
                markerHeight = getDimensionPixelSize(4, markerHeightDefault)
                markerWidth = getDimensionPixelSize(4, markerWidthDefault)
                markerPaint.color = getColor(3, yellow)
                trackPaint.color = getColor(2, pink)
                bufferedPaint.color = getColor(1, white)
            } finally {
                recycle()
            }
        }

        addListener(object : TimeBar.OnScrubListener {
            // A seek is requested only for a completed scrub, but onScrubEnd fires for canceled
            // ones too.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                if (!canceled) {
                    interaction?.seekTo(position)
                }
                interaction?.onScrubEnd()
            }

            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                interaction?.onScrubStart()
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                interaction?.onScrubMove(position)
            }
        })
    }


    private fun updateMarkers() {
        val seekbarData = this.seekbarData ?: return
        val markerData = this.markerData ?: return

        // Computed once, so later duration or size changes do not move existing markers.
        if (markerPositions != null) {
            return
        }

        // Zero values mean onLayout has not run yet. onLayout calls this again.
        if (trackWidth == 0 || trackStartX == 0F) {
            return
        }

        // Until a positive duration is known there is nothing to map markers onto; a later
        // seekbarData calls this again.
        if (seekbarData.duration <= 0) {
            return
        }

        markerPositions = arrayListOf()

        // Each marker maps proportionally onto trackWidth, then shifts by trackStartX. For
        // example, 2500 ms of 10000 ms, width 600 and start 20 gives x = 150 + 20 = 170.
        markerData.positions.forEach { markerMs ->
            markerPositions?.add(
                ((markerMs * trackWidth).toFloat() / seekbarData.duration.toFloat()) + trackStartX
            )
        }
    }

    /**
     * The custom shapes are drawn first, so super.onDraw paints the default time bar over them.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(
            trackStartX,
            trackY,
            trackEndX,
            trackY + barHeight,
            trackPaint
        )

        // Skipped when the buffered end does not reach the track start, for example 0 before the
        // duration is known.
        if (bufferedX > trackStartX) {
            canvas.drawRect(
                trackStartX,
                trackY,
                bufferedX,
                trackY + barHeight,
                bufferedPaint
            )
        }

        // Markers hang down from the track's top edge with their own height, independent of
        // barHeight.
        markerPositions?.forEach { pos ->
            canvas.drawRect(pos, trackY, pos + markerWidth, trackY + markerHeight, markerPaint)
        }

        super.onDraw(canvas)
    }

    /**
     * trackWidth subtracts only padding, while the drawn track is further inset by spacingMacro on
     * each side. The track is centered vertically.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        trackStartX = (paddingStart + spacingMacro).toFloat()
        trackEndX = width.toFloat() - paddingEnd - spacingMacro
        trackY = (height - barHeight) / 2
        trackWidth = width - paddingStart - paddingEnd

        updateMarkers()
    }


    /**
     * Equivalent to assigning interaction directly. Passing null stops forwarding.
     */
    fun setScrubInteraction(listener: InteractionListener?) {
        interaction = listener
    }


    interface InteractionListener {
        fun onScrubMove(positionMs: Long)
        fun seekTo(position: Long): Unit?
        fun onScrubEnd()
        fun onScrubStart()
    }


    /**
     * Passed straight to the base time bar's position, buffered position and duration.
     */
    data class SeekbarData(val position: Long, val buffered: Long, val duration: Long)

    /**
     * Marker times use the same unit as SeekbarData.duration.
     */
    data class MarkerData(val positions: LongArray)


}
