/*
 * Shows a row of star icons in front of two rating texts, sized by a named dimension preset. The
 * constructor inflates the layout, reads the preset, star count and spacing from styled
 * attributes, and applies the preset. setRating binds data and visibility, then applies the preset
 * named by the data's tagSize, which rebuilds the stars. setDimensionConfigControllers must fill
 * starSize, spacing and textSize before updateStarViews reads them, and no stars are built until
 * starRatingData is set.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.AtomStyleable
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class SoloStarRatingView : LinearLayout {
    /**
     * End padding in pixels after each star; the 8, 14 and 20 presets and the fallback branch
     * leave it at its previous value.
     */
    var spacing: Int = 0
    /**
     * Preset name; setRating falls back to it when the data has no tagSize.
     */
    private var dimenConfig: String = RATING_DIMEN_TYPES.STAR_SIZE_400
    /**
     * Number of star icons built by updateStarViews.
     */
    private var starCount = 1
    /**
     * Star icon text size in pixels.
     */
    var starSize: Float = 0f

    /**
     * Pixel text size shared by both rating texts.
     */
    var textSize: Int = 0
    val attrs: AttributeSet?
    val defStyleAttr: Int
    val defStyleRes: Int
    private val container: View?
    private val ratingInfoView: ZTextView?
    private val ratingCountView: ZTextView?

    var starRatingData: ZStarRatingData? = null

    private fun getDimenPixelSize(dimenRes: Int): Int = ViewUtils2.getDimenPixelOffset(dimenRes, context)

    /**
     * Only stores the preset and its sizes without redrawing. Any unknown string takes the else
     * branch, which uses the large star size.
     */
    private fun setDimensionConfigControllers(dimenConfig: String) {
        this.dimenConfig = dimenConfig
        when (dimenConfig) {
            RATING_DIMEN_TYPES.STAR_SIZE_8 -> {
                starSize = getDimenPixelSize(R.dimen.size_8).toFloat()
                textSize = getDimenPixelSize(R.dimen.sushi_textsize_050)
            }
            RATING_DIMEN_TYPES.STAR_SIZE_14 -> {
                starSize = getDimenPixelSize(R.dimen.size14).toFloat()
                textSize = getDimenPixelSize(R.dimen.sushi_textsize_400)
            }
            RATING_DIMEN_TYPES.STAR_SIZE_20 -> {
                starSize = getDimenPixelSize(R.dimen.size_20).toFloat()
                textSize = getDimenPixelSize(R.dimen.sushi_textsize_700)
            }
            RATING_DIMEN_TYPES.STAR_SIZE_100 -> {
                spacing = getDimenPixelSize(R.dimen.sushi_spacing_nano)
                starSize = getDimenPixelSize(R.dimen.star_rating_size_100).toFloat()
                textSize = getDimenPixelSize(R.dimen.sushi_textsize_050)
            }
            // Yields the same spacing and sizes as STAR_SIZE_100.
            RATING_DIMEN_TYPES.STAR_SIZE_100_ALT -> {
                spacing = getDimenPixelSize(R.dimen.sushi_spacing_nano)
                starSize = getDimenPixelSize(R.dimen.star_rating_size_100).toFloat()
                textSize = getDimenPixelSize(R.dimen.sushi_textsize_050)
            }
            RATING_DIMEN_TYPES.STAR_SIZE_200 -> {
                spacing = getDimenPixelSize(R.dimen.spacing_between_3dp)
                starSize = getDimenPixelSize(R.dimen.star_rating_size_200).toFloat()
                textSize = getDimenPixelSize(R.dimen.sushi_textsize_100)
            }
            RATING_DIMEN_TYPES.STAR_SIZE_300 -> {
                spacing = getDimenPixelSize(R.dimen.sushi_spacing_micro)
                starSize = getDimenPixelSize(R.dimen.star_rating_size_300).toFloat()
                textSize = getDimenPixelSize(R.dimen.sushi_textsize_200)
            }
            RATING_DIMEN_TYPES.STAR_SIZE_400 -> {
                starSize = getDimenPixelSize(R.dimen.star_rating_size_400).toFloat()
                spacing = getDimenPixelSize(R.dimen.sushi_spacing_mini)
                textSize = getDimenPixelSize(R.dimen.sushi_textsize_300)
            }
            RATING_DIMEN_TYPES.STAR_SIZE_500 -> {
                starSize = getDimenPixelSize(R.dimen.star_rating_size_500).toFloat()
                spacing = getDimenPixelSize(R.dimen.sushi_spacing_mini)
                textSize = getDimenPixelSize(R.dimen.sushi_textsize_400)
            }
            RATING_DIMEN_TYPES.STAR_SIZE_600 -> {
                starSize = getDimenPixelSize(R.dimen.star_rating_size_600).toFloat()
                spacing = getDimenPixelSize(R.dimen.sushi_spacing_mini)
                textSize = getDimenPixelSize(R.dimen.sushi_textsize_800)
            }
            RATING_DIMEN_TYPES.STAR_SIZE_700 -> {
                starSize = getDimenPixelSize(R.dimen.star_rating_size_700).toFloat()
                spacing = getDimenPixelSize(R.dimen.sushi_spacing_macro)
                textSize = getDimenPixelSize(R.dimen.size_20)
            }
            else -> {
                starSize = getDimenPixelSize(R.dimen.star_rating_size_large).toFloat()
                textSize = getDimenPixelSize(R.dimen.sushi_textsize_500)
            }
        }
    }

    /**
     * If starRatingData is still null, updateStarViews returns early, so neither star nor text
     * sizes change yet.
     */
    fun setDimenConfig(dimensionConfig: String) {
        setDimensionConfigControllers(dimensionConfig)
        updateStarViews()
    }

    @JvmOverloads
    constructor(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:
     Int = 0,
    defStyleRes: Int = 0,
    dimenConfig: String = RATING_DIMEN_TYPES.STAR_SIZE_400): super(context,
    attrs,
    defStyleAttr,
    defStyleRes) {
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        this.defStyleRes = defStyleRes
        this.dimenConfig = dimenConfig
        starCount = 1
        // inflate with a non-null root attaches the layout to this view and returns that root, so
        // container is this view itself.
        container = LayoutInflater.from(context).inflate(R.layout.solo_star_rating_view, this)
        ratingInfoView = container?.findViewById(R.id.rating_info)
        ratingCountView = container?.findViewById(R.id.rating_count)
        context.theme?.apply {
            obtainStyledAttributes(
                    attrs,
                    AtomStyleable.attrsButton,
                    defStyleAttr,
                    defStyleRes
            )?.apply {
                // When the attribute is absent this keeps the dimenConfig passed to the
                // constructor.
                this@SoloStarRatingView.dimenConfig = getString(1) ?: dimenConfig
                // Attribute index 2 is the star count, defaulting to 1.
                starCount = getInt(2, 1)
                // Attribute index 0 seeds spacing; presets that set spacing overwrite it in the
                // next step.
                spacing = getInt(0, ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_pico, context))

                val dimenType = this@SoloStarRatingView.dimenConfig

                this@SoloStarRatingView.setDimensionConfigControllers(dimenType)

                // starRatingData is still null here, since property initializers run before this
                // body, so this call changes nothing.
                updateStarViews()
            }
        }
    }

    fun updateStarViews() {
        // The star icons need iconData, so nothing is built and no text size is applied until data
        // is bound.
        starRatingData ?: return
        val wrapper: LinearLayout? = (container as? LinearLayout)
        wrapper?.apply {
            // Removes the star icons of the last build and keeps every other child (the rating
            // texts, or the layout's wrapper around them).
            for (i in childCount - 1 downTo 0) {
                if (getChildAt(i) is ZIconFontTextView) removeViewAt(i)
            }
            // Star i goes in at child index i, so all stars come before the existing text
            // children. For example, with starCount 3 they take indices 0 to 2.
            for (i in 0 until starCount) {
                ZIconFontTextView(context)
                    .apply {
                        // The !! rests on the null check at the top of this method.
                        ViewUtils2.setIconTextHidden(this, starRatingData!!.iconData)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, starSize)
                        includeFontPadding = false
                        addView(this, i)
                        // Padding is set after the view is added, so every star, including the
                        // last, gets end spacing.
                        ViewUtils2.setPaddingWithDefaults(this, end = spacing)
                    }
            }
        }
        // Both texts use the preset's textSize. For example, STAR_SIZE_300 gives
        // sushi_textsize_200.
        ratingInfoView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, (textSize).toFloat())
        ratingCountView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, (textSize).toFloat())
    }

    fun setRating(starRating: ZStarRatingData?) {
        this.starRatingData = starRating
        val value = starRating?.value
        // Visibility depends on value and tagText, but the texts below show ratingValue and
        // ratingCount. So the view can be visible with empty texts.
        if (value == null && this.starRatingData?.tagText == null) {
            // On this path the stars and texts from an earlier binding stay in place while hidden.
            container?.visibility = View.GONE
        } else {
            container?.visibility = View.VISIBLE
            ratingInfoView?.let {
                ViewUtils2.bindTextSimple(it, starRating?.ratingValue)
            }
            ratingCountView?.let {
                ViewUtils2.bindTextSimple(it, starRating?.ratingCount)
            }
            // A tagSize in the data replaces the stored preset; without one, the current preset is
            // reapplied and the stars are rebuilt for the new data.
            setDimenConfig(starRatingData?.tagSize ?: dimenConfig)
        }
    }
}
