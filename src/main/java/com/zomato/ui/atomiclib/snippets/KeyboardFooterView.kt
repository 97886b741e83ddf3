/*
 * Shows a bottom bar with two buttons sharing the width 40/60, padded on all sides, raised by an
 * elevation and filled with the primary background colour. setData binds each button from
 * KeyboardFooterData and sets a SnippetClickHandler on it. Passing null hides the whole bar.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2

open class KeyboardFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val button1: ZButton = ZButton(context)
    val button2: ZButton = ZButton(context)
    /**
     * Read once at construction and used for all four sides of the padding below.
     */
    val sidePadding = ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_page_side, context)

    init {
        orientation = HORIZONTAL
        // A weight sum of 1 makes the 0.4 and 0.6 weights set below act as shares of the row.
        weightSum = 1f
        (resources.getDimensionPixelOffset(R.dimen.dimen_12).toFloat()).let {
            elevation = it
        }
        addView(button1)
        addView(button2)
        ViewUtils2.setLayoutWeight(button1, 0.4f)
        ViewUtils2.setLayoutWeight(button2, 0.6f)
        // Only button2 gets margins, taken from the page-side spacing dimension.
        ViewUtils2.setMargins(button2, R.dimen.sushi_spacing_page_side)

        setPadding(
            sidePadding,
            sidePadding,
            sidePadding,
            sidePadding
        )
        // Fills the parent's width and wraps its height; a parent adding this view with its own
        // params replaces these.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setBackgroundColor(ViewUtils2.getColorForToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))


    }

    interface OnButtonClickListener {
        fun onButton1Click(buttonData: ButtonData?)
        fun onButton2Click(buttonData: ButtonData?)
    }

    fun setKeyboardViewInteraction(listener: OnButtonClickListener) {
        // The listener is not kept; clicks are handled in setData.
    }

    /**
     * VISIBLE is set again on non-null data, since an earlier null call may have left the view
     * GONE.
     */
    fun setData(keyboardFooterData: KeyboardFooterData?) {
        if (keyboardFooterData != null) {
            this.visibility = View.VISIBLE
            ZButton.bindButtonData(button1, keyboardFooterData.getButton1Data())
            // Each button gets its own handler built with the same index 0. A lambda returning
            // that button's data is passed, not the data itself.
            ViewUtils2.setClickListenerWithData(
                SnippetClickHandler(this@KeyboardFooterView, keyboardFooterData, 0),
                button1
            ) { keyboardFooterData.getButton1Data() }
            ZButton.bindButtonData(button2, keyboardFooterData.getButton2Data())
            ViewUtils2.setClickListenerWithData(
                SnippetClickHandler(this@KeyboardFooterView, keyboardFooterData, 0),
                button2
            ) { keyboardFooterData.getButton2Data() }
        } else
            this.visibility = View.GONE
    }



    companion object {
        const val DEFAULT_VALUE = 0
    }

}
