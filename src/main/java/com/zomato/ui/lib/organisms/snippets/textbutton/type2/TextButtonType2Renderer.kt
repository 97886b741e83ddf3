/*
 * Binds a TextButtonSnippetDataType2 item into a TextButtonSnippet holder inflated from
 * layout_text_button_type_2, and passes the same interaction to every holder it creates. Each bind
 * first stores the item as the holder's currentData. It then fills the title, subtitle and price
 * text, shows or hides the icon and aligns it against the title, and gives the stepper its size,
 * colors, count type and count. Last, it draws or clears the item background. The steps after the
 * title read from currentData, so that assignment must stay ahead of them.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type2

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.textbutton.TextButtonSnippet

class TextButtonType2Renderer(
    val interaction: TextButtonSnippet.Interaction?
) : BaseViewRenderer2<TextButtonSnippetDataType2, TextButtonSnippet>(TextButtonSnippetDataType2::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself when it lays
        // the view out.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_text_button_type_2, parent, false)

        return TextButtonSnippet(view, interaction)
    }

    override fun onBindViewHolder(data: TextButtonSnippetDataType2, holder: TextButtonSnippet?) {
        val typedData = data
        val viewHolder = holder
        super.onBindViewHolder(typedData, viewHolder)
        viewHolder?.let {
            // This is stored before the text calls because the subtitle, price, icon, stepper and
            // background steps below read from currentData rather than from data.
            it.currentData = typedData
            ViewUtils2.repopulateWithText(
                it.titleView,
                ZTextData.build(
                    type = 24,
                    data = typedData.titleData,
                    textColorAttr = R.attr.color_text_default
                )
            )
            ViewUtils2.repopulateWithText(
                it.subtitleView,
                ZTextData.build(
                    type = 23,
                    data = it.currentData?.subtitleData,
                    textColorAttr = R.attr.color_text_secondary
                )
            )
            ViewUtils2.repopulateWithText(
                it.priceView,
                ZTextData.build(
                    type = 13,
                    data = it.currentData?.priceData,
                    textColorAttr = R.attr.color_text_default
                )
            )

            // The icon is shown only for a non-empty icon code. A null iconData, a null code or an
            // empty string all reach the run branch and hide it, so a reused holder does not keep
            // an earlier item's icon.
            it.currentData?.iconData?.code?.takeIf { code -> code.isNotEmpty() }?.let { _ ->
                it.iconView?.visibility = View.VISIBLE

                // Align the icon to the top when the title starts with an uppercase letter
                val titleText = it.currentData?.titleData?.text
                if (titleText.isNullOrEmpty()) {
                    it.iconView?.gravity = Gravity.CENTER
                } else {
                    // For example, a title of "Veg" gives 'V', which is uppercase, so the icon
                    // goes to TOP, while "veg" or "2 items" gives CENTER.
                    val firstLetter = titleText[0]
                    if (Character.isUpperCase(firstLetter)) {
                        it.iconView?.gravity = Gravity.TOP
                    } else {
                        it.iconView?.gravity = Gravity.CENTER
                    }
                }

                it.iconView?.apply {
                    text = it.currentData?.iconData?.code
                    // If the icon color can't be resolved, the default color is used, so the text
                    // color is set on every bind.
                    setTextColor(
                        ViewUtils2.resolveColor(
                            it.itemView.context,
                            it.currentData?.iconData?.color
                        ) ?: ViewUtils2.getDefaultColor(it.itemView.context)
                    )
                }
            } ?: run {
                it.iconView?.visibility = View.GONE
            }

            it.stepper?.setZStepperSizeType(2)

            it.stepper?.run {
                val white = ContextCompat.getColor(it.itemView.context, R.color.sushi_white)
                val primaryColor = ThemeUtils.getColorFromStateList(R.attr.themeColor500, it.itemView.context)
                val lightGreen = ThemeUtils.getColorFromStateList(R.attr.themeColor500, it.itemView.context)
                val paleGreen = ThemeUtils.getColorFromStateList(R.attr.themeColor050, it.itemView.context)

                setStepperColors(white, primaryColor, null, lightGreen, paleGreen)
            }

            // A missing extraData or countType falls back to 0.
            it.stepper?.setCountType(
                it.currentData?.extraData?.countType ?: 0
            )

            it.stepper?.run {
                val count = it.currentData?.extraData?.count ?: 0
                // Version 1 redraws from the stored count, version 2 hands the count to the inner
                // V2 stepper: both are what ZStepper.setCount does.
                when (stepperVersion) {
                    // Any other stepperVersion leaves the stepper's count unchanged on this bind.
                    1, 2 -> setCount(count)
                }
            }

            // This is resolved first so it can serve as the stroke color; when it is null, the
            // stroke takes the background color and blends into the fill.
            val borderColorResolved = ViewUtils2.resolveColor(
                it.itemView.context,
                it.currentData?.borderColor
            )
            // The rounded background and stroke are drawn only when the snippet background color
            // resolves; a border color alone draws nothing.
            ViewUtils2.resolveColor(
                it.itemView.context,
                it.currentData?.snippetBgColor
            )?.let { snippetBgResolved: Number ->
                ViewUtils2.setRoundedBackgroundWithStroke(
                    it.itemView,
                    snippetBgResolved.toInt(),
                    it.itemView.context.resources.getDimension(
                        R.dimen.corner_radius_micro
                    ),
                    borderColorResolved ?: snippetBgResolved.toInt(),
                    it.itemView.context.resources.getDimensionPixelSize(
                        R.dimen.sushi_spacing_pico
                    )
                )
            } ?: run {
                // Cleared so that a reused item view does not keep the background from an earlier
                // bind.
                it.itemView.background = null
            }
        }
    }
}
