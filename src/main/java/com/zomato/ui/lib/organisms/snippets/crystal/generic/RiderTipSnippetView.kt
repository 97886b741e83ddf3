/*
 * Binds RiderTipSnippetData onto an inflated layout with a title, subtitle, left image, bottom
 * button and a row of tip options. setData shows each part only when its data is present and hides
 * it otherwise. The bottom button is laid out one of two ways depending on ZButtonType of its
 * type; the first way puts an icon into the button text through TextIconSupportUtils. Button
 * clicks go to a RiderTipSubmitListener, and tip pill changes are passed to the optional
 * interaction given to the constructor.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.ZButtonType
import com.zomato.ui.atomiclib.utils.color
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.ui.atomiclib.utils.updatePadding
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData

class RiderTipSnippetView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, val interaction: RiderTipInteraction? = null
) : FrameLayout(context, attributeSet, defStyleAttr), DataBindable<RiderTipSnippetData> {

    /**
     * Kotlin runs init blocks and property initializers in source order, so this inflation must
     * stay above the findViewById fields below or they would find no children.
     */
    init {
        inflate(context, R.layout.layout_crystal_rider_tip_snippet, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private val titleText: ZTextView = findViewById(R.id.tip_title)
    private val subtitleText: ZTextView = findViewById(R.id.subtitle)
    private val giveTipButton: ZButton = findViewById(R.id.give_rider_tip_button)
    private val tipOptionView: CartRiderTipOptionView = findViewById(R.id.tip_layout)
    private val leftImage: ZRoundedImageView = findViewById(R.id.left_image)

    override fun setData(data: RiderTipSnippetData?) {
        // Returning early on null leaves every child as the previous bind left it.
        if (data == null) {
            return
        }

        data.title?.let {
            titleText.visibility = View.VISIBLE
            titleText.setZTextData(ZTextData.Companion.create(23, it, colorAttr = R.attr.color_text_default))
        } ?: run {
            titleText.visibility = View.GONE
        }

        data.subtitle?.let {
            subtitleText.visibility = View.VISIBLE
            subtitleText.setZTextData(ZTextData.Companion.create(12, data.subtitle, colorRes = R.color.sushi_grey_700))
        } ?: run {
            subtitleText.visibility = View.GONE
        }

        leftImage.setImageData(
            data.leftImageData, R.dimen.size_26, R.dimen.size_26
        )
        leftImage.loadImage(data.leftImageData, null)

        data.bottomButton?.let {
            // This branch makes the button fill the row's width, while the other branch wraps its
            // content.
            if (ZButtonType(it.type) == 1) {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context)
                giveTipButton.layoutParams = layoutParams

                val isPrefix = it.prefixIcon != null
                // The icon comes from prefixIcon when it is set and from suffixIcon otherwise, and
                // is empty when the chosen one has no code. For example, a prefix icon with text
                // "Add tip" gives "$ Add tip", and a suffix icon gives "Add tip $".
                val icon = if (it.prefixIcon != null) it.prefixIcon?.code ?: "" else it.suffixIcon?.code ?: ""
                val text = it.text ?: ""

                val defaultIconSize = getDimensionPixelOffset(R.dimen.sushi_textsize_300, context).toFloat()

                // The icon is tinted with the button's bgColor; when color returns null,
                // themeColor400 from the theme is used instead.
                val iconColor = color(context, it.bgColor) ?: ThemeUtils.getColorFromAttr(R.attr.themeColor400, context)
                // "$" marks where the icon is placed relative to the text
                val mutableText =
                    StringBuilder().apply {
                        if (isPrefix) {
                            append("$ ")
                            append(text)
                        } else {
                            append(text)
                            append(" $")
                        }
                    }

                val iconList = arrayListOf(icon)
                // The built text is stored on the button data itself, so the data object is
                // changed by binding.
                it.modifiedCharsequence = TextIconSupportUtils.buildIconText(
                    giveTipButton.context,
                    mutableText,
                    iconList.toTypedArray(),
                    null,
                    null,
                    false,
                    defaultIconSize,
                    iconColor
                )

                giveTipButton.setButtonData(data.bottomButton)
                // setText runs after setButtonData so that the icon text is the last text applied
                // to the button.
                giveTipButton.setText(it.modifiedCharsequence)
            } else {
                // Clearing the stored text keeps a value from an earlier bind of the same data
                // object from carrying over into this style.
                it.modifiedCharsequence = null

                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context)
                giveTipButton.layoutParams = layoutParams

                giveTipButton.setButtonData(data.bottomButton)
                // Only the top padding is set, to size_6; the other three sides are set to zero.
                giveTipButton.updatePadding(0, getDimensionPixelOffset(R.dimen.size_6, context), 0, 0)
            }

            giveTipButton.visibility = View.VISIBLE
            giveTipButton.setOnClickListener(RiderTipSubmitListener(this, data))
        } ?: run {
            giveTipButton.visibility = View.GONE
        }

        val tipList = data.tipButtons
        // A null tip list counts as size 0, so the options view is hidden.
        val listSize = tipList?.size ?: run { 0 }
        if (listSize > 0) {
            tipOptionView.visibility = View.VISIBLE
        } else {
            tipOptionView.visibility = View.GONE
        }
        // Options and the listener are set only for a non-empty list, so a hidden options view
        // keeps whatever options and listener it was given before.
        if (tipList?.isNotEmpty() == true) {
            tipOptionView.setTipOptions(tipList)
            tipOptionView.setCartRiderTipOptionViewListener(object : CartRiderTipOptionView.TipOptionListener {
                // No-op. Selection changes of the options view need no work here.
                override fun onSelectionChanged(selectedView: FrameLayout) {}

                override fun onTipPillChanged(tipData: ZTipPillViewData?) {
                    // With no interaction nothing happens; a null tipData passes a null click
                    // action along with the null data.
                    interaction?.onRiderTipAmountClicked(tipData?.clickAction, tipData)
                }
            })

        }
    }

}
