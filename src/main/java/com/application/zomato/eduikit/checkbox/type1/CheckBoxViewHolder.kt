/*
 * Binds a type-1 checkbox snippet made of a title text and a ZCheckBox. Listeners are attached
 * once in onViewInflated and read the stored checkBoxData when they fire, so they follow whatever
 * setData bound last. A click on either the box or the title reports the inverse of the stored
 * isSelected to the interaction. The holder never changes isSelected itself.
 */
package com.application.zomato.eduikit.checkbox.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.BooleanTransformer
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class CheckBoxViewHolder @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: CheckBoxInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<CheckBoxDataType1> {

    private var titleView: StaticTextView? = null
    private var checkBox: ZCheckBox? = null
    private var checkBoxData: CheckBoxDataType1? = null

    override fun getLayoutId(): Int = R.layout.layout_checkbox_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.checkbox_title)
        checkBox = view.findViewById(R.id.check_box)
        checkBox?.setOnClickListener {
            checkBoxData?.let {
                // The requested state comes from the data, not the widget: data with isSelected
                // false reports true.
                interaction?.onSelectionChanged(it, !it.isSelected)
            }
        }
        // The interaction may veto a check change; without an answer it is allowed
        checkBox?.setCheckChangeAllowedListener { isSelected -> interaction?.transform(isSelected) ?: true }
        titleView?.setOnClickListener {
            // If the data is missing, the handler returns early and sends no notification.
            interaction?.onSelectionChanged(checkBoxData ?: return@setOnClickListener, checkBoxData?.isSelected?.not() ?: return@setOnClickListener)
        }
    }

    override fun setData(data: CheckBoxDataType1?) {
        // The data is stored before the null check, so binding null silences both click handlers
        // while the views keep their old content.
        checkBoxData = data
        if(data == null) return
        AtomicViewBinder.bindStaticTextView(titleView, data.title)
        checkBox?.setChecked(data.isSelected)
    }

    interface CheckBoxInteraction: BooleanTransformer {
        fun onSelectionChanged(checkBoxData: CheckBoxDataType1, isSelected: Boolean)
    }

    companion object {
        const val TYPE_ID = 0
    }

}
