/*
 * A FrameLayout pill, built in code, with an icon at the top start, a checkbox at the top end and
 * a two-line title at the bottom, all bound through setData. setData stores the data in
 * currentData first, because the tint, background and tracking helpers read currentData rather
 * than taking arguments. setCheckboxData detaches the old checked listener before it syncs the
 * checkbox, and reattaches one only when the box is enabled. Impressions are sent once per data
 * object through its isTracked flag, while sendViewEvent sends on every call.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.railsnippet.type1.RailClickListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import androidx.core.content.ContextCompat

class ImageTextCheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: ImageTextCheckBoxListener? = null,
) : FrameLayout(context, attrs, defStyleAttr), AnimatablePillView {

    companion object {
        const val STATE_DEFAULT = 0

    }

    private val baseSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

    private val extraSpacing = resources.getDimension(R.dimen.sushi_spacing_extra)

    /**
     * Eight values, an x and a y radius for each of the four corners, as Android rounded-rect
     * radii arrays expect; every corner uses the extra spacing.
     */
    private val cornerRadii = floatArrayOf(
        extraSpacing, extraSpacing,
        extraSpacing, extraSpacing,
        extraSpacing, extraSpacing,
        extraSpacing, extraSpacing
    )

    private val tinySpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)

    private val miniSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)

    private val backgroundColor = resources.getColor(R.color.sushi_grey_100)

    private val textColor = resources.getColor(R.color.sushi_grey_500)

    /**
     * Used as the checkbox tint when the data gives no colour, and as the border colour of a
     * checked pill.
     */
    val tintColor = ThemeUtils.resolveThemeColor(R.attr.themeColor500, context)

    private val surfaceColor = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

    val strokeWidth = resources.getDimension(R.dimen.dimen_point_five)

    private val picoSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    /**
     * Set by setData. Before that it is null, so updateBackground draws the unchecked style and
     * trackImpression does nothing.
     */
    var currentData: ImageTextCheckBox3Data? = null

    /**
     * These are assigned in init by id after setView has added the children.
     */
    private val iconView: ZIconFontTextView?
    internal val checkBox: ZCheckBox?

    private val titleView: ZTextView?

    private fun setCheckBoxButtonTint(viewCheckbox: ZCheckBox) {
        // Falls back to the theme tint when the data has no colour or getColor3 returns null.
        val color = currentData?.checkBoxData?.color?.let { ViewUtils2.getColor3(context, it) } ?: tintColor
        // A single empty state set matches every state, so the box keeps this colour whether it is
        // checked, unchecked or disabled.
        val colorStateList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(color))
        viewCheckbox.buttonTintList = colorStateList
    }

    /**
     * Icon glyph size, applied in dip.
     */
    private val textSize = 20f

    private fun setCheckboxData(data: ImageTextCheckBox3Data) {
        val checkboxButton: ZCheckBox? = checkBox

        // Cleared first so that setting isChecked below cannot fire a listener left over from
        // earlier data.
        checkboxButton?.setOnCheckedChangeListener(null)
        data.checkBoxData?.let { checkBoxData ->
            checkboxButton?.visibility = View.VISIBLE

            checkboxButton?.let {
                setCheckBoxButtonTint(it)
            }
            val isEnabled = checkBoxData.isDisabled != true
            // Writes null back as false, so updateBackground and the listener see a definite
            // boolean.
            checkBoxData.isChecked = checkBoxData.isChecked == true

            checkboxButton?.isEnabled = isEnabled
            checkboxButton?.isChecked = checkBoxData.isChecked == true
            checkboxButton?.isFocusable = isEnabled
            checkboxButton?.isClickable = isEnabled
            // updateBackground reads currentData, which setData has already pointed at this data.
            updateBackground()
            // Disabled boxes get no listener, so toggling them changes nothing beyond the widget
            // itself.
            if (checkboxButton?.isEnabled == true) {
                checkboxButton.setOnCheckedChangeListener(AudioPillCheckedChangeListener(checkBoxData, this))
            }
        } ?: run {
            checkboxButton?.visibility = View.GONE
        }

    }

    fun updateBackground(){
        // Disabled takes priority over checked. For example, isDisabled = true with isChecked =
        // true still gets the grey disabled border.
        if (currentData?.checkBoxData?.isDisabled == true){
            ViewUtils2.setRoundedStrokedBackgroundDefault(
                this,
                surfaceColor,
                extraSpacing,
                backgroundColor,
                backgroundColor,
                strokeWidth
            )
        } else {
            if (currentData?.checkBoxData?.isChecked == true) {
                // Checked pills get a tint-coloured border that is picoSpacing wide.
                ViewUtils2.setRoundedRectBackground(
                    this,
                    surfaceColor,
                    cornerRadii,
                    tintColor,
                    backgroundColor,
                    picoSpacing
                )
            } else {
                // Unchecked pills get a grey border of strokeWidth, truncated to whole pixels.
                ViewUtils2.setRoundedRectBackground(
                    this,
                    surfaceColor,
                    cornerRadii,
                    backgroundColor,
                    backgroundColor,
                    strokeWidth.toInt()
                )
            }
        }
    }

    init {
        // This must run before the findViewById calls below, or all three would return null.
        setView(context)
        iconView = findViewById(R.id.icon)
        checkBox = findViewById(R.id.checkbox)
        titleView = findViewById(R.id.title)
        ViewUtils2.applyElevationShadow(
            this,
            resources.getDimension(R.dimen.sushi_spacing_micro),
            ContextCompat.getColor(context, R.color.sushi_grey_700),
            ContextCompat.getColor(context, R.color.sushi_grey_700)
        )

        setOnClickListener(
            RailClickListener(
                this,
                5
            )
        )
    }

    /**
     * Unlike trackImpression, this neither checks nor sets isTracked, so each call sends another
     * event.
     */
    fun sendViewEvent() {
        // No tracker is used when atomicProvider is null, and then nothing is sent.
        val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl.instance else null
        if (tracker != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                tracker,
                BaseTrackingData.toTrackingMap(currentData?.trackingDataList),
                null
            )
        }
    }

    override fun trackImpression() {
        // Comparing with false skips tracking entirely when there is no data or isTracked is null.
        if (currentData?.isTracked == false) {
            val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl.instance else null
            if (tracker != null) {
                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                    tracker,
                    BaseTrackingData.toTrackingMap(currentData?.trackingDataList),
                    null
                )
            }
            // The flag is set even when no tracker was available, so that impression is not
            // attempted again.
            currentData?.isTracked = true
        }
    }

    fun setData(data: ImageTextCheckBox3Data?) {
        // A null argument leaves the previous data and the bound views unchanged.
        if (data == null) return
        currentData = data

        titleView?.let {
            ViewUtils2.bindMarkdownText(
                it,
                ZTextData.build(
                    23,
                    data.titleData,
                    textColorRes = R.color.sushi_grey_900,
                    maxLines = 2,
                    ellipsize = TextUtils.TruncateAt.END
                ),
            )
        }

        // Reserves two lines of height even when the title fits on one.
        titleView?.setLines(2)
        iconView?.let {
            ViewUtils2.setIconData(it, data.leftIcon)
        }

        setCheckboxData(data)
    }

    /**
     * The ids set here are what init's findViewById calls depend on.
     */
    fun setView(context: Context) {
        // Icon
        val icon = ZIconFontTextView(context).apply {
            id = R.id.icon
            layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.TOP or Gravity.START
                    // The icon sits baseSpacing in from the top and start edges.
                    setMargins(baseSpacing, baseSpacing, tinySpacing, tinySpacing)
                }
            setTextColor(textColor)
            setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, this@ImageTextCheckBoxView.textSize
            )
        }
        addView(icon)

        // Checkbox
        val checkboxView = ZCheckBox(context).apply {
            id = R.id.checkbox
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.TOP or Gravity.END
                // The checkbox sits miniSpacing from the top, which is closer than the icon's
                // baseSpacing.
                setMargins(tinySpacing, miniSpacing, tinySpacing, baseSpacing)
            }

        }
        addView(checkboxView)

        // Title TextView
        val title = ZTextView(context).apply {
            id = R.id.title
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    baseSpacing,
                    tinySpacing,
                    baseSpacing,
                    baseSpacing
                )
                // Bottom gravity keeps the title pinned to the lower edge, under the icon and
                // checkbox.
                gravity = Gravity.BOTTOM or Gravity.START
            }
            // This caps the title's width even though its layout params say MATCH_PARENT.
            maxWidth = resources.getDimensionPixelOffset(R.dimen.size_64)
        }
        addView(title)
    }

    interface ImageTextCheckBoxListener {
        fun onInstructionSelected(data : ImageTextCheckBox3Data)
    }


}
