/*
 * Vertical layout that shows a checkbox with a subtitle below it and keeps the bound model in step
 * with the user's taps. setData stores the model and fills both views from its checkbox data. The
 * listener attached in init writes each check change back into that same model, so the model, not
 * the view, holds the current state.
 */
package com.zomato.ui.atomiclib.snippets.checkbox

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZCheckboxSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: CheckboxInteraction? = null
): LinearLayout(context, attrs, defStyleAttr), DataBindable<ZCheckboxSnippetData> {

    // The interaction given to the constructor is not kept
    val interaction: CheckboxInteraction? = null

    /**
     * Read by CheckboxCheckedListener. While it is null, taps still toggle the checkbox but
     * nothing is recorded.
     */
    @JvmField
    var data: ZCheckboxSnippetData? = null
    val checkBox: ZCheckBox
    val subtitleView: ZTextView

    init {
        inflate(context, R.layout.item_checkbox_generic, this)
        checkBox = findViewById(R.id.checkbox)
        subtitleView = findViewById(R.id.subtitle)

        orientation = VERTICAL
        checkBox.setOnCheckedChangeListener(CheckboxCheckedListener(this))
    }


    override fun setData(data: ZCheckboxSnippetData?) {

        // A null model is ignored, so the previous data and view contents stay in place.
        if(data == null)
            return

        this.data = data

        checkBox.setCheckBoxData(data.checkBoxData)
        val subtitle = data.checkBoxData.subtitle
        setTextData(subtitleView, subtitle)

    }


    interface CheckboxInteraction
}
