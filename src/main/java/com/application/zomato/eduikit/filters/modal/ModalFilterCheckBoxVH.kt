/*
 * A filter row cell that shows a title and a checkbox, inflated from a layout and bound with
 * filter data. Tapping the row toggles the checkbox. Each change to the checked state is passed to
 * the interaction together with the bound data. Both steps go through the shared listener classes
 * using kind 0, so a checked change set during binding is reported too.
 */
package com.application.zomato.eduikit.filters.modal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ModalFilterCheckBoxVH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ModalFilterCheckBoxInteraction? = null
) : AsyncCell(context, attrs, defStyle), DataBindable<ModalFilterCheckBoxData> {

    interface ModalFilterCheckBoxInteraction {
        fun onItemCheckedChanged(data: ModalFilterCheckBoxData?, checked: Boolean)
    }

    override fun getLayoutId(): Int = R.layout.layout_filter_checkbox

    private var titleView: ZTextView? = null
    var checkBox: ZCheckBox? = null

    /**
     * The shared listeners read this field, so it holds whatever was last bound, including null.
     */
    internal var data: ModalFilterCheckBoxData? = null

    override fun initViews(view: View) {
        super.initViews(view)
        titleView = view.findViewById(R.id.checkbox_title)
        checkBox = view.findViewById(R.id.check_box)

        // Both listeners get kind 0, the branch of the shared classes that casts the holder back
        // to this cell.
        checkBox?.setOnCheckedChangeListener(CheckedChangeListener(this, VIEW_TYPE))
        setOnClickListener(ClickListener(this, VIEW_TYPE))

    }

    override fun setData(data: ModalFilterCheckBoxData?) {
        this.data = data
        // Null data is stored, but the title and checkbox keep showing their previous values.
        if (data == null) return

        ViewUtils.setTextData(
            titleView,
            data.title
        )

        // Setting the checkbox here can fire the checked-change listener, so binding may itself
        // report a change to the interaction.
        checkBox?.isChecked = data.isSelected
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }


}
