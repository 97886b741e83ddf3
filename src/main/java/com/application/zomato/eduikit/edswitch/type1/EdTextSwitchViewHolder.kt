/*
 * Binds a text-and-switch row: once the cell is inflated it finds its title, subtitle and switch
 * views, and setData then fills them from the model. The bound model is kept in snippetData, which
 * both the click callback and SwitchCheckListener read. Taps therefore report the current item,
 * and checked changes are written back into its switch data.
 */
package com.application.zomato.eduikit.edswitch.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.EdSwitch
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdTextSwitchViewHolder @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSwitchSnippetDataType1> {

    override fun getLayoutId() = R.layout.text_toggle_snippet_type_1

    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var switchView: EdSwitch? = null
    var snippetData: EdTextSwitchSnippetDataType1? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        switchView = view.findViewById<EdSwitch>(R.id.toggle)?.apply {
            // A tap before any setData call reaches no callback, since snippetData is still null.
            setOnClickListener {
                snippetData?.let {
                    interaction?.onInteraction(it)
                }
            }
        }
    }

    override fun setData(data: EdTextSwitchSnippetDataType1?) {
        // A null model leaves the previous binding in place.
        data ?: return
        // This is assigned first, so any later checked change is written into this item rather
        // than the one bound before.
        snippetData = data
        titleView.bindStaticTextView(data.title)
        subtitleView.bindStaticTextView(data.subtitle)
        switchView?.setData(data.switch)
        // remove the listener and set the current selection
        switchView?.setOnCheckedChangeListener(null)
        switchView?.setChecked(data.switch?.isSelected ?: false)
        // now add the listener that keeps the switch data's selection in sync
        switchView?.setOnCheckedChangeListener(SwitchCheckListener(this))
    }


    interface Interaction {
        fun onInteraction(data: EdTextSwitchSnippetDataType1?)
    }
}
