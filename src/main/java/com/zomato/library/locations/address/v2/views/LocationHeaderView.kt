/*
 * Renders a location header from LocationHeaderV3Data: top title, title, subtitle, a left icon
 * with caption, an optional right button, an optional bottom prompt bubble and a background
 * colour. The init block inflates the layout into this frame and caches every child view, so the
 * fields exist before setData runs. setData calls one setup method per part; the button, prompt
 * and left icon are set to GONE when their data is null, and the text parts are bound even with
 * null data. Right-button clicks go through ActionClickListener kind 0 to the listener given at
 * construction.
 */
package com.zomato.library.locations.address.v2.views

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.BottomPromptContainer
import com.zomato.android.locationkit.data.LocationHeaderV3Data
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * JvmOverloads lets the view be built from XML with context and attrs alone; listener is then null
 * and right-button clicks do nothing.
 */
class LocationHeaderView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val listener: ChangeButtonListener? = null
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<LocationHeaderV3Data> {
    val leftIcon: ZIconFontTextView
    val leftIconCaption: ZTextView
    val promptRect: LinearLayout
    val promptLayout: FrameLayout
    val promptTitle: ZTextView
    val promptTriangle: ZTriangle
    val title: ZTextView
    val subtitle: ZTextView
    val topTitle: ZTextView
    val rightButton: ZButton

    init {
        val view = View.inflate(context, R.layout.layout_location_header_v3, this)
        // Inflating with this as root returns this frame itself, so these layout params land on
        // the header view, not on the inflated child.
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.leftIcon = findViewById<ZIconFontTextView>(R.id.left_icon)
        this.leftIconCaption = findViewById<ZTextView>(R.id.left_icon_caption)
        this.promptRect = findViewById<LinearLayout>(R.id.ll_prompt_rect)
        this.promptLayout = findViewById<FrameLayout>(R.id.prompt_layout)
        this.promptTitle = findViewById<ZTextView>(R.id.prompt_title)
        this.promptTriangle = findViewById<ZTriangle>(R.id.zt_prompt)
        this.title = findViewById<ZTextView>(R.id.title)
        this.subtitle = findViewById<ZTextView>(R.id.subtitle)
        this.topTitle = findViewById<ZTextView>(R.id.top_title)
        this.rightButton = findViewById<ZButton>(R.id.text_button_right_action)
    }

    interface ChangeButtonListener {
        fun onChangeButtonClicked(buttonData: ButtonData)
    }

    private fun setupBgColor(bgColor: ColorData?) {
        if (bgColor != null) {
            // rootView is the topmost view above this header, the window's root once attached, so
            // the colour is applied there rather than to this frame.
            rootView.setBackgroundColor(ViewUtils.resolveColor(rootView.context, bgColor, 0))
        }
    }

    private fun setupBottomPrompt(bottomPromptContainer: BottomPromptContainer?) {
        if (bottomPromptContainer != null) {
            // sushi_orange_100 is passed as the fallback colour for the fill here and for the
            // border and triangle below.
            val promptRectBg: Int = ViewUtils.resolveColor(context, bottomPromptContainer.bgColor, ResourceUtils.getContextColor(context, R.color.sushi_orange_100))
            val promptRectCornerRadius: Float
            val cornerRadius: Number? = bottomPromptContainer.cornerRadius
            // For example, a radius of 8 on a screen of density 2.5 gives 20 px; with no radius
            // the sushi_spacing_macro dimension is used.
            if (cornerRadius != null) {
                // Corner radius from data is in dp.
                promptRectCornerRadius = cornerRadius.toFloat() * Resources.getSystem().displayMetrics.density
            } else {
                promptRectCornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
            }
            // The border takes borderColor when present and otherwise the fill colour, so the
            // outline then matches the fill.
            val borderColor: ColorData? = if (bottomPromptContainer.borderColor != null) bottomPromptContainer.borderColor else bottomPromptContainer.bgColor
            ViewUtils.setRoundedBorderBackground(this.promptRect, promptRectBg, promptRectCornerRadius, ViewUtils.resolveColor(context, borderColor, ResourceUtils.getContextColor(context, R.color.sushi_orange_100)), ResourceUtils.getDimensionPixelOffset(R.dimen.bubble_padding_side))
            val triangleColor: Int = ViewUtils.resolveColor(context, bottomPromptContainer.bgColor, ResourceUtils.getContextColor(context, R.color.sushi_orange_100))
            this.promptTriangle.setColor(triangleColor)
            val triangle: ZTriangle = this.promptTriangle
            // Same border choice as the bubble, so the triangle's outline matches it.
            triangle.setBorderColor(ViewUtils.resolveColor(context, if (bottomPromptContainer.borderColor != null) bottomPromptContainer.borderColor else bottomPromptContainer.bgColor, ResourceUtils.getContextColor(context, R.color.sushi_orange_100)))
            this.promptLayout.visibility = View.VISIBLE
            val promptTextData: ZTextData = ZTextData.Companion.build(
                23,
                bottomPromptContainer.title
            )
            ViewUtils2.setTextData(this.promptTitle, promptTextData)
            return
        }
        this.promptLayout.visibility = View.GONE
    }

    private fun setupButtonData(buttonData: ButtonData?) {
        if (buttonData != null) {
            this.rightButton.visibility = View.VISIBLE
            this.rightButton.setButtonData(buttonData)
            // ActionClickListener kind 0 casts its target back to this view and forwards
            // buttonData to listener.
            this.rightButton.setOnClickListener(ActionClickListener(0, this, buttonData))
            return
        }
        this.rightButton.visibility = View.GONE
    }

    private fun setupLeftIcon(leftIconData: IconData?) {
        if (leftIconData != null) {
            ViewUtils2.setIconData(this.leftIcon, leftIconData)
            val size: Number? = leftIconData.size
            if (size != null) {
                // The size is truncated to a whole number first, so 18.7 becomes 18 dp.
                this.leftIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toInt().toFloat())
                return
            }
            // Raw pixels, because the dimension is already converted to px.
            this.leftIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_800).toFloat())
            return
        }
        // Only the icon is hidden; its caption is bound separately by setupLeftIconCaption.
        this.leftIcon.visibility = View.GONE
    }

    /**
     * Each text setup builds ZTextData from a style number and the data; caption and subtitle go
     * through setTextData, title and top title through applyTextData.
     */
    private fun setupLeftIconCaption(distanceText: TextData?) {
        ViewUtils2.setTextData(this.leftIconCaption, ZTextData.Companion.build(21, distanceText, null, null, null, null, null, R.attr.color_text_primary, R.color.sushi_black))
    }

    private fun setupSubtitle(subtitleData: TextData?) {
        ViewUtils2.setTextData(this.subtitle, ZTextData.Companion.build(23, subtitleData, null, null, null, null, null, 0, R.color.sushi_grey_800))
    }

    private fun setupTitle(titleData: TextData?) {
        ViewUtils2.applyTextData(this.title, ZTextData.Companion.build(36, titleData, null, null, null, null, null, R.attr.color_text_default, R.color.sushi_black))
    }

    private fun setupTopTitle(topTitleData: TextData?) {
        ViewUtils2.applyTextData(this.topTitle, ZTextData.Companion.build(11, topTitleData, null, null, null, null, null, 0, R.color.sushi_blue_500))
    }

    override fun setData(data: LocationHeaderV3Data?) {
        // Null data returns without touching any child, so the last bound content stays on screen.
        if (data != null) {
            setupTopTitle(data.topTitle)
            setupTitle(data.title)
            setupSubtitle(data.subtitle)
            setupLeftIcon(data.leftIcon)
            setupLeftIconCaption(data.distanceText)
            setupButtonData(data.rightButton)
            setupBottomPrompt(data.bottomPromptContainer)
            setupBgColor(data.bgColor)
        }
    }
}
