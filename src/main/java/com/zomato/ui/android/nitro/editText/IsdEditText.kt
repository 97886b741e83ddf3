/*
 * Shows a country flag next to an ISD code as a read-only, clickable prefix field built on
 * ZEditTextFinal. Each constructor that gets an AttributeSet reads the styled attributes first and
 * then calls loadCountryFlag. loadCountryFlag puts a placeholder drawable in place and, for a
 * positive countryId, requests the real flag over the network. Every drawable, whether placeholder
 * or fetched, goes through setCountryFlagDrawable, which sizes it and rebuilds the spannable text
 * with buildFlagText.
 */
package com.zomato.ui.android.nitro.editText

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.application.zomato.district.R
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.android.Styleables
import com.zomato.ui.android.countrychooser.network.CountryChooserService
import com.zomato.ui.atomiclib.utils.CustomTypefaceSpan
import com.zomato.ui.atomiclib.utils.FontWrapper

class IsdEditText : ZEditTextFinal {
    var isdText: String? = null
    /**
     * Zero or below means no flag request is made and only the placeholder drawable is shown.
     */
    var countryId: Int = 0
    var placeholderText: String = ""
    val iconMode: Boolean = false
    var showPrefixIcon: Boolean = false
    var showPrefixText: Boolean = true
    var iconText: String? = ResourceUtils.getString(R.string.iconfont_thick_down)
    var iconFontName: String? = "icon_font"
    var iconColor: Int = ResourceUtils.getColor(context, R.color.z_text_color)

    /**
     * No attributes are read here, so countryId stays 0 and only the placeholder flag is set.
     */
    constructor(ctx: Context) : super(ctx) {
        loadCountryFlag()
    }

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        readAttributes(ctx, attrs)
        loadCountryFlag()
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int) : super(ctx, attrs, defStyle) {
        readAttributes(ctx, attrs)
        loadCountryFlag()
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        ctx,
        attrs,
        defStyle,
        defStyleRes
    ) {

        readAttributes(ctx, attrs)
        loadCountryFlag()
    }

    /**
     * A new span is built on every access, so changes to iconFontName or iconColor take effect at
     * the next buildFlagText call; "wasabi" selects the Wasabi icon font and any other value, null
     * included, selects the default icon font.
     */
    private val typeFaceSpan: CustomTypefaceSpan
        get() {
            val typeFaceName = if (iconFontName == "wasabi") {
                FontWrapper.Fonts.WasabiIcon
            } else {
                FontWrapper.Fonts.IconFont
            }
            val fontSize = ResourceUtils.getDimension(R.dimen.textview_descriptors)
            return CustomTypefaceSpan(FontWrapper.getTypeface(typeFaceName), iconColor, fontSize)
        }

    private fun setCountryFlagDrawable(drawable: Drawable?) {
        drawable?.let {
            // The flag box is 35 by 24 dp converted to pixels for this display and then cut to two
            // thirds; at density 2 that is 70 by 48 px, which gives bounds of 46 by 32 after
            // integer division.
            val flagWidthPx = Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 35f, context.resources.displayMetrics
                )
            )
            val flagHeightPx = Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics
                )
            )

            // ImageSpan draws the drawable within its bounds, so the bounds are set before the
            // text is built.
            it.setBounds(0, 0, flagWidthPx * 2 / 3, flagHeightPx * 2 / 3)
            viewHolder.editText.setText(buildFlagText(drawable), TextView.BufferType.SPANNABLE)
        } ?: run {
            viewHolder.editText.setText(buildFlagText(drawable), TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Returns the prefix text with the flag drawn over a reserved space character and, in icon
     * mode, an icon glyph styled by typeFaceSpan; a null drawable only skips the image span.
     */
    fun buildFlagText(drawable: Drawable?): SpannableStringBuilder {

        val textView: SpannableString
        if (iconMode) {
            val text = this.iconText
            val mockText = " $text  "
            // textToShow is two spaces plus the ISD code when showPrefixText is set, and a single
            // space otherwise; with isdText "+91" it is "  +91".
            val textToShow = if (showPrefixText) "  " + (if (!TextUtils.isEmpty(isdText)) isdText else "") else " "

            // Here the glyph follows the code: with textToShow "  +91" and a one-character glyph,
            // the string is seven characters long, the font span covers index 6 to 7 and the flag
            // replaces index 0.
            if (showPrefixIcon) {
                textView = SpannableString(textToShow + " $text")
                textView.setSpan(
                    typeFaceSpan,
                    textToShow.length + 1,
                    textToShow.length + text!!.length + 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                drawable?.let {
                    textView.setSpan(
                        ImageSpan(it),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            } else {
                // Here the glyph comes first: mockText is a space, the glyph and two spaces, the
                // font span covers only the glyph, and the flag takes the first character of
                // textToShow, which is a space in both cases.
                textView = SpannableString(mockText + textToShow)
                textView.setSpan(typeFaceSpan, 1, text!!.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                drawable?.let {
                    textView.setSpan(
                        ImageSpan(it),
                        mockText.length,
                        mockText.length + 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        } else {
            // Four leading spaces keep room for the flag, which replaces the second one (index 1
            // to 2); isdText "+91" yields a space, the flag, two spaces and then +91.
            val mockText = if (!TextUtils.isEmpty(isdText)) "    $isdText" else "    "
            textView = SpannableString(mockText)
            drawable?.let {
                textView.setSpan(ImageSpan(it), 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        return SpannableStringBuilder().apply { append(textView) }
    }

    @JvmName("readIsdAttributes")
    fun readAttributes(ctx: Context, attrs: AttributeSet?) {
        // The indexes are positions in Styleables.isdEditText, and the typed array has to be
        // recycled once it has been read.
        val typedArray = ctx.obtainStyledAttributes(attrs, Styleables.isdEditText)
        isdText = typedArray.getString(3)
        countryId = typedArray.getInteger(2, 0)
        showPrefixIcon = typedArray.getBoolean(5, false)
        showPrefixText = typedArray.getBoolean(4, true)
        // The icon glyph and font keep their field defaults unless their attribute is present.
        if (typedArray.hasValue(1)) {
            iconText = typedArray.getString(1)
        }
        if (typedArray.hasValue(0)) {
            iconFontName = typedArray.getString(0)
        }
        iconColor = typedArray.getColor(
            6, ResourceUtils.getColor(context, R.color.z_text_color)
        )
        typedArray.recycle()
    }

    /**
     * Both branches set the placeholder flag at once, so a flag is shown while the request for the
     * real one is in flight.
     */
    fun loadCountryFlag() {
        if (countryId > 0) {
            // Fails fast when the commons kit communicator has not been set up
            CommunicatorProvider.communicator
            setCountryFlagDrawable(
                ResourceUtils.appContext.getDrawable(R.drawable.icon_ads_place_holder)
            )
            // The URL is COUNTRY_FLAG_URL formatted with countryId, and CountryFlagCallback
            // receives this view so that the result can be applied to it later.
            EditionServices.getService(CountryChooserService::class.java).getCountryFlag(
                String.format(CountryChooserService.COUNTRY_FLAG_URL, countryId), NetworkUtils.localeParams
            ).enqueue(CountryFlagCallback(this))
        } else {
            setCountryFlagDrawable(
                ResourceUtils.appContext.getDrawable(R.drawable.icon_ads_place_holder)
            )
        }
        // A non-focusable inner field cannot take typed input, so the view acts as a tap target;
        // the right action is then set to mode 0 and reapplied.
        viewHolder.editText.isFocusable = false
        rightActionMode = 0
        setupRightAction()
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // The listener goes on both the inner edit text and this view so taps on either are
        // handled, and focus is turned off again so a tap fires the click instead of focusing the
        // field.
        viewHolder.editText.isFocusable = false
        viewHolder.editText.setOnClickListener(listener)
        super.setOnClickListener(listener)
    }

    companion object {
        // Lets the flag request callback apply the loaded drawable to the view
        @JvmStatic
        fun updateCountryFlag(text: IsdEditText, drawable: Drawable?) {
            text.setCountryFlagDrawable(drawable)
        }
    }
}
