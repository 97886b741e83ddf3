/*
 * Shows a pass snippet whose layout inflates asynchronously. setData stores the bound
 * PassSnippetDataType1, and the cell-wide click listener checks its buttonEnabled flag when
 * tapped.
 */
package com.application.zomato.eduikit.pass.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class PassSnippetType1View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: PassSnippetType1Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<PassSnippetDataType1> {
    @JvmField
    var data: PassSnippetDataType1? = null

    override fun getLayoutId(): Int = R.layout.pass_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        view.findViewById<ImageView>(R.id.image)
        // Only an explicit true triggers the pass action. A false flag or no bound data shows the
        // disabled toast instead. A missing interaction makes an enabled tap do nothing.
        setOnClickListener {
            if (data?.buttonEnabled == true) {
                interaction?.onPassClicked(data)
            } else {
                Toast.makeText(context, resources.getString(R.string.googlewallet_button_disabled_toast), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun setData(data: PassSnippetDataType1?) {
        // A null bind returns before the assignment, so the previous item and its buttonEnabled
        // stay in effect.
        data ?: return
        this.data = data
    }

    interface PassSnippetType1Interaction {
        fun onPassClicked(passData: PassSnippetDataType1?)
    }
}
