/*
 * A recycler cell that shows one ZButton. Once its layout is inflated, it attaches
 * ActionClickListener case 0 to the button. setData stores the snippet and binds its buttonData,
 * so a click passes that data's clickAction to the ButtonInteraction.
 */
package com.application.zomato.eduikit.button.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdButtonSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ButtonInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdButtonSnippetDataType1> {

    /**
     * Stays null until onViewInflated finds R.id.button; while it is null, setData stores the data
     * but binds nothing.
     */
    var button: ZButton? = null
    /**
     * Read by ActionClickListener at click time; it holds the last non-null data passed to
     * setData.
     */
    var snippetData: EdButtonSnippetDataType1? = null

    override fun getLayoutId(): Int {
        return R.layout.button_snippet_type_1
    }

    companion object {
        const val VIEW_TYPE = 0
    }
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        button = view.findViewById<ZButton?>(R.id.button)?.apply {
            // Case 0 casts its target to EdButtonSnippetView, so this cell must be passed as the
            // target.
            setOnClickListener(ActionClickListener(this@EdButtonSnippetView, 0))
        }

    }
    override fun setData(data: EdButtonSnippetDataType1?) {
        // Null data is ignored, so the previous data and the button's bound state stay as they
        // were.
        if (data == null)
            return
        snippetData = data
        button?.let { AtomicViewBinder.bindButton(it, data.buttonData) }
    }

    /**
     * onActionClicked can receive null when no data has been bound or the button has no click
     * action.
     */
    interface ButtonInteraction {
        fun onActionClicked(clickAction: ActionItemData?)
    }
}
