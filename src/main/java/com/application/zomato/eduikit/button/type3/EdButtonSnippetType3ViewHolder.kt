/*
 * Renders a ButtonSnippetType3 cell as a single ZButton and forwards its click action to an
 * optional interaction. onViewInflated looks up the button and attaches one listener. setData
 * stores the latest item and binds it. The listener reads the stored item when the click happens,
 * so it always acts on whatever was bound last.
 */
package com.application.zomato.eduikit.button.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdButtonSnippetType3ViewHolder @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdButtonSnippetType3Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdButtonSnippetDataType3> {

    private var button: ZButton? = null
    private var snippetData: EdButtonSnippetDataType3? = null

    override fun getLayoutId(): Int = R.layout.button_snippet_type_3

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        button = view.findViewById(R.id.button)
        button?.setOnClickListener {
            snippetData?.buttonData?.clickAction?.let {
                interaction?.onItemAction2(it)
            }
        }
    }

    override fun setData(snippetData: EdButtonSnippetDataType3?) {
        // A null item is ignored, so the previously stored data and its click action stay in
        // effect.
        if(snippetData == null) return
        this.snippetData = snippetData
        // button is null until onViewInflated runs, so data set before inflation is stored but not
        // bound to any view.
        button?.let {
            AtomicViewBinder.bindButton(it, snippetData.buttonData)
        }
    }

    companion object {
        const val TYPE_ID = 0
    }

    interface EdButtonSnippetType3Interaction {
        fun onItemAction2(clickAction: ActionItemData)
    }
}
