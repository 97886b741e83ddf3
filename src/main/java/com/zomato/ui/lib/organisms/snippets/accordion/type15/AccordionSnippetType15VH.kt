/*
 * Draws one accordion header row with a title, a right icon rotated by the expanded flag, and
 * either a plain right button or a two-state toggle button. setData stores the model and draws it,
 * and setToggleStateById later flips the toggle in place, writing the new state back into the
 * model. Taps on the whole row, on the right button or on its container go to the optional
 * Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type15

import com.zomato.ui.atomiclib.data.text.ZIconData
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class AccordionSnippetType15VH @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleRes: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attributeSet, styleRes),
    DataBindable<AccordionSnippetDataType15> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val titleView: StaticTextView
    internal val rightIconView: StaticIconView?
    internal var data: AccordionSnippetDataType15? = null
    /**
     * Delegates to data, so reading or assigning currentData reads or assigns the same stored
     * model.
     */
    internal var currentData by ::data
    private val rightButtonContainer: FrameLayout?
    private val rightButton: ZButton?

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.layout_accordian_snippet_type_15, this, true)
        titleView = findViewById(R.id.title)
        // The icon, button and container are nullable, so the code below reaches them only through
        // safe calls.
        rightIconView = findViewById(R.id.title_right_icon)
        rightButtonContainer = findViewById(R.id.right_button_container)
        rightButton = findViewById(R.id.right_button)

        // a click listener for the entire view
        ViewUtils.setOnClickListenerWithTracking(
            View.OnClickListener { interaction?.handleAccordionSnippetType15Tap(data) },
            this,
        ) { data }

        // handle right button click, if any
        setRightButtonClickListner(data?.headerData?.rightButtonData)
    }

    /**
     * Binds the same handler to the button and to its surrounding container, so a tap on either
     * reports the current data with the click action of the given buttonData; calling it again
     * replaces both listeners.
     */
    private fun setRightButtonClickListner(buttonData: ButtonData?) {
        rightButton?.let {
            ViewUtils.setOnClickListenerWithTracking(
                View.OnClickListener {
                    interaction?.handleAccordionSnippetType15RightButtonTap(data, buttonData?.clickAction)
                },
                it,
            ) { buttonData }
        }
        rightButtonContainer?.let {
            ViewUtils.setOnClickListenerWithTracking(
                View.OnClickListener {
                    interaction?.handleAccordionSnippetType15RightButtonTap(data, buttonData?.clickAction)
                },
                it,
            ) { buttonData }
        }
    }

    /**
     * Writes the state back into the model so a later setData redraws the same choice, then shows
     * the matching state's button and rebinds the listeners to its click action; null counts as
     * unselected.
     */
    private fun setToggleButtonData(isSelected: Boolean?) {
        data?.headerData?.rightToggleButtonData?.isSelected = isSelected
        if (isSelected == true) {
            setRightButtonClickListner(data?.headerData?.rightToggleButtonData?.selectedState)
            rightButton?.setButtonData(data?.headerData?.rightToggleButtonData?.selectedState, R.dimen.dimen_0)
        } else {
            setRightButtonClickListner(data?.headerData?.rightToggleButtonData?.unSelectedState)
            rightButton?.setButtonData(data?.headerData?.rightToggleButtonData?.unSelectedState, R.dimen.dimen_0)

        }
    }
    fun setToggleStateById(id: String?, selected: Boolean) {
        val currentId = this.data?.id
        // Applies only when the payload targets this row, e.g. id "a" on a row whose data id is
        // "a"; two null ids also match.
        if (id == currentId) {
            setToggleButtonData(selected)
        }
    }

    override fun setData(data: AccordionSnippetDataType15?) {
        this.data = data
        // With null data the views keep whatever they last showed.
        data ?: return

        StaticTextViewUtils.setTextData(
            titleView,
            ZTextData.build(
                27,
                data.headerData?.titleData,
            )
        )
        StaticTextViewUtils.setIconData(
            rightIconView,
            ZIconData.create(data.headerData?.icon, size = ViewUtils.getDimensionPixelSize(R.dimen.size_20, context)),
            null,
        )

        // A plain right button takes priority over the toggle; with neither, the button is hidden.
        if (data.headerData?.rightButtonData != null) {
            rightButton?.setButtonData(data.headerData?.rightButtonData, R.dimen.dimen_0)
            setRightButtonClickListner(data.headerData?.rightButtonData)
        } else if (data.headerData?.rightToggleButtonData != null) {
            setToggleButtonData(data.headerData?.rightToggleButtonData?.isSelected)
        } else {
            rightButton?.visibility = View.GONE
        }

        // Points the icon the other way when expanded: 180 degrees open, 0 closed.
        rightIconView?.rotation = if (data.expanded) {
            180f
        } else {
            0f
        }
    }

    /**
     * The callbacks read the data property when the tap happens, so they get the model from the
     * latest setData, not from when the listener was set.
     */
    interface Interaction {
        fun handleAccordionSnippetType15Tap(data: AccordionSnippetDataType15?)

        fun handleAccordionSnippetType15RightButtonTap(
            data: AccordionSnippetDataType15?,
            actionItemData: ActionItemData?,
        )
    }
}
