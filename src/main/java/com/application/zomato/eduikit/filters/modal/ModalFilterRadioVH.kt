/*
 * A filter row cell with a static title and a radio button, bound from filter data. Row clicks go
 * through an action listener, and button changes go through a check listener that holds this cell.
 * Both listeners read the cell's data and interaction. Every programmatic change to the button's
 * checked state, from binding or from setSelectedState, goes through the single syncInvoker
 * instance.
 */
package com.application.zomato.eduikit.filters.modal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ModalFilterRadioVH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: ModalFilterRadioInteraction? = null
) : AsyncCell(context, attrs, defStyle), DataBindable<ModalFilterRadioData> {

    interface ModalFilterRadioInteraction {
        fun onItemClicked(tabId: String)
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }

    override fun getLayoutId(): Int = R.layout.layout_modal_radio_filter

    private var titleView: StaticTextView? = null
    internal var radioButton: ZRadioButton? = null
    /**
     * One invoker per cell, visible within the module so other code can use this same instance.
     */
    internal val syncInvoker = SyncConditionalInvoker()

    internal var data: ModalFilterRadioData? = null

    override fun initViews(view: View) {
        super.initViews(view = view)
        titleView = view.findViewById(R.id.title)
        radioButton = view.findViewById(R.id.radioButton)

        radioButton?.setOnCheckedChangeListener(ModalFilterRadioCheckListener(this))
        setOnClickListener(ModalFilterActionListener(this, 0))

    }

    override fun setData(data: ModalFilterRadioData?) {
        this.data = data

        // Unlike the checkbox cell, null data is still handed to the binder, and the button is
        // then set unchecked.
        titleView?.let {
            AtomicViewBinder.bindStaticTextView(
                it,
                data?.title
            )
        }

        syncInvoker.conditionallyInvoke {
            // Null data or a null selection maps to unchecked.
            radioButton?.isChecked = data?.isSelected ?: false
        }
    }

    /**
     * Changes the button without rebinding, so the stored data's isSelected is left as it was.
     */
    fun setSelectedState(isSelected: Boolean) {
        syncInvoker.conditionallyInvoke {
            radioButton?.isChecked = isSelected
        }
    }

}
