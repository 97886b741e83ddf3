/*
 * Button snippet cell bound to one DButtonSnippetDataType2. Once the layout is inflated, the
 * button gets a ClickDispatcher with id 0. On a click, that dispatcher sends the bound data's
 * click action to interaction. setData stores the data and binds the button through
 * AtomicViewBinder.
 */
package com.application.zomato.eduikit.button.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * DButton Snippet Type2
 */
class DButtonSnippetType2View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ButtonInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DButtonSnippetDataType2> {

    companion object {
        /**
         * Id 0 selects the DButtonSnippetType2View branch of ClickDispatcher.
         */
        const val defaultIndex = 0
    }

    override fun getLayoutId() = R.layout.layout_dbutton_snippet_type_2
    @JvmField
    var data: DButtonSnippetDataType2? = null
    @JvmField
    var button: ZButtonWithLoader? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        button = view.findViewById(R.id.button)
        button?.setOnClickListener(ClickDispatcher(this, defaultIndex))
    }

    override fun setData(data: DButtonSnippetDataType2?) {
        this.data = data
        // Null data is still stored, so later clicks send a null action while the button keeps its
        // previous look.
        if (data == null) return
        // Binding is skipped while the button is not yet found by onViewInflated.
        button?.let {
            AtomicViewBinder.bindButtonWithLoader(it, data.button)
        }
    }


    interface ButtonInteraction {

        fun onActionClick(actionItemData: ActionItemData?)
    }
}
