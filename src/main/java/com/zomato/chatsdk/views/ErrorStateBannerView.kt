/*
 * Shows a horizontal error banner made of a left icon, a text and a right button, inflated once
 * and then filled by setData. setData keeps the latest ErrorStateBannerData in bannerData, binds
 * the three children with white text and icon colors, and paints the background from the data or a
 * red fallback. setInteraction wires only the right button, and its click reads bannerData at
 * click time, so the two setters can be called in either order.
 */
package com.zomato.chatsdk.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ErrorStateBannerView @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet? = null,
    styleAttr: Int = 0,
    styleRes: Int = 0,
) : LinearLayout(context, attributeSet, styleAttr, styleRes) {

    private val backgroundColorRes = R.color.z_red
    private val iconColorRes = R.color.sushi_white
    private val bannerTextView: ZTextView?
    private val leftIconView: ZIconFontTextView?
    private val rightButton: ZButton?
    internal var bannerData: ErrorStateBannerData? = null

    init {
        // The layout is inflated into this view itself, so the lookups below find this banner's
        // own children; a lookup that finds nothing leaves its field null, and the text and button
        // setters then do nothing.
        inflate(context, R.layout.error_state_banner, this)
        bannerTextView = findViewById(R.id.banner_text)
        leftIconView = findViewById(R.id.left_banner_icon)
        rightButton = findViewById(R.id.right_banner_button)

        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL

        val horizontal = R.dimen.sushi_spacing_base
        val vertical = R.dimen.sushi_spacing_macro
        ViewUtils2.setPaddingRes(this, horizontal, vertical, horizontal, vertical)
    }

    private fun setBannerText(data: TextData?) {
        bannerTextView?.let {
            ViewUtils2.setZTextData(
                it,
                ZTextData.create(
                    type = 12,
                    data = data,
                    textColorRes = iconColorRes,
                    // Any markdown version makes the text render as markdown.
                    markdownVersion = data?.markdownVersion ?: 2,
                ),
            )
        }
    }

    private fun setLeftIcon(data: IconData?) {
        // The icon uses the same white resource as the banner text, resolved here to a color int.
        val textColor = ContextCompat.getColor(context, iconColorRes)
        ViewUtils2.setIconData(leftIconView, data, textColor = textColor)
    }

    private fun setRightButtonData(data: ButtonData?) {
        rightButton?.let { button ->
            data?.apply {
                // Only missing colors are filled in, and they are written onto the passed
                // ButtonData itself, so colors set by the data win and the caller's object keeps
                // these defaults afterwards. A null data skips the defaults but is still passed to
                // setButton.
                if (color == null) {
                    color = ColorData("white", "900")
                }
                if (bgColor == null) {
                    bgColor = ColorData("red", "600")
                }
                if (borderColor == null) {
                    borderColor = ColorData("white", "900")
                }
            }
            button.setButton(data, size = R.dimen.dimen_0)
        }
    }

    fun setData(data: ErrorStateBannerData?) {
        bannerData = data

        setLeftIcon(data?.leftIconData)
        setBannerText(data?.bannerText)
        setRightButtonData(data?.rightButtonData)

        // Whenever resolveColor yields null, the z_red resource is used instead.
        val backgroundColor =
            ViewUtils2.resolveColor(context, data?.backgroundColor)
                ?: ContextCompat.getColor(context, backgroundColorRes)
        setBackgroundColor(backgroundColor)
    }

    fun setInteraction(interaction: BannerClickListener) {
        rightButton?.setOnClickListener {
            // Clicks before any setData, or after setData(null), reach no listener because
            // bannerData is null, so the listener is never handed null despite its nullable
            // parameter.
            bannerData?.let { data ->
                interaction.onBannerClicked(data)
            }
        }
    }

    interface BannerClickListener {
        fun onBannerClicked(data: ErrorStateBannerData?)
    }
}
