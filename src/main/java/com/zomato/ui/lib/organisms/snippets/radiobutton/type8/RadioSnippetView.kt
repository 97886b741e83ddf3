/*
 * Shows one selectable row with a title, an image, an optional corner image over a gradient, a
 * rating, three subtitles and a radio button. setData fills these from the bound item and keeps
 * that item in data. A tap on the row and a user toggle of the radio button both report the stored
 * item through the listener given to the constructor. RadioCheckedListener reads the item back
 * through data and listener. While the check state is set by code, the change listener is
 * detached, so only user toggles notify. refreshRadioButton updates just the check state when the
 * row is partly rebound.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type8

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageWithTextView
import com.zomato.ui.lib.utils.SnippetViewUtils

class RadioSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val listener: SelectionListener? = null,
) : ConstraintLayout(ctx, attrs, defStyle),
    DataBindable<RadioButtonDataType8> {
    /**
     * Exposed as a plain field so RadioCheckedListener can read it. It stays null until setData
     * receives non-null data.
     */
    @JvmField
    var data: RadioButtonDataType8? = null
    private val borderStrokeWidth = getDimensionOffset(R.dimen.border_stroke_width)
    /**
     * Seven stops: two tinted, then five transparent. Spread evenly along the diagonal, the shade
     * is gone by a third of the way across and stays behind the corner image.
     */
    private val gradientColors: IntArray = intArrayOf(
        ThemeUtils.getColor(context, R.color.color_black_alpha_twenty_five),
        ThemeUtils.getColor(context, R.color.color_black_alpha_ten),
        ThemeUtils.getColor(context, R.color.color_transparent),
        ThemeUtils.getColor(context, R.color.color_transparent),
        ThemeUtils.getColor(context, R.color.color_transparent),
        ThemeUtils.getColor(context, R.color.color_transparent),
        ThemeUtils.getColor(context, R.color.color_transparent),
    )

    /**
     * Property initializers and init blocks run in declaration order, so the layout must be
     * inflated here, above the findViewById fields, or they find nothing.
     */
    init {
        inflate(getContext(), R.layout.layout_radio_button_type_8, this)
    }

    private val titleView = findViewById<StaticTextView>(R.id.title)
    /**
     * Nullable, and every use goes through a safe call, so a layout without this id still binds.
     */
    internal val radioButton = findViewById<ZRadioButton?>(R.id.radio_button)
    private val imageView = findViewById<ZRoundedImageView>(R.id.image)
    private val gradientView = findViewById<View>(R.id.image_gradient)
    private val topLeftImageView = findViewById<ZRoundedImageView>(R.id.top_left_image)
    private val ratingView = findViewById<RatingSnippetItem>(R.id.rating_snippet)
    private val subtitleView = findViewById<ZImageWithTextView>(R.id.subtitle_1)
    private val subtitle2View = findViewById<StaticTextView>(R.id.subtitle_2)
    private val subtitle3View = findViewById<StaticTextView>(R.id.subtitle_3)
    private val separatorView = findViewById<View>(R.id.vertical_separator)
    /**
     * One instance is kept so it can be detached and reattached around each programmatic check.
     */
    private val checkedListener = RadioCheckedListener(this)

    // Syncs the checked state without notifying the selection listener.
    fun refreshRadioButton() {
        // True when data, or its flag, is null. A hidden radio button is left untouched and stays
        // without a listener.
        if (data?.shouldShowRadioButton != false) {
            radioButton?.setOnCheckedChangeListener(null)
            radioButton?.isChecked = data?.isDefaultSelected == true
            radioButton?.setOnCheckedChangeListener(checkedListener)
        }
    }

    override fun setData(data: RadioButtonDataType8?) {
        // Null data is ignored, so the previous item stays shown.
        if (data == null) return
        this.data = data
        StaticTextViewUtils.setTextData(
            titleView,
            ZTextData.create(
                type = 24,
                textData = data.titleData,
                textColorAttr = R.attr.color_text_default,
                maxLines = 1,
            ),
        )

        val imageData = this.data?.imageData
        ViewUtils2.setImageSize(
            imageView,
            imageData,
            R.dimen.size_60,
            R.dimen.size_60,
        )
        ViewUtils2.setImageData(imageView, this.data?.imageData, null)

        val radius = this.data?.imageData?.border?.radius
        // The border radius is given in dp and converted to pixels. With no radius the corners are
        // square (0f).
        val r = radius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: 0f

        // The same r rounds the image, its grey border and the gradient, so their edges line up.
        imageView.cornerRadius = r
        ViewUtils2.setRoundedBackground(
            imageView,
            backgroundColor = ThemeUtils.getColor(context, R.color.color_transparent),
            cornerRadius = r,
            strokeColor = ThemeUtils.getColor(context, R.color.sushi_grey_100),
            strokeWidth = borderStrokeWidth,
        )

        if (data.topLeftImageData != null) {
            ViewUtils2.setImageData(topLeftImageView, data.topLeftImageData, null)

            SnippetViewUtils.setGradientBackground(
                gradientView,
                gradientColors,
                gradientOrientation = GradientDrawable.Orientation.TL_BR,
                cornerRadius = r,
            )
            gradientView.visibility = VISIBLE
        } else {
            gradientView.visibility = GONE
        }

        data.ratingData?.let {
            ratingView.visibility = VISIBLE
            ratingView.setRatingSnippetItem(it)
        } ?: run {
            ratingView.visibility = GONE
        }

        subtitleView.setData(
            ZTextData.create(type = 12, textData = data.subtitleData, textColor = R.color.sushi_grey_800),
            data.subtitleData?.prefixImage,
        )
        StaticTextViewUtils.setTextData(
            subtitle2View,
            ZTextData.create(type = 13, textData = data.subtitle2Data, textColor = R.color.sushi_grey_800),
        )
        StaticTextViewUtils.setTextData(
            subtitle3View,
            ZTextData.create(type = 13, textData = data.subtitle3Data, textColor = R.color.sushi_grey_800),
        )

        // Reads the visibilities left by the bindings above, so this must stay below them. The
        // separator appears only when both the rating and the first subtitle show.
        separatorView.visibility = if (ratingView.visibility == VISIBLE && subtitleView.visibility == VISIBLE) VISIBLE else GONE

        ViewUtils2.setClickListener(
            {
                // Reads this.data at tap time, so it reports the latest bound item.
                listener?.onSelected(this.data)
            },
            this,
            { this.data },
        )

        // The listener is detached while isChecked is set and attached afterwards, so binding
        // does not fire onSelected.
        radioButton?.setOnCheckedChangeListener(null)
        radioButton?.let {
            // A null isDefaultSelected counts as unchecked, and a null shouldShowRadioButton
            // counts as shown.
            it.isChecked = this.data?.isDefaultSelected ?: false
            it.visibility = if (this.data?.shouldShowRadioButton ?: true) VISIBLE else GONE
        }
        // A hidden radio button gets no listener, so it cannot report selections.
        radioButton?.setOnCheckedChangeListener(if (this.data?.shouldShowRadioButton != false) checkedListener else null)
    }

    /**
     * Receives the row's data, which may be null, from both a row tap and a radio toggle.
     */
    interface SelectionListener {
        fun onSelected(data: RadioButtonDataType8?)
    }
}
