/*
 * Wraps a ZTvSwitch together with an end button, and takes tab titles, end-button data and colours
 * from a ZTvSwitchDataWithEndText. A tap on either half reaches the PositionListener set up in
 * setClickInteraction. That listener writes the position back into the bound data, rebuilds texts,
 * end button and colours through updateSelection and updateColors, and then notifies the
 * TvSwitchTextInteraction. setData binds everything from the data without notifying. Tapping the
 * end button forwards the selected tab's click action.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText
import com.zomato.ui.lib.organisms.snippets.models.TabRendererData

class ZTvSwitchWithText @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: TvSwitchTextInteraction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ZTvSwitchDataWithEndText> {

    private var data: ZTvSwitchDataWithEndText? = null

    // The bound data, read by click listeners that act on the selected tab.
    val switchData: ZTvSwitchDataWithEndText?
        get() = data
    private val switchView: ZTvSwitch
    private val endButton: ZButton
    private val leftText: ZTextView
    private val rightText: ZTextView

    init {
        inflate(context, R.layout.layout_tv_switch_text, this)
        switchView = findViewById(R.id.tv_switch)
        endButton = findViewById(R.id.tv_switch_end_button)
        // These are the left and right buttons inside the inner ZTvSwitch, so this class restyles
        // the very views that ZTvSwitch toggles.
        leftText = switchView.findViewById(R.id.left_button)
        rightText = switchView.findViewById(R.id.right_button)

        // interaction is a constructor property and is already assigned at this point, so the
        // listeners are wired before any data arrives.
        setClickInteraction(interaction)
    }

    private fun getTabAt(index: Int): TabRendererData? {
        // getOrNull returns null for a missing index, so with fewer than two tabs that half's
        // title and end button get null instead of throwing.
        return data?.tabs?.getOrNull(index)
    }

    /**
     * Only selectedPosition == 1 styles the right half as selected; every other value styles the
     * left half.
     */
    private fun updateColors(selectedPosition: Int) {
        val layout = switchView

        layout?.run {
            // The whole track uses defaultBgColor, falling back to sushi_grey_100, and gets the
            // large corner radius.
            val tvSwitchBGColor = ViewUtils2.getColorFromData(context, this@ZTvSwitchWithText.data?.switchColorConfig?.defaultBgColor)
            val color = tvSwitchBGColor ?: context.resources.getColor(R.color.sushi_grey_100)
            ViewUtils2.setRoundedBackground(context.resources.getDimension(R.dimen.sushi_corner_radius_large), color, this)
        }

        val selected: View = if (selectedPosition == 1) rightText else leftText
        val unselected: View = if (selectedPosition == 1) leftText else rightText

        val switchTitleColor = ViewUtils2.getColorFromData(context, data?.switchColorConfig?.defaultTitleColor)

        // The unselected half shares the track's background colour, so by default it blends into
        // the track.
        with(unselected) {
            if (this is TextView) {
                setTextColor(switchTitleColor ?: context.resources.getColor(R.color.sushi_grey_500))
            }
            val bgColor = ViewUtils2.getColorFromData(context, data?.switchColorConfig?.defaultBgColor)

            ViewUtils2.setRoundedBackground(context.resources.getDimension(R.dimen.sushi_corner_radius), bgColor ?: context.resources.getColor(
                R.color.sushi_grey_100), this)
        }

        // When the config gives no colours, the selected half falls back to black text on white.
        with(selected) {
            val selectedTitleColor = ViewUtils2.getColorFromData(context, data?.switchColorConfig?.selectedTitleColor)

            if (this is TextView) {
                setTextColor(selectedTitleColor ?: context.resources.getColor(R.color.sushi_black))
            }

            val bgColor = ViewUtils2.getColorFromData(context, data?.switchColorConfig?.selectedBgColor)

            ViewUtils2.setRoundedBackground(context.resources.getDimension(R.dimen.sushi_corner_radius), bgColor ?: context.resources.getColor(
                R.color.sushi_white), this)
        }

    }

    private fun updateSelection(data: ZTvSwitchDataWithEndText?) {
        // The ZTvSwitch click has already set isSelected; this line re-derives it from data, so
        // with no data bound, a tap on the right is reset to the left.
        rightText.isSelected = data?.selectedPosition == 1

        leftText.isSelected = rightText.isSelected.not()

        // Titles are taken only from tabs that implement TitleDataProvider; for any other tab,
        // null is passed to ZTextData.create.
        ViewUtils2.setTextData(leftText, ZTextData.create(23, (getTabAt(0) as? TitleDataProvider)?.titleData))

        ViewUtils2.setTextData(rightText, ZTextData.create(23, (getTabAt(1) as? TitleDataProvider)?.titleData))

        // The end button shows the selected tab's endButton, so switching tabs swaps its content.
        ZButton.bindButtonData(endButton, getTabAt(data?.selectedPosition ?: 0)?.endButton)

        updateColors(data?.selectedPosition ?: 0)
    }

    fun setClickInteraction(listener: TvSwitchTextInteraction?) {
        interaction = listener

        // This replaces any PositionListener already on the inner switch, so each call rewires
        // position handling to the new listener.
        switchView.setZTvSwitchInteraction(object : ZTvSwitch.PositionListener {
            override fun onPositionChanged(position: Int) {
                // The data's selectedPosition must be writable. It is written before
                // updateSelection so that both the redraw and the callback see the new tab.
                data?.selectedPosition = position
                updateSelection(data)

                data?.let {
                    // Sends the chosen index and its opposite; for example, position 1 gives (1,
                    // 0). Position callbacks go to the listener captured here, not to a later
                    // reassignment of interaction.
                    listener?.onPositionSelected(position, if (position == 0) 1 else 0, it)
                }

            }
        })

        endButton.setOnClickListener {
            // The selected tab is read at tap time, and onRightTextTapped is called only when that
            // tab's end button has a click action.
            getTabAt(data?.selectedPosition ?: 0)?.endButton?.clickAction?.let {
                interaction?.onRightTextTapped(it)
            }
        }
    }

    override fun setData(item: ZTvSwitchDataWithEndText?) {
        this.data = item

        // A null item is stored, but the views keep their previous texts and colours.
        val bData = item ?: return

        //update selected position
        updateSelection(bData)
        updateColors(bData.selectedPosition ?: 0)
    }

    companion object {
        const val DEFAULT = 0
    }
}
