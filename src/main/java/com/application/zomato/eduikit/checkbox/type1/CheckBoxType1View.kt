/*
 * Binds a checkbox form row. The cell inflates its layout, looks up the title and checkbox, and
 * wires their clicks to the shared listener classes. setData later copies the title and the
 * selected state onto those views. The data and the checkbox can be read from outside but only set
 * here, so click handlers that hold this view can reach them.
 */
package com.application.zomato.eduikit.checkbox.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.commons.bottomsheet.form.FormClickListener
import com.application.edition.commons.bottomsheet.form.SnippetClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A form row with a title and a checkbox. A tap on the row is passed on to the checkbox; the
 * checkbox's own tap flips the data's isSelected and tells the listener the new state.
 */
class CheckBoxType1View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var listener: Listener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<CheckBoxDataType1> {

    var data: CheckBoxDataType1? = null
        private set
    var input: ZCheckBox? = null
        private set
    private var titleView: StaticTextView? = null

    override fun getLayoutId(): Int = R.layout.layout_checkbox_snippet_type_1

    /**
     * input and titleView stay null until this runs, which is why every later use of them is
     * null-safe.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.checkbox_title)
        input = view.findViewById(R.id.check_box)
        input?.setOnClickListener(SnippetClickListener(this, 1))
        setOnClickListener(FormClickListener(this, 1))
    }

    override fun setData(data: CheckBoxDataType1?) {
        this.data = data
        // Null data is still stored, but the views keep whatever they last showed.
        data ?: return
        AtomicViewBinder.bindStaticTextView(titleView, data.title)
        input?.setChecked(data.isSelected)
    }

    interface Listener {
        fun onCheckChanged(data: CheckBoxDataType1?, isChecked: Boolean)
    }
}
